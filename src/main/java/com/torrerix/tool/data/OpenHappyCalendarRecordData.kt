package com.torrerix.tool.data

/** A red packet recorded on a day of the happy calendar: from whom, how much, and its kind (1 or 0). */
data class OpenHappyCalendarRecordData(val redName: String, val amount: Int, val type: Int)
