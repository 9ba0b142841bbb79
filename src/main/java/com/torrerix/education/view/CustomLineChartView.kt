/*
 * Draws a line chart of integer values against date labels, with axes, a grid, the polyline, point
 * markers, axis labels and a white tooltip above the selected point. setData stores the lists and
 * computes maxValue, which every drawing step and the touch hit test divide by to turn a value
 * into a y pixel. onDraw recomputes chartWidth and chartHeight from the current size before
 * calling the draw helpers, and onTouchEvent reuses those cached sizes, so hit testing follows the
 * last drawn frame. A tap selects the nearest point, notifies the listener and redraws; the color
 * setters push new colors into the paints through refreshPaints.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import unnamed.StringCipher

class CustomLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the index into values of a tapped point; it is invoked only from onTouchEvent after
     * a successful hit.
     */
    private var onPointClickListener: ((Int) -> Unit)? = null

    /**
     * Point spacing is derived from dates.size while points come from values, so both lists line
     * up by index.
     */
    private var dates: List<String> = emptyList()
    private var values: List<Int> = emptyList()
    private var label: String = ""
    /**
     * Top of the y scale; setData keeps it at least 10, e.g. values [3, 7] give 10 and [40, 95]
     * give 95.
     */
    private var maxValue: Int = 0
    /**
     * Plot area inside the fixed margins; assigned only in onDraw, so it stays 0 until the first
     * draw with data.
     */
    private var chartWidth: Float = 0f
    private var chartHeight: Float = 0f
    private var axisColor = Color.parseColor(StringCipher.decrypt(""))  // 轴线颜色
    private var lineColor = Color.parseColor(StringCipher.decrypt(""))  // 折线颜色
    private var fillColor: Int = 0             // 折线填充（暂未用）
    private var pointColor = Color.parseColor(StringCipher.decrypt("")) // 数据点颜色
    private var highlightColor = Color.parseColor(StringCipher.decrypt("")) // 高亮点颜色
    private var textColor = Color.parseColor(StringCipher.decrypt(""))  // 文本颜色

    /**
     * Besides the labels, this paint also draws the two axis lines in drawAxes.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        color = axisColor
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        color = axisColor
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = lineColor
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = pointColor
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = highlightColor
    }
    private val tooltipBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    /**
     * Fixed pixel margins around the plot; the left and bottom ones leave room for the y-value and
     * date labels.
     */
    private val paddingLeft = 80f
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f

    /**
     * -1 means nothing is selected; the point at this index is drawn larger and gets the tooltip.
     */
    private var selectedIndex = -1

    /**
     * 绘制坐标轴
     */
    private fun drawAxes(canvas: Canvas) {
        // X 轴（横轴）
        canvas.drawLine(
            paddingLeft,
            paddingTop + chartHeight,
            paddingLeft + chartWidth,
            paddingTop + chartHeight,
            textPaint
        )
        // Y 轴（纵轴）
        canvas.drawLine(
            paddingLeft,
            paddingTop,
            paddingLeft,
            paddingTop + chartHeight,
            textPaint
        )
    }

    /**
     * 绘制网格线
     */
    private fun drawGrid(canvas: Canvas) {
        // With a width of 560, chartWidth is 560 - 80 - 60 = 420, so 4 dates give a 140 px step
        // and x positions 80, 220, 360, 500.
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        dates.indices.forEach { i ->
            val x = paddingLeft + i * xStep
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }
        // Five equal bands bounded by six horizontal lines, counted upward from the x axis.
        val yStep = chartHeight / 5
        (0..5).forEach { i ->
            val y = paddingTop + chartHeight - i * yStep
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }

    /**
     * 绘制折线路径
     */
    private fun drawLinePath(canvas: Canvas) {
        val path = Path()
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        values.forEachIndexed { i, value ->
            val x = paddingLeft + i * xStep
            // Example: value 50, maxValue 100, chartHeight 300 gives y = 40 + 300 - 150 = 190; a
            // value equal to maxValue sits at paddingTop.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
            // The first point starts the path and each later one extends it with a straight
            // segment.
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
    }

    /**
     * 绘制数据点
     */
    private fun drawPoints(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        values.forEachIndexed { i, value ->
            val x = paddingLeft + i * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
            // The selected point is drawn with radius 8 in the highlight color, all others with
            // radius 6.
            if (i == selectedIndex) {
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    /**
     * 绘制 X 轴日期标签
     */
    private fun drawXLabels(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        dates.forEachIndexed { i, date ->
            val text = date
            val x = paddingLeft + i * xStep
            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // Each label is centered horizontally on its point and placed 10 px below the x axis;
            // for the last label, width - paddingRight equals the last point's x whenever there
            // are two or more dates.
            canvas.drawText(
                text,
                if (i == dates.size - 1) width - paddingRight - bounds.width() / 2 else x - bounds.width() / 2,
                paddingTop + chartHeight + bounds.height() + 10,
                textPaint
            )
        }
    }

    /**
     * 绘制 Y 轴数值标签
     */
    private fun drawYLabels(canvas: Canvas) {
        val stepY = chartHeight / 5
        // Labels step by maxValue / 5 and truncate to Int, e.g. maxValue 12 gives 0, 2, 4, 7, 9,
        // 12.
        val stepVal = maxValue / 5f
        (0..5).forEach { i ->
            val value = (i * stepVal).toInt()
            val y = paddingTop + chartHeight - i * stepY
            val text = value.toString()
            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // Right-aligned 10 px left of the y axis and shifted down by half the text height to
            // center on its grid line.
            canvas.drawText(text, paddingLeft - bounds.width() - 10, y + bounds.height() / 2, textPaint)
        }
    }

    /**
     * 绘制数据点上的数值标签
     */
    private fun drawValueLabels(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
        values.forEachIndexed { i, value ->
            val x = paddingLeft + i * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
            val text = value.toString()
            val bounds = Rect()
            valuePaint.getTextBounds(text, 0, text.length, bounds)

            // The tooltip box is centered over the point with a 10 px gap; labelY is the box top,
            // so the baseline is labelY plus the text height.
            val labelX = x - bounds.width() / 2
            val labelY = y - bounds.height() - 10

            if (i == selectedIndex) {
                // 白色圆角背景
                canvas.drawRoundRect(
                    labelX - 5,
                    labelY - 3,
                    labelX + bounds.width() + 5,
                    labelY + bounds.height() + 3,
                    4f, 4f,
                    tooltipBackgroundPaint
                )
                // 数值文字
                canvas.drawText(text, labelX.toFloat(), labelY + bounds.height().toFloat(), valuePaint)
            }
        }
    }

    /**
     * 绘制整个折线图
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both lists are non-empty, which also leaves chartWidth and
        // chartHeight at 0 before then.
        if (dates.isEmpty() || values.isEmpty()) return

        // Recomputed on every draw so that size changes take effect without extra hooks.
        chartWidth = width - paddingLeft - paddingRight
        chartHeight = height - paddingTop - paddingBottom

        // Later calls paint over earlier ones, so the grid overlays the axes, points overlay the
        // line, and the tooltip ends up on top.
        drawAxes(canvas)
        drawGrid(canvas)
        drawLinePath(canvas)
        drawPoints(canvas)
        drawXLabels(canvas)
        drawYLabels(canvas)
        drawValueLabels(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired size is a 420 x 300 plot plus the margins, i.e. 560 x 420 px.
        val desiredWidth = (paddingLeft + paddingRight + 420).toInt()
        val desiredHeight = (paddingTop + paddingBottom + 300).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and UNSPECIFIED
        // uses the desired size.
        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * 触摸事件处理：点击数据点高亮
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x
            val touchY = event.y
            // Uses chartWidth and chartHeight cached by the last onDraw, so hits match the points
            // as last drawn.
            val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth
            var minDistance = Float.MAX_VALUE
            var closestIndex = -1

            values.forEachIndexed { i, value ->
                val x = paddingLeft + i * xStep
                val y = paddingTop + chartHeight - (value.toFloat() / maxValue) * chartHeight
                // Manhattan distance, e.g. point (220, 190) and touch (240, 215) give 20 + 25 =
                // 45, which is under the 50 px threshold.
                val distance = Math.abs(touchX - x) + Math.abs(touchY - y)
                if (distance < minDistance) {
                    minDistance = distance
                    closestIndex = i
                }
            }

            // A tap farther than 50 px from every point keeps the previous selection and does not
            // call the listener.
            if (closestIndex != -1 && minDistance < 50f) {
                selectedIndex = closestIndex
                onPointClickListener?.invoke(selectedIndex)
                invalidate()
            }
        }
        // Returning true claims every touch stream, including taps that select nothing.
        return true
    }
    /**
     * Each color setter stores the value and then applies it to the paints and redraws through
     * refreshPaints.
     */
    fun setAxisColor(color: Int) {
        axisColor = color
        refreshPaints()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        refreshPaints()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        refreshPaints()
    }

    fun setPointColor(color: Int) {
        pointColor = color
        refreshPaints()
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
        refreshPaints()
    }

    fun setTextColor(color: Int) {
        textColor = color
        refreshPaints()
    }

    /**
     * Replaces any previously set listener.
     */
    fun setOnPointClickListener(listener: (Int) -> Unit) {
        onPointClickListener = listener
    }


    /**
     * 设置数据
     */
    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        // An empty list gives null and falls back to 10; a maximum below 10 is raised to 10.
        maxValue = values.maxOrNull()?.coerceAtLeast(10) ?: 10
        // selectedIndex is left unchanged, so an earlier selection index carries over to the new
        // data.
        invalidate()
    }

    /**
     * 刷新画笔颜色（用于颜色变更后立即生效）
     */
    private fun refreshPaints() {
        textPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color = pointColor
        highlightPaint.color = highlightColor
        // This assignment comes after the axisColor one, so textPaint, and with it the axis lines
        // and labels, ends up in textColor.
        textPaint.color = textColor
        invalidate()
    }

}
