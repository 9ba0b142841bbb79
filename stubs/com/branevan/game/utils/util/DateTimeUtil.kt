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

    /** Whether today is a later day than the one of a moment in millis (the last time something was done). */
    fun isNewDay(lastMillis: Long): Boolean = !isToday(lastMillis)

    /** Whether a moment in millis falls on today's date, as [isToday]. */
    fun isSameDay(millis: Long): Boolean = isToday(millis)

    /** Whether the last time in millis is still today, so what was done then still counts. */
    fun checkTime(lastMillis: Long): Boolean = isToday(lastMillis)
}
