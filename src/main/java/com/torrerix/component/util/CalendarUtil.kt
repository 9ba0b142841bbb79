package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Days in local time: a day's start, a month's grid of weeks (Sunday first), a week's Monday, a date's text. */
object CalendarUtil {

    /** The start (00:00) of the day that holds [millis]. */
    fun getDayStart(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** The days of [month] (1 to 12) of [year] in whole weeks from Sunday; the days of the months around are grey. */
    fun getMonthDates(year: Int, month: Int): MutableList<CalenderData.Date> {
        val first = Calendar.getInstance().apply {
            timeInMillis = getDayStart(System.currentTimeMillis())
            set(year, month - 1, 1)
        }
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        val before = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val cells = (before + days + 6) / 7 * 7
        val day = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -before) }
        return MutableList(cells) { index ->
            val date = CalenderData.Date(day.timeInMillis, day.get(Calendar.DAY_OF_MONTH), index < before || index >= before + days)
            day.add(Calendar.DAY_OF_MONTH, 1)
            date
        }
    }

    /** The start of the Monday of the week (Monday to Sunday) that holds [millis]. */
    fun getMondayTimestampPrecise(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = getDayStart(millis)
        add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
        timeInMillis
    }

    /** The date of [millis] as year-month-day. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    // The other names the step pages, the ledgers and the brain games use for a day's start
    fun getDayTimestamp(millis: Long): Long = getDayStart(millis)
    fun getStartOfDay(millis: Long): Long = getDayStart(millis)
    fun getTimeStamp(millis: Long): Long = getDayStart(millis)
    fun getDayStamp(millis: Long): Long = getDayStart(millis)
    fun dayKey(millis: Long): Long = getDayStart(millis)
    fun startOfDay(millis: Long): Long = getDayStart(millis)
    fun getDayStartMillis(millis: Long): Long = getDayStart(millis)
    fun getDayStartTime(millis: Long): Long = getDayStart(millis)
    fun getDayCount(millis: Long): Long = getDayStart(millis)
    fun getDate(millis: Long): Long = getDayStart(millis)
    fun getTodayDateString(millis: Long): String = formatDate(millis)
    fun dateFromMillis(millis: Long): Long = getDayStart(millis)
    fun toDayNumber(millis: Long): Long = getDayStart(millis)
    fun dayOf(millis: Long): Long = getDayStart(millis)
    fun getDayOfMonthMillis(millis: Long): Long = getDayStart(millis)
    fun normalizeDate(millis: Long): Long = getDayStart(millis)
    fun toDateMillis(millis: Long): Long = getDayStart(millis)

    /** The start of the first day of [millis]'s month. */
    fun monthStartOf(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = getDayStart(millis)
        set(Calendar.DAY_OF_MONTH, 1)
        timeInMillis
    }
    // and the family and health widgets
    fun getDateStartStamp(millis: Long): Long = getDayStart(millis)
    fun getDateMillis(millis: Long): Long = getDayStart(millis)
    fun normalizeTime(millis: Long): Long = getDayStart(millis)
    fun normalizeMillis(millis: Long): Long = getDayStart(millis)
    fun getDays(millis: Long): Long = getDayStart(millis)
    fun toDay(millis: Long): Long = getDayStart(millis)
    fun toDayMillis(millis: Long): Long = getDayStart(millis)
    fun toDayStart(millis: Long): Long = getDayStart(millis)
    fun getMonthDays(year: Int, month: Int): MutableList<CalenderData.Date> = getMonthDates(year, month)
    fun getDatesForMonth(year: Int, month: Int): List<CalenderData.Date> = getMonthDates(year, month)
    fun getPagerCurrentMonth(year: Int, month: Int): List<CalenderData.Date> = getMonthDates(year, month)
    fun formatDay(millis: Long): String = formatDate(millis)
    fun getTodayZeroTime(millis: Long): Long = getDayStart(millis)
    fun getDay(millis: Long): Long = getDayStart(millis)
    fun 获取当前时间0点0分0秒(millis: Long): Long = getDayStart(millis)
}
