/*
 * Draws a highlight bitmap over one of eight cells placed clockwise around the edge of a 3x3 grid,
 * and spins it around that ring like a prize wheel. The cell layout is fixed in cellRects when the
 * view is constructed, and onDraw stretches the bitmap into the rect for currentIndex. startTurn
 * moves currentIndex with a ValueAnimator and stops it on targetIndex, which is read on every
 * frame. The start and end callbacks bracket the spin.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.torrerix.page_step.R

import unnamed.UnitConverter

class TurnWheelBgView : View {


    /**
     * Index of the highlighted cell, from 0 to 7; any other value has no rect, so nothing is
     * drawn.
     */
    private var currentIndex = 0


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Cell edges step by margin plus size: with 6 dp margins and 80 dp cells, the second column
     * spans 92 to 172 dp and the third spans 178 to 258 dp.
     */
    private var channelWidth = UnitConverter.dpToPx(context, 80)
    private var channelHeight = UnitConverter.dpToPx(context, 80)

    private val marginTop = UnitConverter.dpToPx(context, 6)
    private var marginLeft = UnitConverter.dpToPx(context, 6)
    private var gap = UnitConverter.dpToPx(context, 6)
    private var margin = UnitConverter.dpToPx(context, 6)


    /**
     * Cell the spin stops on, checked against currentIndex on each animation frame.
     */
    private var targetIndex = 7

    private var sectorCount = 8


    private val wheelBitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)


    // Cells laid out clockwise around a 3x3 grid, keyed by wheel index
    private var cellRects = mutableMapOf<Int, Rect>(
        0 to Rect(
            marginLeft,
            marginTop,
            marginLeft + channelWidth,
            marginTop + channelHeight
        ),
        1 to Rect(
            marginLeft * 2 + channelWidth,
            marginTop,
            marginLeft * 2 + channelWidth * 2,
            marginTop + channelHeight
        ),
        2 to Rect(
            marginLeft * 3 + channelWidth * 2,
            marginTop,
            marginLeft * 3 + channelWidth * 3,
            marginTop + channelHeight
        ),

        7 to Rect(
            marginLeft,
            marginTop * 2 + channelHeight,
            marginLeft + channelWidth,
            marginTop * 2 + channelHeight * 2
        ),
        3 to Rect(
            marginLeft * 3 + channelWidth * 2,
            marginTop * 2 + channelHeight,
            marginLeft * 3 + channelWidth * 3,
            marginTop * 2 + channelHeight * 2
        ),


        6 to Rect(
            marginLeft,
            marginTop * 3 + channelHeight * 2,
            marginLeft + channelWidth,
            marginTop * 3 + channelHeight * 3
        ),
        5 to Rect(
            marginLeft * 2 + channelWidth,
            marginTop * 3 + channelHeight * 2,
            marginLeft * 2 + channelWidth * 2,
            marginTop * 3 + channelHeight * 3
        ),
        4 to Rect(
            marginLeft * 3 + channelWidth * 2,
            marginTop * 3 + channelHeight * 2,
            marginLeft * 3 + channelWidth * 3,
            marginTop * 3 + channelHeight * 3
        ),
    )


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cellRects[currentIndex]?.let {
            // The source rect covers the whole bitmap, so the bitmap is scaled to fill the cell.
            val srcRect = Rect(0, 0, wheelBitmap.width, wheelBitmap.height)
            canvas.drawBitmap(wheelBitmap, srcRect, it, paint)
        }
    }


    fun setChannelWidth(mWidth: Int) {
        channelWidth = mWidth
        invalidate()
    }

    fun setCurrentIndex(index: Int) {
        // No invalidate here, so the new cell only shows at the next redraw.
        currentIndex = index

    }


    fun startTurn(turnStartCallBack: () -> Unit, turnEndCallBack: () -> Unit) {


        // Values run from 0 to 64 (1 + 9 * 7), and value % 8 walks the ring; if the spin is never
        // cancelled it ends on index 0.
        val animator = ValueAnimator.ofInt(0, 1 + (sectorCount + 1) * 7)
        animator.duration = 5000
        animator.repeatMode = ValueAnimator.RESTART
        // Eases in and out over the 5000 ms, so the highlight speeds up and then slows before it
        // stops.
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            currentIndex = value % 8

            // Stop once enough laps have passed and the target cell is reached
            if (value >= 1 + sectorCount * 6 && currentIndex == targetIndex) {
                // Stopping is allowed from value 49 (1 + 8 * 6) on. The 16 values from 49 to 64
                // cover every residue, so any target from 0 to 7 is hit: target 7 stops at 55 and
                // target 0 at 56.
                animator.cancel()
            }
            // Redraws on every frame, including the one that cancels, so the final cell is shown.
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            // cancel() also leads to onAnimationEnd, so turnEndCallBack runs whether the spin
            // stops early or runs to 64.
            override fun onAnimationEnd(animation: Animator) {
                turnEndCallBack.invoke()
            }

            override fun onAnimationStart(animation: Animator) {
                turnStartCallBack.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }


        })
        animator.start()

    }


    fun setTargetIndex(index: Int) {
        // A change during a running spin still counts until the animator has been cancelled.
        targetIndex = index
    }


}
