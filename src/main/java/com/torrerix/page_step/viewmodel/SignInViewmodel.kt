/*
 * Tracks a daily sign-in streak in the MMKV store that unnamed.MmkvCache.Instance.getInstance2
 * returns. It keeps four kinds of values: a per-day signed flag keyed by a decrypted prefix plus
 * the current CalendarUtil.getDayStart value, the last sign day start, the streak day, and a
 * running total count. getSignDay returns 0 after a gap of more than one day and 7 on the same day
 * a wrap happened. advanceSignDay builds on that reading and wraps values past 7 to 0, and both
 * resets also clear EveryDayWorkViewModel's work-saved flags. No method here records a whole
 * sign-in, so marking the day, saving the time, advancing and counting are separate calls.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil

class SignInViewmodel: ViewModel() {
    /**
     * Writes true under a key ending in today's day start, so the flag is no longer found once
     * that value changes.
     */
    fun recordSignedToday(context: Context) {
        val todayTimestamp = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context)
            .putBoolean(unnamed.StringCipher.decryptString("") + todayTimestamp, true)
    }

    /**
     * Returns 0 when no sign time has been saved yet.
     */
    fun getLastSignTime(context: Context): Long {
        return unnamed.MmkvCache.Instance.getInstance2(context).getLong(
            unnamed.StringCipher.decryptString(""),
            0
        )
    }

    /**
     * 签到日推进
     */
    fun advanceSignDay(context: Context) {
        // 更新签到日
        var nextDayIndex = getSignDay(context) + 1
        // Example: day 7 plus one gives 8, which wraps to 0 and clears the work flags, and
        // getSignDay then shows 7 for the rest of that day.
        if (nextDayIndex > 7) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedState(
                context,
                false
            ) // 重置工作保存状态
            everyDayWorkViewModel.setWorkSaved(context, false) // 清除工作保存标志
            nextDayIndex = 0 // 重置到0
        }
        setSignDay(context, nextDayIndex)
    }

    /**
     * Stores the day start, not the raw time, so the equality test in getSignDay against today's
     * day start can match.
     */
    fun saveLastSignTime(context: Context) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context).putLong(
            unnamed.StringCipher.decryptString(""),
            today
        )
    }

    /**
     * 增加签到次数
     */
    fun increaseSignCount(context: Context) {
        // Reads and then writes the total, which is never reset or wrapped here.
        val signCount = getSignCount(context)
        unnamed.MmkvCache.Instance.getInstance2(context)
            .putInt(unnamed.StringCipher.decryptString(""), signCount + 1)
    }

    fun isTodaySigned(context: Context): Boolean {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getBoolean(
            unnamed.StringCipher.decryptString("") + today, false
        )
    }

    /**
     * Stores the value as given, with no range check.
     */
    fun setSignDay(context: Context, i: Int) {
        unnamed.MmkvCache.Instance.getInstance2(context).putInt(
            unnamed.StringCipher.decryptString(""),
            i
        )
    }

    fun getSignDay(context: Context): Int {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        val signDay =
            unnamed.MmkvCache.Instance.getInstance2(context).getInt(
                unnamed.StringCipher.decryptString(
                    ""
                ), 0
            )
        // 上次签到与今天相隔超过一天视为断签
        val lastDate = getLastSignTime(context)
        val diffDays: Int = unnamed.TimeUtils.daysBetweenTimestamps(lastDate, today)
        // Example: a last sign two days before today gives 2, so the result is 0 and the work
        // flags are cleared while the stored day stays unchanged. A one-day gap keeps the streak.
        if (diffDays > 1) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedState(
                context,
                false
            ) // 重置工作保存状态
            everyDayWorkViewModel.setWorkSaved(context, false) // 清除工作保存标志
            return 0 // 断签
        }

        // 签到日已归零 且 最后签到日期为今天时显示为7
        if (signDay == 0 && getLastSignTime(context) == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            return 7
        }

        // In all other cases the stored value is returned unchanged.
        return signDay
    }

    /**
     * 检查今天是否已经签到
     */
    fun hasSignedToday(context: Context): Boolean {
        // Builds the same key form as isTodaySigned and returns false when no flag exists for
        // today.
        val todayTimestamp = CalendarUtil.getDayStart(System.currentTimeMillis())
        return unnamed.MmkvCache.Instance.getInstance2(context).getBoolean(
            unnamed.StringCipher.decryptString("") + todayTimestamp, false
        )
    }

    /**
     * 获取总签到次数
     */
    fun getSignCount(context: Context): Int {
        return unnamed.MmkvCache.Instance.getInstance2(context).getInt(
            unnamed.StringCipher.decryptString(""), 0
        )
    }

    /**
     * 标记今天已签到（记录每日签到状态）
     */
    fun markSignedToday(context: Context) {
        // Performs the same write as recordSignedToday.
        val todayTimestamp = CalendarUtil.getDayStart(System.currentTimeMillis())
        unnamed.MmkvCache.Instance.getInstance2(context)
            .putBoolean(unnamed.StringCipher.decryptString("") + todayTimestamp, true)
    }
}
