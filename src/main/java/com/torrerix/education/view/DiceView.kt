/*
 * Draws a rounded-square die face with one to four dots and lets callers fill those dots one at a
 * time. setPointCount picks the layout and clears progress. fillNextDot raises filledCount, asks
 * for a redraw and notifies the listeners. onDraw reads pointCount and filledCount to choose the
 * colours and to decide which dots are drawn solid and which as outlines. Each layout fills its
 * dots in a fixed order.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only setPointCount changes this, and it ignores values outside 1..4, so the colorMap lookups
     * in onDraw always find an entry.
     */
    private var pointCount = 1 // 骰子点数（1-4）
    /**
     * Stays between 0 and pointCount, because fillNextDot stops at pointCount and setPointCount
     * resets it to 0.
     */
    var filledCount = 0 // 已填充的点数
        private set
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * One paint serves both filled and hollow dots, so drawDot must set its style before each
     * circle.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }
    private var fillCompleteListener: OnFillCompleteListener? = null

    interface OnFillCompleteListener {
        fun onFillComplete()
    }

    private var dotFilledListener: OnDotFilledListener? = null

    interface OnDotFilledListener {
        fun onDotFilled(currentFilledCount: Int)
    }

    /**
     * Keyed by dot count; first is the background RGB and second is the dot RGB, with no alpha
     * byte, which onDraw adds.
     */
    private val colorMap = mapOf(
        1 to Pair(0xF8DFE0.toInt(), 0xFF747B.toInt()),
        2 to Pair(0xDDF6C8.toInt(), 0x83BA53.toInt()),
        3 to Pair(0xF2F5CD.toInt(), 0xE5AB4B.toInt()),
        4 to Pair(0xD7F0FB.toInt(), 0x5891CE.toInt())
    )

    /**
     * An out-of-range count is ignored, keeping the previous layout and progress unchanged.
     */
    fun setPointCount(count: Int) {
        if (count in 1..4) {
            pointCount = count
            filledCount = 0
            fillCompleteListener?.apply {}
            invalidate()
        }
    }

    fun setOnFillCompleteListener(listener: OnFillCompleteListener?) {
        fillCompleteListener = listener
    }

    fun setOnDotFilledListener(listener: OnDotFilledListener?) {
        dotFilledListener = listener
    }

    // 绘制点方法
    private fun drawDot(canvas: Canvas, centerX: Float, centerY: Float, radius: Float, isFilled: Boolean) {
        // A filled dot is a solid disc and an unfilled dot is a 4px ring, both in the same colour.
        strokePaint.style = if (isFilled) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(centerX, centerY, radius, strokePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bgColor = colorMap[pointCount]?.first ?: 0
        // ORing in 0xFF000000 makes the colour opaque, so 0xF8DFE0 becomes 0xFFF8DFE0; without it
        // the alpha would be zero.
        fillPaint.color = 0xFF000000.toInt() or bgColor
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()), width / 10f, width / 10f,
            fillPaint
        )

        // 画点颜色
        val strokeColor = colorMap[pointCount]?.second ?: 0
        strokePaint.color = 0xFF000000.toInt() or strokeColor

        // 点的半径
        val pointRadius = width / 10f

        // Radius and padding both come from width. For example, width 200 gives radius 20 and
        // corner dots 50px in from each edge.
        val padding = width / 4f
        when (pointCount) {
            1 -> {
                // 中间一个点
                drawDot(canvas, width / 2f, height / 2f, pointRadius, filledCount >= 1)
            }
            2 -> {
                // 左上和右下
                drawDot(canvas, padding, padding, pointRadius, filledCount >= 1)
                drawDot(canvas, width - padding, height - padding, pointRadius, filledCount >= 2)
            }
            3 -> {
                // 左上、中间、右下
                drawDot(canvas, padding, padding, pointRadius, filledCount >= 1)
                drawDot(canvas, width / 2f, height / 2f, pointRadius, filledCount >= 2)
                drawDot(canvas, width - padding, height - padding, pointRadius, filledCount >= 3)
            }
            4 -> {
                // 四个角
                drawDot(canvas, padding, padding, pointRadius, filledCount >= 1)
                // For four dots the fill order is top-left, top-right, bottom-left, bottom-right.
                drawDot(canvas, width - padding, padding, pointRadius, filledCount >= 2)
                drawDot(canvas, padding, height - padding, pointRadius, filledCount >= 3)
                drawDot(canvas, width - padding, height - padding, pointRadius, filledCount >= 4)
            }
        }
    }

    fun isComplete(): Boolean = filledCount == pointCount

    /**
     * Does nothing once complete. For pointCount 3, the third call fires onDotFilled(3) and then
     * onFillComplete, and a fourth call has no effect.
     */
    fun fillNextDot() {
        if (filledCount < pointCount) {
            filledCount++
            invalidate()
            dotFilledListener?.onDotFilled(filledCount)
            if (filledCount == pointCount) fillCompleteListener?.onFillComplete()
        }
    }
}
