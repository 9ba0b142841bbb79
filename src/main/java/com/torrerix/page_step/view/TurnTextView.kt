/*
 * Draws one string three times, stacked vertically one view height plus a fixed spacing apart and
 * shifted up by a shared offset. Color and size come from the TurnTextView styleable attributes
 * read in the constructors. A ValueAnimator built in startScrolling moves that offset from 0 to
 * the view height so the copies slide upward.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torrerix.page_step.R
import unnamed.StringCipher
import unnamed.UnitConverter

class TurnTextView : View {
    private val paint = Paint()
    private var textColor = Color.parseColor(StringCipher.decryptString(""))
    /**
     * The default is 56sp, converted to pixels. getContext() is usable here because property
     * initializers run after the super constructor.
     */
    private var textSize = UnitConverter.spToPx(getContext(), 56).toFloat()
    private val lineSpacing = UnitConverter.dpToPx(getContext(), 10)
    private var text: String = StringCipher.decryptString("")
    private var offset = 0F

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        readAttributes(context, attrs)
    }

    private fun startScrolling() {
        // The animator's range is fixed from the height at the moment it is built, so a later
        // resize does not change it.
        val animator = ValueAnimator.ofFloat(0f, height.toFloat())
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            // Each frame stores the offset and calls invalidate, so onDraw repaints with the new
            // shift.
            offset = (it.animatedValue as Float)
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Resetting to 0 puts the first copy back at its starting baseline.
                offset = 0f
                text = StringCipher.decryptString("")
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TurnTextView)
        val count = ta.indexCount
        // indexCount covers only the attributes actually set, so any attribute left unset keeps
        // its field default.
        for (i in 0 until count) {
            when (val index = ta.getIndex(i)) {
                R.styleable.TurnTextView_text_color -> textColor = ta.getColor(index, textColor)
                R.styleable.TurnTextView_text_size -> textSize =
                    ta.getDimension(index, UnitConverter.spToPx(context, 56).toFloat())
            }
        }
        // The TypedArray must be recycled once reading is done.
        ta.recycle()

        // The Paint reads textColor and textSize only here, so later changes to those fields do
        // not reach it.
        paint.isAntiAlias = true
        paint.color = textColor
        paint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val x = 0F
        // drawText takes the baseline as y. For example, with height 100, spacing 10 and offset
        // 50, the baselines are -50, 60 and 170.
        val y = -offset
        canvas.drawText(text, x, y, paint)
        canvas.drawText(text, x, y + lineSpacing + height, paint)
        canvas.drawText(text, x, y + (lineSpacing + height) * 2, paint)
    }
}
