package com.torrerix.tool.db.wedding

import androidx.lifecycle.LiveData
import com.torrerix.tool.data.WeddingCardTemplateCategory
import com.torrerix.tool.data.WeddingCardTemplateItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.WeddingCardTemplateDao

/**
 * Repository for wedding card template data.
 */
class WeddingCardRepository(
    private val dao: WeddingCardTemplateDao,
) {

    /**
     * Groups all templates by type and orders the resulting categories.
     *
     * - Types listed in [categoryRank] come first, in the order of that list.
     * - Types not listed in [categoryRank] come last.
     *
     * @param categoryRank the preferred order of category types.
     * @param keepUnrankedOriginalOrder whether categories of equal rank keep their original order;
     * otherwise they are ordered by type.
     **/
    fun getCategories(
        categoryRank: List<String>,
        keepUnrankedOriginalOrder: Boolean = true
    ): Flow<List<WeddingCardTemplateCategory>> {
        // Position of each type in the ranking.
        val rankByType = categoryRank.withIndex().associate { (index, type) -> type to index }

        return dao.getAll().map { items ->
            // Group items by type, keeping the order in which types first appear.
            val byType: MutableMap<String, MutableList<WeddingCardTemplateItem>> = linkedMapOf()
            for (item in items) {
                byType.getOrPut(item.type) { mutableListOf() }.add(item)
            }

            byType.map { entry ->
                WeddingCardTemplateCategory(type = entry.key, cards = entry.value)
            }.sortedWith(
                // Ranked types by their position; unranked types last.
                Comparator<WeddingCardTemplateCategory> { a, b ->
                    val ra = rankByType[a.type] ?: Int.MAX_VALUE
                    val rb = rankByType[b.type] ?: Int.MAX_VALUE
                    compareValues(ra, rb)
                }.let { comparator ->
                    if (!keepUnrankedOriginalOrder) {
                        // Break ties by type.
                        comparator.then { a, b -> compareValues(a.type, b.type) }
                    } else {
                        comparator
                    }
                }
            )
        }
    }

    /**
     * Inserts the given items in one batch.
     */
    suspend fun insertAll(items: List<WeddingCardTemplateItem>) {
        dao.insertAll(items)
    }

    suspend fun insert(item: WeddingCardTemplateItem): Long {
        return dao.insertItem(item)
    }

    suspend fun softDelete(id: Long) {
        dao.updateStar(id, star = true)
    }

    suspend fun restore(id: Long) {
        dao.updateStar(id, star = false)
    }

    fun getAllLiveData(): LiveData<List<WeddingCardTemplateItem>> {
        return dao.getStarred()
    }

    fun getItemsByType(type: String): LiveData<List<WeddingCardTemplateItem>> {
        return dao.getByType(type)
    }

    fun getHotItems(): Flow<List<WeddingCardTemplateItem>> {
        return dao.getAll().map { it.take(12) }
    }

    suspend fun getItem(id: Long): WeddingCardTemplateItem? {
        return dao.getById(id)
    }

    suspend fun fetchAll(): List<WeddingCardTemplateItem> {
        return dao.getTemplatesWithType()
    }

    fun observeItem(id: Long): LiveData<WeddingCardTemplateItem?> {
        return dao.getLiveById(id)
    }
}
