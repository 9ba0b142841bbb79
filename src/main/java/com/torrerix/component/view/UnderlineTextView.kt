/*
 * Adds the underline flag to RoundTextView's paint at construction, keeping its other flags and
 * rounded fill.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/** Underlined text (WidgetType UNDERLINE_TEXTVIEW). */
class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
