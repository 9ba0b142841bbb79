package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/** Picks a time of day, the present one first, and hands it to [onTimeSelected]. */
class TimePickerDialog(context: Context, onTimeSelected: (TimeInfo) -> Unit) : android.app.TimePickerDialog(
    context, { _, hour, minute -> onTimeSelected(TimeInfo(hour, minute, 0)) },
    Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true
)
