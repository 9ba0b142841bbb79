package com.torrerix.component.data

/** Today as DateUtils2.getDateInfoWalk gives it: the date text, the day, the month's length, recent months, its first weekday. */
data class DateInfoWalk(
    val date: String,
    val day: Int,
    val daysInMonth: Int,
    val recentMonths: List<Int>,
    val firstDayOfWeek: Int
)
