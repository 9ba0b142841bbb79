package com.torrerix.component.data

/** The calendar's data. */
class CalenderData {
    /** A day of a month's grid: its start in millis, its day of the month, grey when of the month before or after. */
    data class Date(val date: Long, val day: Int, val isGrey: Boolean)
}
