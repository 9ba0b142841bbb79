package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.DateInfo

/** Picks a day, today first, and hands it to [onDateSelected]. */
class DatePickerDialog(activity: Context, onDateSelected: (DateInfo) -> Unit) : android.app.DatePickerDialog(activity) {
    init {
        setOnDateSetListener { _, year, month, day -> onDateSelected(DateInfo(year, month, day)) }
    }
}
