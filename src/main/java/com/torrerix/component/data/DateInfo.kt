package com.torrerix.component.data

import java.io.Serializable

/** A day picked in a date dialog; the month counts from 0, as Calendar's does. Days order by their date. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int) : Serializable, Comparable<DateInfo> {
    override fun compareTo(other: DateInfo): Int =
        compareValuesBy(this, other, { it.year }, { it.monthOfYear }, { it.dayOfMonth })
}
