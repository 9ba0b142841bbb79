package com.torrerix.component.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.torrerix.component.data.DateInfo

/** Picks a day, today first, and hands it to [onDateSelected]. */
class DatePickerDialog(activity: Context, onDateSelected: (DateInfo) -> Unit) : android.app.DatePickerDialog(activity) {
    init {
        setOnDateSetListener { _, year, month, day -> onDateSelected(DateInfo(year, month, day)) }
    }

    /** The views callers style once it shows: its confirm button and its frame. */
    val binding get() = Views(getButton(BUTTON_POSITIVE), window!!.decorView)

    class Views(val confirm: Button, val root: View)
}
