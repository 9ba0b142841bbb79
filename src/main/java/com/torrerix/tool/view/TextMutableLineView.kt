/*
 * Draws horizontal rules under a text view's text, at least lineNumber rows plus one closing rule.
 * init reads the XML attributes and configures linePaint. On each layout pass, measureLines
 * records the height of every text line from the Layout. onDraw draws the text and then the rules
 * from those heights, so the rule positions follow the most recent layout pass.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.torrerix.tool.R

import unnamed.StringCipher
import unnamed.UnitConverter

class TextMutableLineView : AppCompatTextView {
    private var lineNumber: Int = 10
    private var lineColor: Int = Color.parseColor(StringCipher.decode(""))
    private var linePadding: Float = UnitConverter.dpToPx(context, 0).toFloat()
    private var lineWidth: Float = UnitConverter.dpToPx(context, 1).toFloat()
    /**
     * Every rule is drawn this far above its computed y.
     */
    private var lineSpaceTop: Float = 0f
    private var maxLineHeight: Float = 0f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds one entry per text line: the line's height from top to bottom plus linePadding.
     */
    private val lineHeights = ArrayList<Float>()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    // Draws at least lineNumber lines, following measured text line heights, plus one closing line
    private fun drawLines(canvas: Canvas) {
        var offY = 0f
        // Example with linePadding 0, lineSpaceTop 0, 10 rows and three 40px text lines
        // (lineHeight not above 40): rules fall at 40 and 80, then step by 40 to reach 400 on the
        // tenth row, and the closing rule is at 440.
        val lineCount = Math.max(lineNumber, lineHeights.size)
        if (lineCount > 0) {
            for (i in 0 until lineCount) {
                // Only the first size-1 measured heights are used. The last text line and any
                // extra rows step by maxLineHeight plus linePadding.
                offY += if (i < lineHeights.size - 1) {
                    lineHeights[i]
                } else {
                    maxLineHeight + linePadding
                }
                canvas.drawLine(
                    0f, offY - lineSpaceTop,
                    width.toFloat(), offY - lineSpaceTop, linePaint
                )
            }
        }
        // Runs even when lineCount is 0, so an empty view with lineNumber 0 still gets one rule.
        offY += maxLineHeight + linePadding
        canvas.drawLine(
            0f, offY - lineSpaceTop,
            width.toFloat(), offY - lineSpaceTop, linePaint
        )
    }

    private fun measureLines() {
        maxLineHeight = lineHeight.toFloat()
        lineHeights.clear()
        // Without a Layout, lineHeights stays empty and every row steps by lineHeight plus
        // linePadding.
        val layout = layout ?: return
        val lc = layout.lineCount
        if (lc > 0) {
            for (i in 0 until lc) {
                val lineTop = layout.getLineTop(i).toFloat()
                val lineBottom = layout.getLineBottom(i)
                val h = lineBottom - lineTop + linePadding
                lineHeights.add(h)
                if (h > maxLineHeight) {
                    maxLineHeight = h
                }
            }
        }
    }

    fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Only attributes set in XML are visited; all other fields keep their initial
            // defaults.
            val arr = context.obtainStyledAttributes(attrs, R.styleable.TextMutableLineView)
            val idx = arr.indexCount
            if (idx > 0) {
                for (i in 0 until idx) {
                    val attr = arr.getIndex(i)
                    when (attr) {
                        R.styleable.TextMutableLineView_line_number -> {
                            lineNumber = arr.getInt(attr, 10)
                        }
                        R.styleable.TextMutableLineView_line_color -> {
                            lineColor = arr.getColor(attr, Color.parseColor(StringCipher.decode("")))
                        }
                        R.styleable.TextMutableLineView_line_padding -> {
                            linePadding =
                                arr.getDimension(attr, UnitConverter.dpToPx(context, 0).toFloat())
                        }
                        R.styleable.TextMutableLineView_line_width -> {
                            lineWidth =
                                arr.getDimension(attr, UnitConverter.dpToPx(context, 1).toFloat())
                        }
                        R.styleable.TextMutableLineView_line_spaceTop -> {
                            lineSpaceTop =
                                arr.getDimension(attr, UnitConverter.dpToPx(context, 0).toFloat())
                        }
                    }
                }
            }
            arr.recycle()
        }
        // The paint takes its colour and width only here.
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLines(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after the superclass has laid out the text, so the Layout matches the current
        // width.
        measureLines()
    }
}
