/*
 * Draws a pie chart that fills the view, one slice per PieChartData entry, with each entry's text
 * as a label. setPieChartList and setTextColor store new state and call invalidate. onDraw then
 * runs drawPie, which paints every slice while collecting one label point per entry, then draws
 * all labels in a second pass.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData
import unnamed.StringCipher
import unnamed.UnitConverter
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {

    /**
     * Each entry's weight is read as a fraction of the full circle, since its sweep is weight ×
     * 360 degrees.
     */
    private var pieChartList: List<PieChartData> = arrayListOf()
    private var textColor: Int = Color.parseColor(StringCipher.decode(""))
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decode(""))
        textSize = UnitConverter.spToPx(context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Slices start at 0 degrees, the positive x axis, and run on clockwise. For example, weights
     * 0.25 and 0.5 give the arcs 0–90 and 90–270, with label angles 45 and 180.
     */
    private fun drawPie(canvas: Canvas) {

        // Moving the origin to the centre lets the oval and the label points use coordinates
        // relative to the middle of the view.
        canvas.translate(
            width / 2f,
            height / 2f
        )

        val outerOval = RectF(
            -width / 2f,
            -height / 2f,
            width / 2f,
            height / 2f
        )

        var startAngle = 0F
        val textPointList: ArrayList<Pair<Float, Float>> = arrayListOf()
        // This is copied on every draw, so a colour passed to setTextColor takes effect on the
        // next frame.
        textPaint.color = textColor
        pieChartList.forEach {
            fillPaint.color = it.color
            canvas.drawArc(
                outerOval,
                startAngle,
                it.weight * 360,
                true,
                fillPaint
            )

            // label sits at half the radius, on the middle of the slice
            val midAngle = startAngle + it.weight * 360 / 2
            // With width 400 the label distance is 100, so a 45° midpoint puts the label near
            // (70.7, 70.7). The y axis grows downward, which matches the clockwise arcs.
            val textPointX =
                (width / 2f / 2f) * cos(midAngle * Math.PI / 180)
            val textPointY =
                (width / 2f / 2f) * sin(midAngle * Math.PI / 180)
            textPointList.add(Pair(textPointX.toFloat(), textPointY.toFloat()))

            startAngle += it.weight * 360
        }

        // Labels are drawn after all slices so that no later slice paints over an earlier label.
        // textPointList holds the points in the same order as pieChartList.
        pieChartList.forEachIndexed { index, pieChartData ->
            val y = textPointList[index].second
            val x = textPointList[index].first
            canvas.drawText(pieChartData.text, x, y, textPaint)
        }
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPie(canvas)
    }

    fun setPieChartList(list: List<PieChartData>) {
        pieChartList = list
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

}
