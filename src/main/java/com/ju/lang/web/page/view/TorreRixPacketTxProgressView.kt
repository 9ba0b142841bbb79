/*
 * Draws a horizontal progress bar as two thick round-capped lines: a full-length track in the
 * background color, then a progress-colored line over it whose length scales with a float
 * progress. Both colors are fixed in initPaints at construction. setProgress stores the value and
 * requests a redraw.
 */
package com.ju.lang.web.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import unnamed.StringCipher

class TorreRixPacketTxProgressView: View {

    private var progress = 0f
    private var backgroundColor = Color.GRAY
    private var progressColor = Color.YELLOW
    private var linePaint = Paint()

    constructor(context: Context): super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initPaints()
    }

    private fun initPaints() {
        backgroundColor = Color.parseColor(StringCipher.decrypt(""))
        progressColor   = Color.parseColor(StringCipher.decrypt(""))
        linePaint.isAntiAlias = true
        linePaint.isDither = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // The stroke is as thick as the view is tall. Round caps reach half a stroke past each
        // endpoint, so the endpoints are inset by height / 2 to keep the caps inside the view.
        linePaint.strokeWidth = viewHeight
        linePaint.color = backgroundColor
        canvas?.drawLine(viewHeight / 2, viewHeight / 2, viewWidth - viewHeight / 2, viewHeight / 2, linePaint)

        linePaint.color = progressColor
        // The progress line is drawn only for positive progress.
        if (progress > 0) {
            // The usable length is the width minus both cap insets; e.g. width 200, height 20 and
            // progress 0.5 give 90, so the line runs from x 10 to 100. A progress of 1 reaches the
            // end of the track.
            val progressWidth = progress * (viewWidth - viewHeight)
            canvas?.drawLine(viewHeight / 2, viewHeight / 2, viewHeight / 2 + progressWidth, viewHeight / 2, linePaint)
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }
}
