/*
 * Checks CalendarUtil's month grid and its day-start and Monday helpers against fixed dates built
 * in the default time zone.
 */
package com.torrerix.component.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarUtilTest {
    /**
     * Midnight, or the given hour, of a date with a one-based month. clear() zeroes minutes,
     * seconds and milliseconds so the results compare exactly.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    @Test
    fun aMonthIsWholeWeeksFromSundayWithTheDaysAroundItGrey() {
        // May 2025 starts on a Thursday and ends on a Saturday: 4 grey days, then 31, then none
        val dates = CalendarUtil.getMonthDates(2025, 5)
        // Thirty-five cells make five whole Sunday-first weeks.
        assertEquals(35, dates.size)
        assertTrue(dates.take(4).all { it.isGrey })
        // The leading grey cells are the last days of the previous month, followed by day 1 of the
        // month itself.
        assertEquals(listOf(27, 28, 29, 30, 1), dates.take(5).map { it.day })
        assertFalse(dates[4].isGrey)
        assertEquals(millis(2025, 5, 1), dates[4].date)
        assertEquals(31, dates.last().day)
        assertFalse(dates.last().isGrey)
    }

    @Test
    fun dayStartsAndMondays() {
        // The day start drops the 15 hours and keeps midnight of the same day.
        assertEquals(millis(2025, 5, 18), CalendarUtil.getDayStart(millis(2025, 5, 18, 15)))
        // Sunday the 18th belongs to the week of Monday the 12th
        assertEquals(millis(2025, 5, 12), CalendarUtil.getMondayTimestampPrecise(millis(2025, 5, 18, 15)))
        // A Monday maps to its own midnight, not to the week before.
        assertEquals(millis(2025, 5, 19), CalendarUtil.getMondayTimestampPrecise(millis(2025, 5, 19, 9)))
    }
}
