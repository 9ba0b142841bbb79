/*
 * Draws an outline behind an EditText's text. onDraw first strokes the current text with a
 * separate paint, centered horizontally at the view's baseline, and then lets the normal drawing
 * put the filled text on top. Setting strokeColor or strokeWidth updates that paint and redraws.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class StokedEditText : AppCompatEditText {

    private val strokePaint: Paint

    var strokeColor: Int = 0
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            strokePaint.strokeWidth = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeWidth
            color = strokeColor
            isAntiAlias = true
        }
        // These assignments run through the setters, which write into strokePaint, so they must
        // come after the paint is created.
        strokeColor = Color.BLACK
        strokeWidth = 5f
    }

    override fun onDraw(canvas: Canvas) {
        strokePaint.textSize = textSize
        strokePaint.typeface = typeface
        val text = text?.toString() ?: ""
        // This centers the stroked text: with a view width of 200 px and a measured text width of
        // 80 px, x is 60.
        val x = (width - strokePaint.measureText(text)) / 2
        canvas.drawText(text, x, baseline.toFloat(), strokePaint)
        super.onDraw(canvas)
    }
}
