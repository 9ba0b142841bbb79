/*
 * Draws a cloud of red-packet bitmaps that first spread out from a point and then arc one by one
 * toward a target point. burst seeds the particle list at a center, and a single animator moves
 * each particle toward a random nearby spot while it grows, spins and fades in. flyAway then
 * starts one staggered animator per particle that carries it along a curve to the point given by
 * setTarget. Both phases only mutate the shared particles and call invalidate; onDraw paints
 * whatever state they hold. flyAway acts only after burst has set state 1, and running stays true
 * until the last fly-out ends, so burst is ignored until then.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import kotlin.random.Random

class RedPacketFlyView : View {
    // 状态定义：0=待机，1=爆炸，2=飞起
    private var state = 0
    /**
     * Set by burst and cleared only when the last particle's fly-out ends.
     */
    private var running = false

    /**
     * Per-particle state; startPosition and dispersePosition are the endpoints of the burst phase,
     * and an alpha of 0 or less hides the particle in onDraw.
     */
    data class RedPacketParticle(
        var position: PointF = PointF(0f, 0f),
        var startPosition: PointF = PointF(0f, 0f),
        var dispersePosition: PointF? = null,
        var scale: Float = 1f,
        var alpha: Int = 255,
        var rotation: Float = 0f,
        var isFlying: Boolean = false,
        var flyProgress: Float = 0f
    )

    private var mainAnimator: ValueAnimator? = null

    private val particles = mutableListOf<RedPacketParticle>()
    private val bitmap: Bitmap
    private val paint: Paint
    private val target = PointF(0f, 0f)

    private val particleCount = 20
    private val animDuration = 800L
    private val flyDuration = 1000L
    private var animators = mutableListOf<ValueAnimator>()

    constructor(context: Context) : super(context) {
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }


    /**
     * Builds a quadratic curve from the particle's current position to target, with a control
     * point 30% of the way across and 300 px higher, and places the particle at flyProgress of
     * that curve's length. The start is read from position, which this method rewrites, so the
     * curve is rebuilt from the new spot on every frame.
     */
    private fun flyParticle(particle: RedPacketParticle) {
        val progress = particle.flyProgress
        val startX = particle.position.x
        val startY = particle.position.y

        // 添加水平偏移
        val midX = startX + (target.x - startX) * 0.3f
        val midY = startY - 300f  // 向上抛的弧度

        // 使用二次贝塞尔曲线
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo(midX, midY, target.x, target.y)

        val pathMeasure = PathMeasure(path, false)
        val currentPos = FloatArray(2)
        pathMeasure.getPosTan(pathMeasure.length * progress, currentPos, null)

        particle.position.x = currentPos[0]
        particle.position.y = currentPos[1]

        // 飞行过程中逐渐缩小并旋转
        particle.scale = 1.2f - progress * 0.5f
        // At progress 0.5 this gives a scale of 0.95 and an alpha of roughly 153.
        particle.alpha = (255 * (1 - progress * 0.8f)).toInt()
        // Rotation grows by 10 degrees per update, so spin speed follows the frame rate rather
        // than progress.
        particle.rotation += 10f
    }

    /**
     * 应用分散动画
     */
    private fun applyDispersion(progress: Float) {
        // Linear interpolation from startPosition to dispersePosition; at progress 0.5 a particle
        // is halfway, with scale 0.6, rotation 180 and alpha 127. Particles with no
        // dispersePosition keep their values.
        particles.forEach { particle ->
            particle.dispersePosition?.let { target ->
                particle.position.x = particle.startPosition.x +
                        (target.x - particle.startPosition.x) * progress
                particle.position.y = particle.startPosition.y +
                        (target.y - particle.startPosition.y) * progress
                particle.scale = 1.2f * progress
                particle.rotation = 360f * progress // 旋转一圈
                particle.alpha = (255 * progress).toInt()
            }
        }
    }

    /**
     * 飞起动画：从当前位置飞向目标点
     */
    fun flyAway(onFinished: () -> Unit) {
        // Since state becomes 2 right away, a second call during the fly-out returns here.
        if (state != 1) return

        state = 2
        // 取消之前的动画
        animators.forEach { it.cancel() }
        animators.clear()

        particles.forEachIndexed { index, particle ->
            particle.isFlying = true

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = flyDuration
                // With 20 particles the last one starts 1520 ms after the first, so the whole
                // fly-out takes about 2.5 s.
                startDelay = index * 80L // 依次飞起，有轻微延迟
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener { animator ->
                    particle.flyProgress = animator.animatedValue as Float
                    flyParticle(particle)
                    invalidate()
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        particle.isFlying = false
                        particle.alpha = 0

                        // The highest index starts last and all animators share one duration, so
                        // it ends last. ValueAnimator also calls onAnimationEnd when cancelled.
                        if (index == particles.size - 1) {
                            // 最后一个红包飞行完成
                            state = 0
                            running = false
                            onFinished()
                        }
                    }
                })

                animators.add(this)
                start()
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // bitmap is a val decoded only in the constructors, so once release recycles it this view
        // draws nothing more.
        if (bitmap.isRecycled) return


        for (particle in particles) {
            if (particle.alpha <= 0) continue

            // Translate, then scale and rotate, with the bitmap drawn centered on the origin, so
            // each packet scales and spins about its own center.
            canvas.save()
            canvas.translate(particle.position.x, particle.position.y)
            canvas.scale(particle.scale, particle.scale)
            canvas.rotate(particle.rotation)

            paint.alpha = particle.alpha
            canvas.drawBitmap(bitmap,
                -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f,
                paint)
            canvas.restore()
        }
    }

    fun burst(centerX: Float, centerY: Float, dispersionRadius: Float, onFinished: () -> Unit) {
        if (running) return

        running = true
        state = 1  // 爆炸状态

        // 清空之前的粒子
        particles.clear()

        // 创建粒子
        for (i in 0 until particleCount) {
            val p = RedPacketParticle().apply {
                position = PointF(centerX, centerY)
                startPosition = PointF(centerX, centerY)
                scale = 0f  // 初始大小为0，将通过动画放大
                // Each axis lands in [center - 100, center + 100); a nextFloat of 0.25 gives
                // centerX - 50.
                dispersePosition = PointF(
                    Random.nextFloat() * 100f * 2f + centerX - 100f,
                    Random.nextFloat() * 100f * 2f + centerY - 100f
                )
            }
            particles.add(p)
        }

        // 取消之前的动画
        mainAnimator?.cancel()

        // 创建分散动画
        mainAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animator ->
                applyDispersion(animator.animatedValue as Float)
                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The dispersion has finished here, but state stays 1, so flyAway may be
                    // called next.
                    onFinished()
                }
            })

            start()
        }
    }

    fun release() {
        // 取消所有动画
        mainAnimator?.cancel()
        animators.forEach { it.cancel() }

        // 释放资源
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    fun setTarget(x: Float, y: Float) {
        // flyParticle reads target on every frame, so a change during a fly-out bends the paths
        // that remain.
        target.set(x, y)
        invalidate()
    }
}
