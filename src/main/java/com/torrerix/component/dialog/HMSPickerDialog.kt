package com.torrerix.component.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/** Picks a time of day to the second (hours, minutes and seconds wheels, from now) and hands it on when confirmed. */
class HMSPickerDialog(context: Context, onPicked: (TimeInfo) -> Unit) : AlertDialog(context) {

    /** The picked time of day. */
    class TimeInfo(private val hour: Int, private val minute: Int, private val second: Int) {
        fun hour() = hour
        fun minute() = minute
        fun second() = second
    }

    private val wheels = listOf(23, 59, 59).map { max -> NumberPicker(context).apply { minValue = 0; maxValue = max } }

    init {
        val now = Calendar.getInstance()
        listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).forEachIndexed { i, field -> wheels[i].value = now.get(field) }
        setView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            wheels.forEach { addView(it) }
        })
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            onPicked(TimeInfo(wheels[0].value, wheels[1].value, wheels[2].value))
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
