package com.torrerix.education.data

/** A day of the planning's week strip: its day of month, its start, its weekday's name and its state. */
data class WeeksData(val day: Int, val timeInMillis: Long, val week: String, var state: Int)
