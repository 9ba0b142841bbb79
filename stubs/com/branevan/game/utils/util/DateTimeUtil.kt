// Stand-in for the company SDK's date helper (com.branevan.game.utils.util.DateTimeUtil), which the tree lacks:
// the members the app's code calls, on java.util.Calendar.
package com.branevan.game.utils.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtil {
    /** The date formats callers name, by their pattern. */
    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日")
    }

    /** The year, month (from 1) and day of the month of a moment in millis. */
    fun toDateParts(millis: Long): IntArray {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        return intArrayOf(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    fun formatTime(millis: Long, type: FormatTimeType): String = SimpleDateFormat(type.pattern, Locale.CHINA).format(millis)

    /** Whether a moment in millis falls on today's date. */
    fun isToday(millis: Long): Boolean = toDateParts(millis).contentEquals(toDateParts(System.currentTimeMillis()))
}
