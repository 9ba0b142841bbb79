package com.torrerix.tool.data

/** Today in the almanac: the date, the lunar month and day, and what the day suits and does not. */
data class PerpetualCalendarData(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val lMonth: String = "",
    val lDate: String = "",
    val suit: String = "",
    val avoid: String = ""
)
