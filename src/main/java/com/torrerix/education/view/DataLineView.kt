/*
 * Draws a three-series line chart on a View: a left axis scaled to a settable maximum, a right
 * axis for 0 to 24 hours, and a bottom row of date labels. Poem and idiom series are plotted
 * against the left axis, and a time series against the right. Setters store string lists and
 * colors. onDraw lays out the axes first, recording label positions in point lists that the series
 * drawers then read to place dots and connecting paths. On finger lift, touch handling reports a
 * left or right swipe to a registered MoveCallback.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.torrerix.education.data.PointData

import unnamed.DimenUtil
import unnamed.StringCipher
import unnamed.TextBounds

import kotlin.math.floor

class DataLineView : View {
    companion object {
        /**
         * Horizontal distance, in the pixel units of MotionEvent.x, that a lift must exceed to the
         * right of the press point to count as a right swipe.
         */
        private const val touchSize = 10f
        private const val yLabelCount = 6
        private const val yMax = 100
        private const val xLabelCount = 8
    }

    /** 触摸事件回调 */
    interface MoveCallback {
        fun onSwipeLeft()
        fun onSwipeRight()
    }



    /**
     * Top of the left axis scale. It starts at yMax and is changed by setMaxYData. A value of zero
     * or below makes makeLabelValues throw on the next draw.
     */
    private var maxYValue: Int = yMax
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    /**
     * Label positions filled by the axis drawers and indexed by the series drawers. Index 0 of the
     * left and right axis lists is the lowest label, which has the largest y.
     */
    private var yAxisPoints = mutableListOf<PointData>()
    private var rightAxisPoints = mutableListOf<PointData>()
    private var bottomAxisPoints = mutableListOf<PointData>()
    private var timePoints = mutableListOf<PointData>()
    private var idiomPoints = mutableListOf<PointData>()
    private var poemPoints = mutableListOf<PointData>()

    /** 每天的时间数据 */
    private var timeData: List<String> = mutableListOf()

    /** 每天的成语数据 */
    private var idiomData: List<String> = mutableListOf()

    /** 每天的写诗数据 */
    private var poemData: List<String> = mutableListOf()

    /** 时间线的颜色 */
    private var timeColor = 0
    /** 成语线的颜色 */
    private var idiomColor = 0
    /** 诗词线的颜色 */
    private var poemColor = 0

    /** 日期数据 */
    private var dateLabels: List<String> = listOf()
    private var timeLabelHeight = 0f
    private var yLabelHeight = 0f

    private val textPaint: TextPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor(StringCipher.decryptString(""))
            // textSize is in pixels. Every label and every measured bound uses this paint, so
            // changing it shifts all layout.
            textSize = 26f
        }

    private val pointPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // pointPaint's color is overwritten with each series color before its dots are drawn.
            color = Color.parseColor(StringCipher.decryptString(""))
            strokeWidth = 20f
            style = Paint.Style.FILL
        }

    private val linePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // linePaint's color is also replaced per series before each path is drawn.
            color = Color.parseColor(StringCipher.decryptString(""))
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }

    private var moveCallback: MoveCallback? = null

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr)

    /** 设置时间数据 */
    fun setTimeData(data: List<String>) {
        timeData = data
        invalidate()
    }

    /** 设置成语数据 */
    fun setIdiomData(data: List<String>) {
        idiomData = data
        invalidate()
    }

    /**
     * Unlike the data setters, the color setters do not call invalidate, so a new color appears
     * only on the next redraw.
     */
    fun setIdiomPaintColor(color: Int) {
        idiomColor = color
    }

    fun setPoemPaintColor(color: Int) {
        poemColor = color
    }

    fun setTimePaintColor(color: Int) {
        timeColor = color
    }

    fun setDateData(data: List<String>) {
        dateLabels = data
        invalidate()
    }

    /** 设置y轴的最大数据 */
    fun setMaxYData(value: Int) {
        poemPoints.clear()
        maxYValue = value
        invalidate()
    }

    /** 设置写诗数据 */
    fun setPoemData(data: List<String>) {
        poemData = data
        invalidate()
    }

    /** 画写诗 */
    private fun drawPoem(canvas: Canvas) {
        poemPoints.clear()
        pointPaint.color = poemColor

        // yRange is the pixel distance from the lowest left label down-to-up to the highest, so it
        // is positive.
        val yAxis = yAxisPoints[0].yPointValue
        val yRange = yAxis - yAxisPoints[yAxisPoints.size - 1].yPointValue
        // Each entry is indexed into dateLabels and bottomAxisPoints, so poemData must not be
        // longer than dateLabels. A non-numeric entry throws from toFloat.
        poemData.forEachIndexed { index, it ->
            val halfWidthOfXLabel = TextBounds.measure(textPaint, dateLabels[index]).width()/2f
            // 按最大值换算成纵坐标，数值越大越靠上
            var yPos = (maxYValue - it.toFloat()) / maxYValue * yRange + yLabelHeight + DimenUtil.dp(12f)
            // The dot is centred over its date label by adding half of that label's width to the
            // label's x.
            val xPos = bottomAxisPoints[index].xPointValue + halfWidthOfXLabel
            // A non-positive y would sit at or above the top edge, so the point is moved to a
            // stored left-axis label height.
            if(yPos <= 0f){
                yPos = yAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            poemPoints.add(PointData(xPos, yPos))
            canvas.drawCircle(xPos, yPos, 6f, pointPaint)
        }
        val path = Path()
        linePaint.color = poemColor
        if (poemPoints.isNotEmpty()) {
            // The path starts at the first dot and then lines to every dot, including the first,
            // so it is a single open polyline.
            path.moveTo(poemPoints[0].xPointValue, poemPoints[0].yPointValue)
        }
        poemPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    /** 画成语线 */
    private fun drawIdiom(canvas: Canvas) {
        idiomPoints.clear()
        pointPaint.color = idiomColor

        val yAxis = yAxisPoints[0].yPointValue
        val yRange = yAxis - yAxisPoints[yAxisPoints.size - 1].yPointValue
        idiomData.forEachIndexed { index, it ->
            val halfWidthOfXLabel = TextBounds.measure(textPaint, dateLabels[index]).width()/2f
            // 按最大值换算成纵坐标，数值越大越靠上
            var yPos = (maxYValue - it.toFloat()) / maxYValue * yRange + yLabelHeight + DimenUtil.dp(12f)
            val xPos = bottomAxisPoints[index].xPointValue + halfWidthOfXLabel
            if(yPos <= 0f){
                yPos = yAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            idiomPoints.add(PointData(xPos, yPos))
            canvas.drawCircle(xPos, yPos, 6f, pointPaint)
        }
        val path = Path()
        linePaint.color = idiomColor
        if (idiomPoints.isNotEmpty()) {
            path.moveTo(idiomPoints[0].xPointValue, idiomPoints[0].yPointValue)
        }
        idiomPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    /** 画时间线 */
    private fun drawTime(canvas: Canvas) {
        timePoints.clear()
        pointPaint.color = timeColor

        val yAxis = rightAxisPoints[0].yPointValue
        val yRange = yAxis - rightAxisPoints[rightAxisPoints.size - 1].yPointValue
        timeData.forEachIndexed { index, it ->
            val halfWidthOfXLabel = TextBounds.measure(textPaint, dateLabels[index]).width()/2f
            // 分钟换算成小时，按24小时换算成纵坐标
            var yPos = ((24 - it.toFloat()/60)/24) * yRange + rightAxisPoints[rightAxisPoints.size - 1].yPointValue - DimenUtil.dp(5f)
            val xPos = bottomAxisPoints[index].xPointValue + halfWidthOfXLabel
            if(yPos <= 0f){
                yPos = rightAxisPoints[rightAxisPoints.size - 1].yPointValue
            }
            timePoints.add(PointData(xPos, yPos))
            canvas.drawCircle(xPos, yPos, 6f, pointPaint)
        }
        val path = Path()
        linePaint.color = timeColor
        if (timePoints.isNotEmpty()) {
            path.moveTo(timePoints[0].xPointValue, timePoints[0].yPointValue)
        }
        timePoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        canvas.drawPath(path, linePaint)
    }

    /** 得到y轴的label值 */
    private fun makeLabelValues(minValue: Int, maxValue: Int, numberOfLabels: Int) =
        if (maxValue > minValue) {
            // The step is floored. For example, (0, 100, 6) gives a step of 20 and labels 0, 20,
            // 40, 60, 80, 100, while (0, 24, 5) gives a step of 6 and labels 0, 6, 12, 18, 24. A
            // maximum of 7 with 6 labels yields 0 to 5.
            val range = floor((maxValue - minValue).toDouble() / (numberOfLabels - 1)).toInt()
            (0 until numberOfLabels).map { it * range + minValue }

        } else {
            throw IllegalArgumentException(StringCipher.decryptString("").toString())
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The axis drawers call first() on their label lists and the series drawers index the
        // recorded points, so nothing is drawn until all four lists have data.
        if (dateLabels.isEmpty() || timeData.isEmpty() || idiomData.isEmpty() || poemData.isEmpty()) {
            return
        }

        // The axes must be drawn before the series, because the series read yLabelHeight and the
        // three axis point lists that these calls fill.
        drawYAxis(canvas, height.toFloat())
        drawRightAxis(canvas, height.toFloat(), width.toFloat())
        drawBottomAxis(canvas, width.toFloat())
        drawPoem(canvas)
        drawIdiom(canvas)
        drawTime(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches the else branch. Every event returns true, and consuming
        // ACTION_DOWN is what lets this View receive the later ACTION_UP.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {
                // Only a rightward move beyond touchSize counts as a right swipe. A tap, a short
                // move or any leftward move reports onSwipeLeft.
                if (event.x - touchStartX > touchSize) {
                    moveCallback?.onSwipeRight()
                } else {
                    moveCallback?.onSwipeLeft()
                }
                touchStartX = 0f
                touchStartY = 0f
            }
            else -> {
            }
        }
        return true
    }

    /** 画y轴 */
    private fun drawYAxis(canvas: Canvas, viewHeight: Float) {
        val labelValues = makeLabelValues(0, maxYValue, yLabelCount)
        val firstBounds = TextBounds.measure(textPaint, labelValues.first().toString())
        yLabelHeight = firstBounds.height().toFloat()
        val firstLabelWidth = firstBounds.width()
        // Space is reserved at the bottom for the date row: one label height plus 10dp.
        val height = viewHeight - firstBounds.height() - DimenUtil.dp(10f)
        val labelHeight = height / yLabelCount
        val lastLabelWidth = TextBounds.measure(textPaint, labelValues.last().toString()).width().toFloat()
        labelValues.forEachIndexed { index, i ->
            val bounds = TextBounds.measure(textPaint, i.toString())
            // Labels are right-aligned to the width of the last label, which is the largest value.
            val start = lastLabelWidth - bounds.width()
            // Index 0 is drawn lowest, and each following label is one labelHeight higher.
            val yPos = height - (labelHeight * index + bounds.height())
            yAxisPoints.add(PointData(start.toFloat(), yPos))
            canvas.drawText(i.toString(), start, yPos, textPaint)
        }
    }

    /** 画右y轴 */
    private fun drawRightAxis(canvas: Canvas, viewHeight: Float, viewWidth: Float) {
        val labelValues = makeLabelValues(0, 24, 5)
        val firstBounds = TextBounds.measure(textPaint, labelValues.first().toString())
        timeLabelHeight = firstBounds.height().toFloat()
        val lastLabelWidth = viewWidth - firstBounds.width()
        val height = viewHeight - firstBounds.height() - DimenUtil.dp(10f)
        // This axis divides by yLabelCount (6) while drawing only 5 labels, so its spacing matches
        // the left axis step.
        val labelHeight = height / yLabelCount
        labelValues.forEachIndexed { index, i ->
            val start = lastLabelWidth - DimenUtil.dp(10f)
            val yPos = height - (labelHeight * index + firstBounds.height())
            rightAxisPoints.add(PointData(start.toFloat(), yPos))
            canvas.drawText(i.toString(), start, yPos, textPaint)
        }
    }

    /** 画x轴 */
    private fun drawBottomAxis(canvas: Canvas, viewWidth: Float) {
        val firstBounds = TextBounds.measure(textPaint, dateLabels.first())
        val firstLabelWidth = firstBounds.width()
        val height = height - firstBounds.height()
        val width = viewWidth - TextBounds.measure(textPaint, dateLabels[0]).width() - DimenUtil.dp(10f)
        // Eight slots are assumed, so the width is split into seven gaps. A list of more than 8
        // dates runs past the right edge.
        val labelWidth = width / (xLabelCount - 1)

        dateLabels.forEachIndexed { index, i ->
            val xPos = firstLabelWidth + (labelWidth * index + firstBounds.width())
            bottomAxisPoints.add(PointData(xPos, height.toFloat()))
            canvas.drawText(i, xPos, height.toFloat(), textPaint)
        }
    }

    fun setMoveCallback(callback: MoveCallback) {
        moveCallback = callback
    }
}
