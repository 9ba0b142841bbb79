package com.torrerix.tool.data

/** A happy day on the calendar: its day, what it is, a note; whether its row is swiped open, its time and weight. */
data class HappinessCalendarData(val date: Long, val name: String, val other: String) {
    var spend: Boolean = false
    var time: String? = null
    var weight: Int = 0
}
