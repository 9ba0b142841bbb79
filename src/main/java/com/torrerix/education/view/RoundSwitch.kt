/*
 * Draws a pill-shaped on/off switch with a round thumb that slides between two horizontal offsets.
 * A click flips checked, whose setter notifies the listener and starts a ValueAnimator moving
 * thumbPosition to the target offset. Each animation frame invalidates, so onDraw repaints in the
 * colors for the current state. The measured size is pinned to switchSize.
 */
package com.torrerix.education.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DimenUtil
import unnamed.StringCipher

class RoundSwitch : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * This is the right-most left edge for the thumb. With the defaults (66dp by 32dp, 4dp
     * padding) the thumb is 32 - 8 = 24dp wide, so this gives 66 - 24 - 4 = 38dp.
     */
    private val checkedThumbOffset: Int get() = switchSize.width - thumbWidth - padding
    private val uncheckedThumbOffset: Int get() = padding

    private val containerColor: Int get() = if (checked) checkedContainerColor else uncheckedContainerColor
    private val thumbColor: Int get() = if (checked) checkedThumbColor else uncheckedThumbColor
    /**
     * Uses the laid-out height, which onMeasure pins to switchSize.height, so the thumb fills the
     * height minus padding on both sides.
     */
    private val thumbWidth: Int get() = height - 2 * padding

    private val paint: Paint = Paint().apply {
        this.style = Paint.Style.FILL
    }
    private val thumbRect: RectF = RectF()

    private var animator: ValueAnimator? = null

    private var onCheckedListener: (checked: Boolean) -> Unit = {}
    var checked: Boolean = false
        set(value) {
            // Every assignment, even of the same value, calls the listener and then animates
            // toward that state's offset. Colors change at once, because their getters read
            // checked on the next draw.
            field = value
            onCheckedListener.invoke(value)
            animateThumb(value)
        }

    var switchSize: SwitchSize = SwitchSize(
        width = DimenUtil.dpToPx(66),
        height = DimenUtil.dpToPx(32)
    )
        set(value) {
            field = value
            invalidate()
        }

    var duration: Long = 200L

    var checkedContainerColor: Int = Color.parseColor(StringCipher.decode(""))
        set(value) {
            field = value
            invalidate()
        }
    var checkedThumbColor: Int = Color.parseColor(StringCipher.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    var uncheckedContainerColor: Int = Color.parseColor(StringCipher.decode(""))
        set(value) {
            field = value
            invalidate()
        }
    var uncheckedThumbColor: Int = Color.parseColor(StringCipher.decode(""))
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Declared before thumbPosition, so it is already set when thumbPosition is initialized from
     * it.
     */
    var padding: Int = DimenUtil.dpToPx(4)
        private set(value) {
            field = value
            invalidate()
        }

    // Current left edge of the thumb; starts at the unchecked offset and is animated on toggle
    private var thumbPosition: Float = padding.toFloat()

    init {
        setOnClickListener {
            checked = !checked
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun animateThumb(checked: Boolean) {
        // Cancelling the running animation and starting the new one from the current thumbPosition
        // lets a quick second click reverse the thumb mid-travel without a jump.
        animator?.cancel()
        val animatedTo = if (checked) checkedThumbOffset.toFloat() else uncheckedThumbOffset.toFloat()
        animator = ValueAnimator.ofFloat(thumbPosition, animatedTo).apply {
            duration = this@RoundSwitch.duration
            addUpdateListener { updateThumbPosition(it) }
        }.also(ValueAnimator::start)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = containerColor
        // One rect is reused for both shapes, so onDraw allocates nothing. A corner radius of half
        // the height makes the full-size background a pill.
        thumbRect.set(
            0f, 0f,
            width.toFloat(), height.toFloat()
        )
        canvas.drawRoundRect(
            thumbRect,
            height / 2f, height / 2f,
            paint
        )

        paint.color = thumbColor
        val topY = padding.toFloat()
        thumbRect.set(
            thumbPosition,
            topY,
            thumbPosition + thumbWidth,
            height - topY
        )
        // The box is thumbWidth wide and tall, so a radius of half that width makes the thumb a
        // circle.
        canvas.drawRoundRect(
            thumbRect,
            thumbWidth / 2f, thumbWidth / 2f,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the size super chose with switchSize, ignoring the parent's measure specs.
        setMeasuredDimension(
            switchSize.width, switchSize.height
        )
    }

    @JvmName("setOnCheckedListener")
    fun setOnCheckedListener(listener: (checked: Boolean) -> Unit) {
        this.onCheckedListener = listener
    }

    private fun updateThumbPosition(animator: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        thumbPosition = animator.animatedValue as Float
        invalidate()
    }

    data class SwitchSize(val width: Int, val height: Int)
}
