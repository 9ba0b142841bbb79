/*
 * Captures a freehand signature: touch events build a smoothed Path that is drawn live, and when
 * the finger lifts the stroke is rendered into an off-screen bitmap that holds all finished
 * strokes. onSizeChanged creates that bitmap and its canvas, and onDraw paints the bitmap first
 * with the in-progress path on top. Line width, color and alpha are read and written straight
 * through the one shared Paint, so a change also applies to a stroke already in progress.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 5f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
        alpha = 255
    }

    private val path = Path()
    private var signatureBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Minimum movement in pixels before a MOVE event extends the path, which filters out small
     * jitter.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var isDrawing = false // 是否已绘制

    init {
        // 默认画笔宽度为3dp
        paint.strokeWidth = dpToPx(3f)
    }

    private fun isBitmapEmpty(bitmap: Bitmap): Boolean {
        val pixels = IntArray(1).apply { bitmap.getPixel(0, 0) }
        return pixels[0] == 0
    }

    // 辅助方法：dp转px
    private fun dpToPx(dp: Float): Float {
        // For example, 3dp at a density of 2.75 gives 8.25px.
        return dp * resources.displayMetrics.density
    }

    // 设置线宽（输入为像素值）
    var lineWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value.coerceAtLeast(1f) // 最小宽度为1px
        }

    // 设置线的颜色
    var lineColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    // 设置线的透明度 (0-255)
    var lineAlpha: Int
        get() = paint.alpha
        set(value) {
            paint.alpha = value.coerceIn(0, 255)
        }

    // 获取签名Bitmap
    fun getSignatureBitmap(): Bitmap? {
        // Returns an immutable ARGB_8888 copy that stays valid after the view clears; it is null
        // until the first size change has created the bitmap.
        return signatureBitmap?.copy(Bitmap.Config.ARGB_8888, false)
    }

    // 清除签名
    fun clearSignature() {
        signatureBitmap?.eraseColor(Color.TRANSPARENT)
        path.reset()
        invalidate()
        isDrawing = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        signatureBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new bitmap the size of the view is created on every size change, so strokes stored
        // before the change are not carried over.
        signatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT) // 透明背景
        }

        bitmapCanvas = Canvas(signatureBitmap!!)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resetting discards any path left from an earlier gesture; returning true keeps
                // the following MOVE and UP events coming to this view.
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                invalidate()
                isDrawing = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // With a slop of 8, a move from x 100 to 106 is ignored, while a move to 109
                // extends the path.
                if (abs(x - lastX) > touchSlop || abs(y - lastY) > touchSlop) {
                    // 使用二次贝塞尔曲线使线条更平滑
                    path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2)
                    lastX = x
                    lastY = y
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // quadTo only reached a midpoint, so this finishes the stroke at the last accepted
                // point; the stroke is then drawn into the bitmap and the path cleared so onDraw
                // does not paint it twice.
                path.lineTo(lastX, lastY)
                bitmapCanvas?.drawPath(path, paint)
                path.reset()
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
