package com.torrerix.component.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Picks a moment to the second: year, month and day wheels from the given day, hour, minute and second wheels
 * from now; hands it on, each part as its number's text, when confirmed.
 */
class DateYMDHMPickDialog(
    context: Context, year: String, month: String, day: String, onPicked: (DateTime) -> Unit
) : AlertDialog(context) {

    /** The picked moment. */
    class DateTime(val year: String, val month: String, val day: String, val hour: String, val minute: String, val second: String)

    private val wheels = listOf(1 to 9999, 1 to 12, 1 to 31, 0 to 23, 0 to 59, 0 to 59)
        .map { (min, max) -> NumberPicker(context).apply { minValue = min; maxValue = max } }

    init {
        val now = Calendar.getInstance()
        listOf(year.toInt(), month.toInt(), day.toInt(), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))
            .forEachIndexed { i, value -> wheels[i].value = value }
        setView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            wheels.forEach { addView(it) }
        })
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            val parts = wheels.map { it.value.toString() }
            onPicked(DateTime(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]))
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
