/*
 * Holds the state of a saying quiz screen: the loaded sayings with a cursor into them, a fixed
 * list of option strings, and flags and counters that callers read and write directly. It also
 * tracks time for pages and segments: each record call adds the time since its start field to a
 * running total, resets that start to now and bumps a count. A per-day counter is kept in MMKV
 * storage under a key that changes with the day. Nothing here is LiveData, so the screen must read
 * fields itself after changing them.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData

import unnamed.MmkvCache
import unnamed.StringCipher

class SayingTestViewmodel: ViewModel(){
    var sayings: MutableList<SayingData> = mutableListOf()
    /**
     * A value of -1 means no saying is selected yet; currentPart2 checks for it before indexing.
     */
    var currentIndex = -1
    /**
     * Built once when the view model is created, each entry from its own StringCipher.decrypt
     * call; it is mutable, so callers may change it later.
     */
    val options = mutableListOf(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""))
    var lastIndex: Int = -1
    var sayingItems: List<SayingItemData> = mutableListOf()
    var currentText: String = ""

    /**
     * Gives "" when the list is empty, when currentIndex is -1, or when the selected saying has a
     * null part2; otherwise currentIndex must be a valid index into sayings.
     */
    val currentPart2: String get() = if (sayings.isNotEmpty() && currentIndex != -1) sayings[currentIndex].part2 ?: "" else ""

    /**
     * Captured when the view model is constructed, not when a test starts.
     */
    var startMillis = System.currentTimeMillis()

    /**
     * Running totals in milliseconds, grown only by recordPage and recordSegment.
     */
    var pageDuration = 0L
    var segmentDuration = 0L

    var pageCount = 0
    var segmentCount = 0

    /**
     * Example: segmentStart 1000 and the clock at 4000 adds 3000 to segmentDuration, moves
     * segmentStart to about 4000 and makes segmentCount one higher. The clock is read twice, so
     * the instant between the two reads is not counted.
     */
    fun recordSegment() {
        segmentDuration += System.currentTimeMillis() - segmentStart
        segmentStart = System.currentTimeMillis()
        segmentCount++
    }

    /**
     * Same scheme as recordSegment, applied to pageStart, pageDuration and pageCount.
     */
    fun recordPage() {
        pageDuration += System.currentTimeMillis() - pageStart
        pageStart = System.currentTimeMillis()
        pageCount++
    }

    /**
     * Both start at 0 and the first record call measures from that value, so a caller sets them to
     * System.currentTimeMillis() when timing begins.
     */
    var pageStart = 0L
    var segmentStart = 0L

    // 当天计数加一，保存并返回新值
    fun incrementDailyCount(context: Context): Int {
        // The day number from CalendarUtil is appended to a fixed prefix, so each day gets its own
        // key and earlier days' counts stay stored.
        val todayTimestamp = CalendarUtil.getDayCount(System.currentTimeMillis())
        val key = StringCipher.decrypt("") + todayTimestamp
        // A key not yet written reads as 0, so the first call on a new day returns 1.
        val current = MmkvCache.getInstance2(context).getInt(key, 0)
        val newCount = current + 1
        MmkvCache.getInstance2(context).putInt(key, newCount)
        return newCount
    }

    var answerCount = 0

    var isAutoPlay = false
}
