package com.torrerix.tool.db.wedding

import androidx.room.Room
import com.torrerix.tool.data.WeddingCardTemplateItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wedding card templates in the database that Room builds from the DAO (its file name is hidden, so the
 * screens can't open it; an in-memory one serves here).
 */
@RunWith(RobolectricTestRunner::class)
class WeddingCardRepositoryTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeddingCardDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = WeddingCardRepository(database.dao)

    @Test
    fun templatesAreGroupedByCategoryInRankOrderAndAUsersCardIsStarredAndRestored() = runBlocking {
        repository.insertAll((1..14).map { WeddingCardTemplateItem(type = if (it % 2 == 0) "Garden" else "Chinese", createTime = it.toLong()) })
        val own = repository.insert(WeddingCardTemplateItem(templateJson = """{"textElements":[]}"""))

        // the categories follow the rank, the unranked ones last; a user's own card (no category) is in none
        val categories = repository.getCategories(listOf("Chinese", "Beach")).first()
        assertEquals(listOf("Chinese", "Garden"), categories.map { it.type })
        assertEquals(7, categories[0].cards.size)
        assertEquals(12, repository.getHotItems().first().size)
        assertEquals(14, repository.fetchAll().size)

        repository.softDelete(own)
        assertTrue(repository.getItem(own)!!.star)
        repository.restore(own)
        assertEquals(false, repository.getItem(own)!!.star)
        database.close()
    }
}
