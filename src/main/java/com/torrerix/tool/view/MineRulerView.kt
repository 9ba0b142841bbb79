/*
 * Draws a two-axis ruler with ticks down the right edge and leftward from the right along the top,
 * plus a draggable vertical line and a draggable horizontal line whose positions are shown as
 * labelled readings. drawScale lays out the fixed scale by multiplying a tick index by dpiPerMm.
 * getCurrentValues turns the shared centerX and indicatorY pixel positions back into scale units.
 * onDraw paints the scale, both lines and their rounded value boxes. onTouchEvent moves those two
 * positions and requests a redraw, and onSizeChanged recentres centerX whenever the view is
 * resized.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

import unnamed.DimenUtil
import unnamed.ScreenMetrics
import unnamed.StringCipher

/**
 * The two-argument constructor is the one layout inflation calls; the null default only applies to
 * Kotlin callers.
 */
class MineRulerView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 刻度线画笔
    private val majorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 主刻度线画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 数字文本画笔
    private val tickLength = DimenUtil.dp(30f)  // 刻度线长度
    private val rightPadding = DimenUtil.dp(20f)  // 右边距

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decryptString(""))
        strokeWidth = DimenUtil.dp(1f).toFloat()
    }

    /**
     * width is still 0 during construction, so this starts at 0 and gets its real value in
     * onSizeChanged.
     */
    private var centerX: Float = width / 2f // 中心竖线的横坐标
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decryptString(""))
        textSize = DimenUtil.sp(18f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decryptString(""))
        strokeWidth = DimenUtil.dp(1f).toFloat()
    }

    /**
     * Held in pixels; getCurrentValues divides it by dpiPerMm to get a reading.
     */
    private var indicatorY = DimenUtil.dp(100f).toFloat() // 横向线的纵坐标

    /**
     * Set on ACTION_DOWN and used on each ACTION_MOVE to apply the pointer delta since the
     * previous event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var draggingX = false
    private var draggingY = false

    init {
        tickPaint.color = Color.parseColor(StringCipher.decryptString(""))
        majorTickPaint.color = Color.parseColor(StringCipher.decryptString(""))
        majorTickPaint.strokeWidth = 3f  // 设置主刻度线的宽度

        textPaint.color = Color.parseColor(StringCipher.decryptString(""))
        textPaint.textSize = DimenUtil.sp(36f).toFloat()  // 设置文本字体大小
        textPaint.textAlign = Paint.Align.CENTER  // 居中对齐

        bgPaint.color = Color.parseColor(StringCipher.decryptString(""))
    }

    private fun drawScale(canvas: Canvas) {
        val dpiPerMm = ScreenMetrics(context).dpiPerMm
        val rulerHeight = height
        // i is a tick index in scale units; each tick sits i * dpiPerMm pixels from the top or
        // from the right edge.
        for (i in 1..rulerHeight) {
            val tickY = i.toFloat()
            // Worked values: i = 7 gives modValue 2, a short tick; i = 10 gives modValue 0 and
            // modValue2 5, a 1.4x tick; i = 5 gives modValue 0 and modValue2 0, so both the 1.8x
            // and 1.4x ticks are drawn at the same y.
            val modValue = i % 5
            val modValue2 = (i + 5) % 10
            // 短刻度，不是5的倍数处绘制
            if (modValue != 0 && i >= 5) {
                canvas.drawLine(
                    this.width.toFloat() - tickLength - rightPadding,
                    tickY * dpiPerMm,
                    this.width.toFloat() - rightPadding,
                    tickY * dpiPerMm,
                    tickPaint
                )
            }

            //画距离0点为整数5 15 25 35等的刻度线
            if (modValue2 == 0) {
                canvas.drawLine(
                    this.width.toFloat() - 1.8f * tickLength - rightPadding,
                    tickY * dpiPerMm,
                    this.width.toFloat() - rightPadding,
                    tickY * dpiPerMm,
                    majorTickPaint
                )
            }

            //画每隔5个刻度的刻度线
            if (modValue == 0) {
                canvas.drawLine(
                    this.width.toFloat() - 1.4f * tickLength - rightPadding,
                    tickY * dpiPerMm,
                    this.width.toFloat() - rightPadding,
                    tickY * dpiPerMm,
                    majorTickPaint
                )
            }

            // 标注数字，每隔10个刻度绘制
            val number: Int = i / 10
            // Measured with textPaint because textPaint draws the labels; the height below comes
            // from tickPaint's font metrics.
            val numberWidth = textPaint.measureText(number.toString())
            val fontMetrics = tickPaint.fontMetrics
            val numberHeight = fontMetrics.descent - fontMetrics.ascent

            //绘制刻度尺上的标注
            if (modValue2 == 0) {
                // Vertical labels fall at i = 5, 15, 25 and show i / 10 = 0, 1, 2, so vertical
                // zero sits at i = 5. Each label is placed left of the long tick with a 5dp gap,
                // and its baseline is pushed down by half the text height.
                canvas.drawText(
                    number.toString(),
                    0,
                    number.toString().length,
                    (this.width.toFloat() - 1.8 * tickLength - numberWidth - rightPadding - DimenUtil.dp(
                        5f
                    )).toFloat(),
                    tickY * dpiPerMm + (numberHeight / 2),
                    textPaint
                )
            }

            //画横坐标的短刻度线
            if (modValue != 0 && i >= 5) {
                // Horizontal ticks use x = width - i * dpiPerMm, so i grows leftward from the
                // right edge, and each tick hangs down from the top.
                canvas.drawLine(
                    this.width.toFloat() - tickY * dpiPerMm,
                    0f,
                    this.width - tickY * dpiPerMm,
                    tickLength.toFloat(),
                    tickPaint
                )
            }

            //画横坐标的距离0点为10 20 30 等整数的长刻度线
            if ((i + 10) % 10 == 0 && i >= 10) {
                // Multiples of 10 get the 1.8x tick. The 1.4x branch below also matches them, so
                // both are drawn there.
                canvas.drawLine(
                    this.width.toFloat() - tickY * dpiPerMm,
                    0f,
                    this.width - tickY * dpiPerMm,
                    1.8f * tickLength,
                    majorTickPaint
                )
            }

            //画横坐标每隔5个刻度的相对短的刻度线
            if (modValue == 0 && i >= 10) {
                canvas.drawLine(
                    this.width.toFloat() - tickY * dpiPerMm,
                    0f,
                    this.width - tickY * dpiPerMm,
                    1.4f * tickLength,
                    majorTickPaint
                )
            }

            // Horizontal labels sit at i = 10, 20 and show 1, 2, centred on the tick and placed
            // 10dp below the longest tick.
            if (i % 10 == 0) {
                //显示横坐标的标注
                canvas.drawText(
                    number.toString(),
                    0,
                    number.toString().length,
                    (this.width - tickY * dpiPerMm) - (numberWidth / 2),
                    (1.8 * tickLength + numberHeight).toFloat() + DimenUtil.dp(10f),
                    textPaint
                )
            }
        }
    }

    /**
     * Horizontal reading: the distance from centerX to a zero point 5 units in from the right
     * edge, divided by dpiPerMm. Example: with dpiPerMm = 10, width = 1000 and centerX = 850, the
     * result is (1000 - 50 - 850) / 10 = 10.
     */
    private fun getCurrentValues(): Pair<Float, Float> {
        val dpiPerMm = ScreenMetrics(context).dpiPerMm
        val horizontalValue = (width - (5 * dpiPerMm) - centerX) / dpiPerMm // 转换为毫米
        val verticalValue = indicatorY / dpiPerMm
        return Pair(horizontalValue, verticalValue)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawScale(canvas)
        val horizontalValue =
            abs(getCurrentValues().first / 10 + 0.5) // 横坐标的值
        val horizontalTextWidth = labelPaint.measureText(
            String.format(
                StringCipher.decryptString(""),
                horizontalValue
            )
        ) // 横坐标值文本的宽度

        val fontMetrics = tickPaint.fontMetrics
        val numberHeight = fontMetrics.descent - fontMetrics.ascent // 横坐标值文本的高度

        // The -0.5 matches the vertical zero at i = 5. With indicatorY on the i = 15 tick, second
        // is 15, and 15 / 10 - 0.5 = 1, which matches the label 1.
        val verticalValue = abs(
            getCurrentValues().second / 10 - 0.5
        ) // 纵坐标的值
        val verticalTextWidth = labelPaint.measureText(
            String.format(
                StringCipher.decryptString(""),
                verticalValue
            )
        ) // 纵坐标值文本的宽度

        // Sizes the vertical value box around labelPaint text.
        val verticalTextHeight = labelPaint.fontMetrics.descent - labelPaint.fontMetrics.ascent // 纵坐标值文本的高度

        // 绘制中心竖线，确保它在指定的距离处截止
        canvas.drawLine(
            centerX,
            0f,
            centerX,
            height * 4f / 5 - numberHeight,
            centerLinePaint
        )

        // 绘制横向线
        val rowY = indicatorY
        // The horizontal line begins at one fifth of the width, the same x the vertical value box
        // is centred on.
        canvas.drawLine(
            width.toFloat() * 1 / 5,
            rowY,
            width.toFloat(),
            rowY,
            indicatorPaint
        )

        // 绘制横坐标值的方框
        val horizontalRect = RectF(
            centerX - horizontalTextWidth,
            (height * 4f / 5) - 2 * numberHeight,
            centerX + horizontalTextWidth,
            (height * 4f / 5) + numberHeight
        )

        // 绘制纵坐标值的方框
        val verticalRect = RectF(
            width.toFloat() * 1 / 5 - verticalTextWidth,
            rowY - 3 * verticalTextHeight / 2,
            width.toFloat() * 1 / 5 + verticalTextWidth,
            rowY + verticalTextHeight
        )

        // 绘制圆角矩形背景
        canvas.drawRoundRect(
            horizontalRect,
            DimenUtil.dp(27f).toFloat(),
            DimenUtil.dp(27f).toFloat(),
            bgPaint
        )
        // The baseline is height * 4/5. horizontalRect reaches two tick-text heights above it and
        // one below, and it is twice the text width wide, centred on centerX.
        canvas.drawText(
            String.format(StringCipher.decryptString(""), horizontalValue),
            centerX,
            (height * 4f / 5),
            labelPaint
        )

        canvas.drawRoundRect(
            verticalRect,
            DimenUtil.dp(27f).toFloat(),
            DimenUtil.dp(27f).toFloat(),
            bgPaint
        )

        // Drawn with its baseline on the horizontal line, so the text sits just above the line
        // inside verticalRect.
        canvas.drawText(
            String.format(StringCipher.decryptString(""), verticalValue),
            width.toFloat() * 1 / 5,
            rowY,
            labelPaint
        )
    }

    /**
     * Runs on every size change, so a dragged vertical line snaps back to the middle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 设置中心竖线位置
        centerX = w / 2f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val distanceX = abs(event.x - centerX)
                // Either line is grabbed within 30dp; near their crossing both flags become true
                // and one drag moves both.
                draggingX = distanceX < DimenUtil.dp(30f)
                draggingY =
                    abs(event.y - indicatorY) < DimenUtil.dp(30f)

                if (draggingX || draggingY) {
                    lastTouchX = event.x
                    lastTouchY = event.y
                }
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view,
                // even when no line was grabbed.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Saved so a move that would push the vertical reading below zero can be undone.
                val previousValues = indicatorY
                if (draggingX) {
                    centerX += event.x - lastTouchX
                    // Both positions are clamped to the view bounds, from 0 to width and from 0 to
                    // height.
                    centerX = centerX.coerceIn(0f, width.toFloat())
                    lastTouchX = event.x
                }
                if (draggingY) {
                    indicatorY += event.y - lastTouchY
                    indicatorY = indicatorY.coerceIn(0f, height.toFloat())
                    lastTouchY = event.y
                }
                // second / 10 - 0.5 >= 0 means indicatorY >= 5 * dpiPerMm. Otherwise indicatorY
                // reverts to its value before this move and no redraw is requested.
                if ((draggingX || draggingY) && getCurrentValues().second / 10 - 0.5 >= 0) {
                    invalidate()
                } else {
                    indicatorY = previousValues
                }
                return true
            }

            // Releasing or cancelling ends both drags, so later moves are ignored until a new
            // ACTION_DOWN grabs a line.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingX = false
                draggingY = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

}
