/*
 * A horizontal seek bar drawn straight onto a Canvas as a rounded track, a rounded filled part up
 * to the current progress, and a circular thumb. All geometry lives in three RectF fields.
 * updateRects rebuilds them whenever the size, bar height, thumb radius, progress or maxProgress
 * changes, and onDraw only paints them. A touch that starts on the thumb begins a drag. Each move
 * maps the finger's x back to a value through the progress setter, which clamps it and notifies
 * the listener.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 进度条背景的画笔
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 进度条的画笔
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 滚动按钮画笔
    private val trackRect = RectF() // 用于存储和绘制进度条背景的矩形
    private val progressRect = RectF() // 用于存储和绘制进度条的矩形
    private val thumbRect = RectF() // 用于存储和绘制滚动按钮的矩形

    // 当前进度值的存储
    private var currentProgress: Int = 0

    // 最大进度值
    var maxProgress: Int = 100
        set(value) {
            field = value
            // 直接截断当前进度，不触发监听
            if (currentProgress > maxProgress) {
                currentProgress = maxProgress
            }
            // The rects are rebuilt even when progress is unchanged, because the thumb position
            // depends on the ratio progress / maxProgress.
            updateRects()
            invalidate()
        }

    // 当前进度值
    var progress: Int
        get() = currentProgress
        set(value) {
            // Clamps into 0..maxProgress, so 150 with max 100 becomes 100 and -5 becomes 0. The
            // listener fires only when the clamped value differs from the stored one, so repeated
            // moves to the same spot send no callbacks.
            val validatedProgress = max(0, min(maxProgress, value))
            if (validatedProgress != currentProgress) {
                currentProgress = validatedProgress
                updateRects()
                invalidate()
                progressListener?.onProgressChanged(this, currentProgress, maxProgress)
            }
        }

    // 进度条高度
    private var progressBarHeight: Float = 8f

    // 滚动按钮半径
    private var thumbRadius: Float = 20f

    // 进度条背景颜色
    private var backgroundColor: Int = 0

    // 进度条颜色
    private var progressColor: Int = 0

    // 滚动按钮颜色
    private var thumbColor: Int = 0

    // 控件两边留白
    private var padding: Float = 20.0f

    private var dragging = false // 是否正在拖拽

    // 进度变化监听器
    private var progressListener: OnProgressChangeListener? = null

    // 初始化颜色
    init {
        // Default colors come from platform resources and are copied into the paints by
        // initPaints, which runs only here, so the color setters below must update the paint
        // themselves.
        backgroundColor = ContextCompat.getColor(context, android.R.color.darker_gray)
        progressColor = ContextCompat.getColor(context, android.R.color.holo_blue_light)
        thumbColor = ContextCompat.getColor(context, android.R.color.holo_blue_dark)
        initPaints()
    }

    fun setProgressBarHeight(height: Float) {
        progressBarHeight = height
        updateRects()
        invalidate()
    }

    fun setThumbRadius(radius: Float) {
        thumbRadius = radius
        updateRects()
        invalidate()
    }

    fun setMBackgroundColor(color: Int) {
        backgroundColor = color
        trackPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    fun setThumbColor(color: Int) {
        thumbColor = color
        thumbPaint.color = color
        invalidate()
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        progressListener = listener
    }

    // 初始化画笔
    private fun initPaints() {
        trackPaint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
        progressPaint.apply {
            style = Paint.Style.FILL
            color = progressColor
        }
        thumbPaint.apply {
            style = Paint.Style.FILL
            color = thumbColor
        }
    }

    // 根据尺寸和进度更新各矩形位置
    private fun updateRects() {
        // Example: width 440, padding 20 and thumbRadius 20 give availableWidth 360 and a track
        // from x 40 to 400, so the thumb circle fits at both ends. With progress 50 of 100,
        // progressWidth is 180 in float math, and thumbX is 220, the right edge of the progress
        // rect.
        val availableWidth = width - padding - padding - thumbRadius * 2 // 可用宽度
        // 更新背景进度条矩形大小
        trackRect.set(
            padding + thumbRadius, // 左边
            height / 2f - progressBarHeight / 2f,    // 上边
            width - padding - thumbRadius, // 右边
            height / 2f + progressBarHeight / 2f     // 下边
        )

        // 更新进度条矩形大小
        val progressWidth = availableWidth * progress / maxProgress
        progressRect.set(
            padding + thumbRadius, // 左边
            height / 2f - progressBarHeight / 2f,    // 上边
            padding + thumbRadius + progressWidth, // 右边
            height / 2f + progressBarHeight / 2f     // 下边
        )

        // 更新滚动按钮矩形大小
        val thumbX = padding +thumbRadius + availableWidth * progress / maxProgress // 获得进度按钮X轴位置
        thumbRect.set(
            thumbX - thumbRadius, // 左边
            height / 2f - thumbRadius,  // 上边
            thumbX + thumbRadius,    // 右边
            height / 2f + thumbRadius    // 下边
        )
    }

    // 判断是否点击到滚动按钮上
    private fun isPointInThumb(x: Float, y: Float): Boolean {
        // 使用圆的数学公式判断是否点击
        return sqrt((x - thumbRect.centerX()).pow(2) + (y - thumbRect.centerY()).pow(2)) <= thumbRadius
    }

    // 处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean { // 检查是否在滑块区域
        // Only a press inside the thumb circle starts a drag, so tapping elsewhere on the track
        // does not move the progress. If ACTION_DOWN is not consumed, the result comes from
        // super.onTouchEvent. When that is false, the framework sends no further events of the
        // gesture to this view.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { // 点击时，判断是否点击到滚动按钮
                if (isPointInThumb(event.x, event.y)) {
                    dragging = true
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> { // 拖动时，更新进度值
                if (dragging) {
                    updateProgressFromX(event.x)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> { // 停止拖动
                // Up and cancel both end the drag and are consumed even when no drag was active.
                dragging = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> { // 取消拖动
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // 根据X坐标更新进度
    private fun updateProgressFromX(x: Float) {
        val availableWidth = width - padding - padding - thumbRadius * 2
        val constrainedX = max(padding + thumbRadius, min(x, width - padding - thumbRadius)) // 约束X坐标在进度条范围内
        // With the numbers above, x = 130 gives (130 - 40) / 360 * 100 = 25. x = 399 gives 99.7,
        // which toInt truncates to 99, so maxProgress is reached only at x 400 or beyond after
        // clamping.
        progress = ((constrainedX - padding - thumbRadius) / availableWidth * maxProgress).toInt() // 根据X坐标计算新的进度值
    }

    // 绘制进度条
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制进最大进度
        canvas.drawRoundRect(trackRect, progressBarHeight / 2, progressBarHeight / 2, trackPaint)

        // 绘制当前进度
        if (progress > 0) {
            // Skipped at zero progress so no zero-width rect is drawn; a corner radius of half the
            // bar height gives rounded ends.
            canvas.drawRoundRect(progressRect, progressBarHeight / 2, progressBarHeight / 2, progressPaint)
        }

        // 绘制滚动按钮
        canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), thumbRadius, thumbPaint)
    }

    // 计算内容大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算视图的最小宽高，高度不小于进度条高度和滚动按钮直径
        val minWidth = (padding * 2+thumbRadius * 2).toInt()
        // With the defaults this is 80 by 80 (40 plus max(8, 40)). resolveSize then honours an
        // exact or at-most size from the parent.
        val minHeight = (padding * 2+ max(progressBarHeight, thumbRadius * 2)).toInt()
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec))
    }

    // 尺寸变化时更新矩形
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rects depend on width and height, which are zero before the first layout, so they
        // are rebuilt once the real size is known.
        updateRects()
    }

    // 进度变化监听接口
    interface OnProgressChangeListener {
        /**
         * Called from the progress setter with the clamped value, for both drags and code;
         * truncation by the maxProgress setter does not call it.
         */
        fun onProgressChanged(seekBar: CustomSeekBar, progress: Int, maxProgress: Int)
    }
}
