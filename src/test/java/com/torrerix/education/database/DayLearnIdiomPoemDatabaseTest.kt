/*
 * Robolectric check of the daily learning table through the singleton database's dao.
 */
package com.torrerix.education.database

import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayLearnIdiomPoemDatabaseTest {
    @Test
    fun aDayKeepsItsFirstRowAndTheCountsAndTimeLaterWrittenToIt() = runBlocking {
        val dao = DayLearnIdiomPoemDatabase.getInstance(RuntimeEnvironment.getApplication()).dao
        // 20,000 whole days of 86,400,000 ms each, which is a day-start value in UTC.
        val day = 86_400_000L * 20_000
        dao.insert(DayLearnIdiomPoemEntity(date = day))
        dao.updateCounts(idiomCount = 3, poemCount = 2, date = day)
        dao.updateLearnTime(learnTime = 600_000, date = day)
        // A second insert for the same date must leave the row as it is, so the expected entity
        // still has 3 idioms, not 99.
        dao.insert(DayLearnIdiomPoemEntity(date = day, dayLearnIdiom = 99))
        assertEquals(DayLearnIdiomPoemEntity(day, dayLearnLong = 600_000, dayLearnPoem = 2, dayLearnIdiom = 3), dao.getByDate(day))
    }
}
