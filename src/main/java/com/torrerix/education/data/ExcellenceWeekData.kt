package com.torrerix.education.data

/** A day of the excellence planner's week strip. */
data class ExcellenceWeekData(val year: Int, val month: Int, val day: Int, val date: Long)
