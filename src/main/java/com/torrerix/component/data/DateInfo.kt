package com.torrerix.component.data

/** A day picked in a date dialog; the month counts from 0, as Calendar's does. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
