/*
 * Draws a TextView's text as one centred outline plus fill. Each onDraw copies the current text
 * colour, size and typeface into a private TextPaint and converts the text to a Path. It strokes
 * that path with strokePaint and then fills it, so the fill covers the inner half of the stroke.
 * Setting strokeColor or strokeWidth invalidates the view to force a redraw.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

class StrokeTextView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView).apply {
            strokeColor = getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
            strokeWidth = getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
            recycle()
        }
        updatePaints()
    }

    private fun updatePaints() {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth

        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    /**
     * The normal TextView drawing is skipped, so only the single centred path drawn here is shown.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return

        updatePaints()

        val fontMetrics = textPaint.fontMetrics
        // This centres the text box vertically. For example, height 100 with ascent -30 and
        // descent 8 gives 50 - (-22)/2 = 61. Note that height / 2 is integer division.
        val yPos = height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
        val xPos = (width - textPaint.measureText(text)) / 2

        path.reset()
        textPaint.getTextPath(text, 0, text.length, xPos, yPos, path)

        // Draw stroke
        canvas.drawPath(path, strokePaint)

        // Draw filled text
        canvas.drawPath(path, textPaint)
    }
}
