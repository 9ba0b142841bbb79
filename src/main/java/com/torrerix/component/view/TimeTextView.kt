package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

/** The time now, kept current (WidgetType TIME_TEXTVIEW). */
class TimeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextClock(context, attrs)
