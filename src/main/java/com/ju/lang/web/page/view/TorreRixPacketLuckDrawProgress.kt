/*
 * Draws a pill-shaped progress bar: a full-size rounded background fill, a 2px border over it, and
 * a gradient-filled rounded bar whose width is currentValue / maxValue of the view width.
 * setProgress only stores the two values and requests a redraw. onDraw rebuilds the gradient on
 * every frame through updateGradient, so the gradient always matches the current width and ratio.
 * The fill and border colors are set once, at construction.
 */
package com.ju.lang.web.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import unnamed.StringCipher

class TorreRixPacketLuckDrawProgress : View {

    /**
     * Progress numerator; zero means only the empty track is drawn.
     */
    private var currentValue: Int = 0
    private var maxValue: Int = 0
    private val strokePaint = Paint()
    private val fillPaint = Paint()

    private val progressPaint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * The shorter constructors chain into this one, so the paints are configured once whichever
     * constructor layout inflation calls.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaints()
    }

    private fun initPaints() {
        strokePaint.apply {
            color = Color.parseColor(StringCipher.decrypt(""))
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 2f
        }

        fillPaint.apply {
            color = Color.parseColor(StringCipher.decrypt(""))
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * The gradient ends at width * progress, so the whole color ramp fits inside the filled part;
     * e.g. width 300 with 2 of 4 gives a ramp from x 0 to 150. It reads the laid-out width and
     * height, which is why it runs during drawing.
     */
    private fun updateGradient() {
        val progress = currentValue.toFloat() / maxValue

        progressPaint.apply {
            shader = LinearGradient(
                0f, 0f, width * progress, height.toFloat(),
                Color.parseColor(StringCipher.decrypt("")), Color.parseColor(StringCipher.decrypt("")), Shader.TileMode.CLAMP
            )

            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            // A corner radius of half the height gives fully rounded ends.
            val radius = height / 2f

            // Draw background fill, then border
            drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                radius, radius,
                fillPaint
            )

            drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                radius, radius,
                strokePaint
            )

            // With no progress, the code skips the gradient and filled bar and leaves only the
            // fill and border.
            if (currentValue == 0){
                return@apply
            }

            updateGradient()
            // The same ratio as the gradient, so bar and ramp end together; e.g. 3 of 10 on a
            // 200px-wide view gives a bar from 0 to 60.
            val progress = currentValue.toFloat() / maxValue
            drawRoundRect(
                RectF(0f, 0f, width * progress, height.toFloat()),
                radius, radius,
                progressPaint
            )
        }
    }

    /**
     * Only stores the values and invalidates; the ratio is computed at draw time.
     */
    fun setProgress(current: Int, max: Int) {
        currentValue = current
        maxValue = max
        invalidate()
    }
}
