/*
 * Draws a pill-shaped loading bar: a rounded background is drawn on every frame, then a
 * gradient-filled rounded bar whose width is progress out of 100 of the view's width.
 * startAnimation builds a fresh sequence of three integer animators, 0 to 50 over 1 s, 50 to 90
 * over 1 s and 90 to 100 over 10 s. Each animator reports to onAnimationUpdate, which stores the
 * value and invalidates so onDraw repaints. pauseAnimation and resumeAnimation act only on the
 * current set, and stopAnimation cancels the set and drops it so the next start builds a new one.
 */
package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import unnamed.StringCipher

class TorreRixPaymentLoadingProgressView : View, ValueAnimator.AnimatorUpdateListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val maxProgress = 100
    private var progress = 0
    private var animatorSet: AnimatorSet? = null

    private lateinit var progressPaint: Paint
    /**
     * Configured once in init; its color does not depend on the view's size.
     */
    private val backgroundPaint = Paint()

    init {
        initBackgroundPaint()
    }

    private fun initBackgroundPaint() {
        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL

            val colorStr = ""
            color = Color.parseColor(StringCipher.decryptString(colorStr))
        }
    }

    private fun initProgressPaint() {
        // Built lazily on the first draw with progress, since the gradient spans width and height,
        // which are only known after layout; later size changes keep the first gradient.
        if (::progressPaint.isInitialized) return

        progressPaint = Paint().apply {
            val colorStart = ""
            val colorEnd = ""
            shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                Color.parseColor(StringCipher.decryptString(colorStart)), Color.parseColor(StringCipher.decryptString(colorEnd)),
                Shader.TileMode.CLAMP
            )

            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the height as the corner radius gives the bar semicircular ends.
        val radius = this.height / 2f
        canvas?.drawRoundRect(
            RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()),
            radius, radius, backgroundPaint
        )

        // At zero progress only the background shows and the progress paint is not created yet.
        if (this.progress <= 0) return

        initProgressPaint()
        // Example: progress 50 on a 300 px wide view gives a bar 150 px wide.
        val progressWidth = (this.progress.toFloat() / this.maxProgress) * this.width
        canvas?.drawRoundRect(
            RectF(0f, 0f, progressWidth, this.height.toFloat()), radius, radius, progressPaint
        )
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        val result = AnimatorSet()
        val valueAnimator2 = ValueAnimator.ofInt(0, 50).apply {
            duration = 1000L
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        val valueAnimator3 = ValueAnimator.ofInt(50, 90).apply {
            duration = 1000L
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        val valueAnimator4 = ValueAnimator.ofInt(90, 100).apply {
            duration = 10000L
            addUpdateListener(this@TorreRixPaymentLoadingProgressView)
        }
        // The interpolator set on the AnimatorSet is passed to its child animators, so each step
        // advances linearly.
        result.interpolator = LinearInterpolator()
        result.playSequentially(valueAnimator2, valueAnimator3, valueAnimator4)
        return result
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is an Int because every animator was created with ofInt.
        this.progress = (animation?.animatedValue ?: throw NullPointerException(StringCipher.decryptString(""))) as Int
        invalidate()
    }

    fun startAnimation() {
        animatorSet = getLoadingAnimatorSet()
        animatorSet?.start()
    }

    fun pauseAnimation() {
        // Pausing only a running set and resuming only a paused one avoids acting on a set that
        // has ended or was never started.
        if (animatorSet?.isRunning == true) {
            animatorSet?.pause()
        }
    }

    fun resumeAnimation() {
        if (animatorSet?.isPaused == true) {
            animatorSet?.resume()
        }
    }

    fun stopAnimation() {
        // Cancelling leaves progress at its last value, so the bar keeps that width until it next
        // animates.
        animatorSet?.cancel()
        animatorSet = null
    }

}
