package com.torrerix.component.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import java.util.Date

/** Today's date (WidgetType DATE_TEXTVIEW). */
class DateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs) {

    init {
        text = DateFormat.getLongDateFormat(context).format(Date())
    }
}
