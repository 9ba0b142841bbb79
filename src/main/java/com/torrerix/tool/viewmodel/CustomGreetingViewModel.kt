/*
 * Keeps several in-memory card lists (active, display and template cards) plus a list of selected
 * ids, and persists custom greetings and poster details as Gson JSON in an MmkvCache store. Each
 * store method serialises a whole list and overwrites one cache entry. Each read method parses an
 * entry back, or returns an empty list when nothing is stored. The rebuild methods and
 * purgeExpired clear one in-memory list, refill it from storage with greetings first and posters
 * second, and sort it with a matching comparator. The getters hand out the live list objects, so
 * callers see every later clear and refill.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.data.GreetingCardType.PostersDetailData
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class CustomGreetingViewModel : ViewModel() {
    /**
     * Reads the counter stored under the tag plus a decrypted suffix (0 when absent), writes back
     * one more and returns it. For example, a stored 4 becomes 5, and a tag never counted returns
     * 1. The read and the write are two separate cache calls, not one atomic update.
     */
    fun incrementTagCount(tag: String, context: Context): Int {
        val key = tag + StringCipher.decryptString("")
        val currentCount = MmkvCache.getInstance(context).getInt(key, 0)
        MmkvCache.getInstance(context).putInt(key, currentCount + 1)
        return currentCount + 1
    }

    /**
     * Blank or missing JSON yields a new empty list. Otherwise the list Gson builds is returned
     * directly rather than copied into a fresh list as the read methods below do.
     */
    fun loadPosters(context: Context): MutableList<PostersDetailData> {
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        val posters: MutableList<PostersDetailData> = if (json.isNullOrBlank()) mutableListOf() else gson.fromJson(json, object : TypeToken<MutableList<PostersDetailData>>() {}.type)
        return posters
    }

    /**
     * Clearing activeCards first keeps repeated calls from stacking duplicates. Expired entries
     * are gathered into separate lists and removed after the loops, so neither stored list is
     * changed while it is being iterated.
     */
    fun purgeExpired(context: Context){
        //先清空活动列表
        activeCards.clear()
        //获取本地存储的列表
        val loacalCards = readCustomGreetings(context)
        val localPosters = loadStoredPosters(context)

        //超过30天的记录视为过期
        val expiredCards = mutableListOf<GreetingCardType.CustomGreeting>()
        val expiredPosters = mutableListOf<PostersDetailData>()
        for (card in loacalCards) {
            val daysBetween = TimeUtils.daysBetweenTimestamps(card.timeStamp, System.currentTimeMillis())
            // A day count of 29 keeps the card, and 30 or more marks it as expired. The poster
            // loop below uses the same cutoff.
            if (daysBetween < 30) continue else expiredCards.add(card)
        }
        for (poster in localPosters) {
            val daysBetween = TimeUtils.daysBetweenTimestamps(poster.timeStamp, System.currentTimeMillis())
            if (daysBetween < 30) continue else expiredPosters.add(poster)
        }
        loacalCards.removeAll(expiredCards)
        localPosters.removeAll(expiredPosters)
        //覆写最终的数据
        saveCustomGreetings(context,loacalCards)
        storePosters(context,localPosters)
        activeCards.addAll(loacalCards)
        activeCards.addAll(localPosters)
        // A list with zero or one entry is already in order, so sorting is skipped.
        if (activeCards.size > 1) {
            activeCards.sortWith(PurgeExpiredComparator())
        }
    }

    /**
     * Refilled by purgeExpired. The setter replaces the reference, so a list passed in is then
     * cleared and refilled by later purges.
     */
    private var activeCards = mutableListOf<GreetingCardType>()

    private var displayCards = mutableListOf<GreetingCardType>()
    private var templateCards = mutableListOf<GreetingCardType>()
    private var selectedIds = mutableListOf<Int>()
    /**
     * Base prefix that every greeting and poster entry key is built from by appending a decrypted
     * suffix.
     */
    private val storageKey = StringCipher.decryptString("")
    private val gson = Gson()

    fun getActiveCards() = activeCards

    fun setActiveCards(cards: MutableList<GreetingCardType>) {
        activeCards = cards
    }

    fun getDisplayCards() = displayCards

    fun setDisplayCards(cards: MutableList<GreetingCardType>) {
        displayCards = cards
    }

    fun getTemplateCards() = templateCards

    fun setTemplateCards(cards: MutableList<GreetingCardType>) {
        templateCards = cards
    }

    /**
     * Overwrites the stored value with the whole list. An empty list is written as an empty JSON
     * array, which later parses back to an empty list.
     */
    fun saveCustomGreetings(context: Context, cards: List<GreetingCardType.CustomGreeting>) {
        val payload = gson.toJson(cards)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    fun storePosters(context: Context, posters: List<PostersDetailData>) {
        val payload = gson.toJson(posters)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    fun persistPosters(context: Context, posters: List<PostersDetailData>) {
        val payload = gson.toJson(posters)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    /**
     * Parsed elements are copied into a freshly created list, so the caller gets a mutable list of
     * its own whatever list type Gson produced.
     */
    fun readCustomGreetings(context: Context): MutableList<GreetingCardType.CustomGreeting> {
        val cards: MutableList<GreetingCardType.CustomGreeting> = mutableListOf()
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        if (json.isNullOrBlank()) {
            return cards
        } else {
            cards.addAll(gson.fromJson(json, object : TypeToken<MutableList<GreetingCardType.CustomGreeting>>() {}.type))
            return cards
        }
    }

    fun readPosters(context: Context): MutableList<PostersDetailData> {
        val posters: MutableList<PostersDetailData> = mutableListOf()
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        if (json.isNullOrBlank()) {
            return posters
        } else {
            posters.addAll(gson.fromJson(json, object : TypeToken<MutableList<PostersDetailData>>() {}.type))
            return posters
        }
    }

    fun storeCustomGreetings(context: Context, cards: List<GreetingCardType.CustomGreeting>) {
        val payload = gson.toJson(cards)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    fun loadStoredPosters(context: Context): MutableList<PostersDetailData> {
        val posters: MutableList<PostersDetailData> = mutableListOf()
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        if (json.isNullOrBlank()) {
            return posters
        } else {
            // Parses with PostersListTypeToken, whose type is a List of PostersDetailData, and
            // copies the elements into a new mutable list.
            posters.addAll(gson.fromJson(json, PostersListTypeToken().type))
            return posters
        }
    }

    fun loadCustomGreetings(context: Context): MutableList<GreetingCardType.CustomGreeting> {
        val cards: MutableList<GreetingCardType.CustomGreeting> = mutableListOf()
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        if (json.isNullOrBlank()) {
            return cards
        } else {
            cards.addAll(gson.fromJson(json, object : TypeToken<MutableList<GreetingCardType.CustomGreeting>>() {}.type))
            return cards
        }
    }

    fun cachePosters(context: Context, posters: List<PostersDetailData>) {
        val payload = gson.toJson(posters)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    fun persistCustomGreetings(context: Context, cards: List<GreetingCardType.CustomGreeting>) {
        val payload = gson.toJson(cards)
        MmkvCache.getInstance(context).putString(storageKey + StringCipher.decryptString(""), payload)
    }

    fun fetchCustomGreetings(context: Context): MutableList<GreetingCardType.CustomGreeting> {
        val cards: MutableList<GreetingCardType.CustomGreeting> = mutableListOf()
        val locCollectionKey = storageKey + StringCipher.decryptString("")
        val json = MmkvCache.getInstance(context).getString(locCollectionKey, "")
        if (json.isNullOrBlank()) {
            return cards
        } else {
            cards.addAll(gson.fromJson(json, object : TypeToken<MutableList<GreetingCardType.CustomGreeting>>() {}.type))
            return cards
        }
    }

    /**
     * Stores the caller's list by reference, and the getter below returns that same object.
     */
    fun setSelectedIds(ids: MutableList<Int>) {
        selectedIds = ids
    }

    fun getSelectedIds() = selectedIds

    /**
     * Subclassing TypeToken keeps the generic element type available to Gson at runtime despite
     * type erasure.
     */
    class PostersListTypeToken : TypeToken<List<PostersDetailData>>()

    /**
     * Two custom greetings, or two posters, are ordered by timestamp with the larger one first.
     * Any other pairing, including a null argument (the safe casts yield null), compares as equal.
     */
    class RebuildDisplayComparator : java.util.Comparator<GreetingCardType> {
        override fun compare(o1: GreetingCardType?, o2: GreetingCardType?): Int {
            val first = o1
            val second = o2
            val firstGreeting = first as? GreetingCardType.CustomGreeting
            val secondGreeting = second as? GreetingCardType.CustomGreeting
            if (firstGreeting != null && secondGreeting != null) return secondGreeting.timeStamp.compareTo(firstGreeting.timeStamp)
            val firstPoster = first as? PostersDetailData
            val secondPoster = second as? PostersDetailData
            if (firstPoster != null && secondPoster != null) return secondPoster.timeStamp.compareTo(firstPoster.timeStamp)
            return 0
        }
    }

    /**
     * Two custom greetings are ordered newest first. When a poster comes first and a greeting
     * second, the greeting's timestamp is compared with the poster's. Every other pairing returns
     * 0.
     */
    class PurgeExpiredComparator : java.util.Comparator<GreetingCardType> {
        override fun compare(o1: GreetingCardType, o2: GreetingCardType): Int {
            if (o1 is PostersDetailData && o2 is GreetingCardType.CustomGreeting) {
                return (o2 as GreetingCardType.CustomGreeting).timeStamp.compareTo((o1 as PostersDetailData).timeStamp)
            }
            if (o1 is GreetingCardType.CustomGreeting && o2 is GreetingCardType.CustomGreeting) {
                return o2.timeStamp.compareTo(o1.timeStamp)
            }
            return 0
        }
    }

    /**
     * Applies the same rules as PurgeExpiredComparator but accepts nullable arguments. A null
     * fails both type checks and compares as equal.
     */
    class RebuildTemplateComparator : java.util.Comparator<GreetingCardType> {
        override fun compare(o1: GreetingCardType?, o2: GreetingCardType?): Int {
            val first = o1
            val second = o2
            if (first is PostersDetailData && second is GreetingCardType.CustomGreeting) {
                return (second as GreetingCardType.CustomGreeting).timeStamp.compareTo((first as PostersDetailData).timeStamp)
            }
            if (first is GreetingCardType.CustomGreeting && second is GreetingCardType.CustomGreeting) {
                return second.timeStamp.compareTo(first.timeStamp)
            }
            return 0
        }
    }

    /**
     * The template list starts with two placeholder greetings that have empty strings and
     * timestamps 0 and 1, followed by all stored greetings and posters. Comparing a stored
     * greeting at 5000 with the placeholder at 1 computes 1.compareTo(5000), which is negative, so
     * the stored greeting sorts ahead of the placeholder.
     */
    fun rebuildTemplateCards(context: Context){
        //读取当前页面所有的自定义列表
        val localCards = fetchCustomGreetings(context)
        val localPosters = readPosters(context)
        //清空模版列表
        templateCards.clear()
        //填充两张占位卡片
        templateCards.add(GreetingCardType.CustomGreeting("","","","",0L,0))
        templateCards.add(GreetingCardType.CustomGreeting("","","","",1L,0))
        //重建列表
        templateCards.addAll(localCards)
        templateCards.addAll(localPosters)
        if (templateCards.size > 1){
            //排序
            templateCards.sortWith(RebuildTemplateComparator())
        }
    }

    /**
     * Exposes the same Gson instance that this class uses for every read and write.
     */
    fun getGson() = gson

    /**
     * Stored greetings are appended before posters. Pairs that RebuildDisplayComparator treats as
     * equal keep that appended order, because sortWith is a stable sort.
     */
    fun rebuildDisplayCards(context: Context){
        //清空list
        displayCards.clear()
        val customGreetings = loadCustomGreetings(context)
        val posters = loadPosters(context)
        displayCards.addAll(customGreetings)
        displayCards.addAll(posters)
        if (displayCards.size > 1){
            displayCards.sortWith(RebuildDisplayComparator())
        }
    }
}
