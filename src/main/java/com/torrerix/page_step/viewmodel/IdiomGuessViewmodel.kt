/*
 * Persists day-based progress for a guessing feature in the MMKV store that
 * unnamed.MmkvCache.Instance.getInstance2 returns. Per-day values (attempts, count, time, guessed
 * and different flags) are stored under keys made of keyPrefix, "_" and the current
 * CalendarUtil.getDayStart value, so once that value changes the reads fall back to their 0 or
 * false defaults. The day index and the last play date use keys without the day part. getDayIndex
 * and advanceDayIndex keep the index within seven and clear EveryDayWorkViewModel's work-saved
 * flags when the index wraps or the streak breaks.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil

class IdiomGuessViewmodel: ViewModel() {
    /**
     * Prefix for every key this class reads or writes, decrypted once per instance.
     */
    private val keyPrefix = unnamed.StringCipher.decryptString("")

    /**
     * Returns 0 when nothing was stored under the key for the current day start.
     */
    fun getTodayAttempts(context: Context): Int {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getInt(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            0
        )
    }

    /**
     * Stores the value as given, with no range check; the seven-day rules live in getDayIndex and
     * advanceDayIndex.
     */
    fun setDayIndex(context: Context, i: Int) {
        unnamed.MmkvCache.Instance.getInstance2(context).putInt(
            keyPrefix + unnamed.StringCipher.decryptString(""),
            i
        )
    }

    fun saveTodayGuess(context: Context, isGuessed: Boolean) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putBoolean(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            isGuessed
        )
    }

    fun saveTodayDifferent(context: Context, isDifferent: Boolean) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putBoolean(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            isDifferent
        )
    }

    /**
     * Steps from the value getDayIndex reports, not the raw stored one, so after a broken streak
     * the next index is 1. Example: a reported 3 stores 4; a reported 7 gives 8, which exceeds 7,
     * so the work flags are cleared and 0 is stored.
     */
    fun advanceDayIndex(context: Context) {
        var nextDayIndex = getDayIndex(context) + 1
        if (nextDayIndex > 7) {
            // A fresh EveryDayWorkViewModel is created only to reach its persisted setters; no
            // state from it is kept.
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedState(
                context,
                false
            )
            everyDayWorkViewModel.setWorkSaved(context, false)
            nextDayIndex = 0
        }
        setDayIndex(context, nextDayIndex)
    }

    fun setTodayTime(context: Context, time: Int) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putInt(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            time
        )
    }

    /**
     * Saves the day start rather than the raw time, so getDayIndex can test it for equality
     * against today's day start.
     */
    fun saveLastPlayDate(context: Context) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putLong(
            keyPrefix + unnamed.StringCipher.decryptString(""),
            today
        )
    }

    /**
     * Reads and then writes today's count, so on a day with no stored count two calls leave 2.
     */
    fun increaseTodayCount(context: Context) {
        setTodayCount(context, getTodayCount(context) + 1)
    }

    fun getLastPlayDate(context: Context): Long {
        return unnamed.MmkvCache.Instance.getInstance2(context).getLong(
            keyPrefix + unnamed.StringCipher.decryptString(""),
            0
        )
    }

    fun setTodayCount(context: Context, time: Int) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putInt(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            time
        )
    }

    fun increaseTodayAttempts(context: Context) {
        setTodayTime(context, getTodayAttempts(context) + 1)
    }

    fun getTodayCount(context: Context): Int {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getInt(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            0
        )
    }

    fun isTodayGuessed(context: Context): Boolean {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getBoolean(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            false
        )
    }

    fun isTodayDifferent(context: Context): Boolean {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getBoolean(
            keyPrefix + "_"+today + unnamed.StringCipher.decryptString(""),
            false
        )
    }

    /**
     * Returns the index for display, and may clear the work flags as a side effect of reading.
     */
    fun getDayIndex(context: Context): Int {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        val dayIndex = unnamed.MmkvCache.Instance.getInstance2(context).getInt(
            keyPrefix + unnamed.StringCipher.decryptString(""),
            0
        )
        val lastDate = getLastPlayDate(context)
        // A gap greater than one, for example a last play two days before today, returns 0 and
        // clears the work flags. The stored index is not rewritten here. A one-day gap keeps the
        // streak.
        val diffDays: Int = unnamed.TimeUtils.daysBetweenTimestamps(lastDate, today)
        if (diffDays > 1) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedState(
                context,
                false
            )
            everyDayWorkViewModel.setWorkSaved(context, false)
            return 0 // 断签
        }

        // 签到日已归零 且 最后签到日期为今天时显示为7
        if (dayIndex == 0 && getLastPlayDate(context) == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            // Example: on the seventh day advanceDayIndex stores 0 and saveLastPlayDate records
            // today, so this reports 7 for the rest of that day. The next day it reports 0, and
            // the next advance stores 1.
            return 7
        }

        return dayIndex
    }
}
