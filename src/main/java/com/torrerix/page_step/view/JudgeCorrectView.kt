/*
 * Shows a hidden banner with a text tip and an image loaded from a URL, sliding it in from the
 * left and back out to the right. slideIn posts a runnable that moves the inner layout off-screen,
 * shows the root and animates it into place over one second. After a two-second pause it runs
 * slideOut, which animates the layout past the root's right edge, hides the root, calls the
 * caller's callback and parks the layout to the left again. Detaching the view cancels any step
 * still waiting.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.databinding.CommonSdkIdiomViewJudgeCorrectBinding
import unnamed.ImageLoader3

class JudgeCorrectView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val binding =
        CommonSdkIdiomViewJudgeCorrectBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
            it.root.visibility = View.GONE
        }

    /**
     * Read once, when the view is built; slideIn animates translationX to this value, so the
     * banner's resting offset is whatever x the inner layout had at that moment.
     */
    private var startX = binding.layout.x

    fun setTips(tips: String) {
        binding.tv.text = tips
    }

    fun setImageUrl(url: String) {
        ImageLoader3.with(context.applicationContext).load(url).into(binding.emojiIv)
    }

    internal class SlideInRunnable(val view: JudgeCorrectView, val animatorEnd: () -> Unit) : Runnable {
        override fun run() {
            // Places the inner layout one full view width left of its parent's origin, so it
            // starts off-screen before the root is made visible.
            view.binding.layout.x = -view.width.toFloat()
            view.binding.root.visibility = View.VISIBLE
            view.binding.layout.animate()
                .translationX(view.startX)
                .setDuration(1000L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // 进入动画结束后延时执行OUT动画
                    view.postDelayed(SlideOutEndRunnable(this), 2000L)
                }.start()
        }
    }

    private class SlideOutEndRunnable(private val owner: SlideInRunnable) : Runnable {
        override fun run() {
            owner.view.slideOut(owner.animatorEnd)
        }
    }

    // 先显示再隐藏根布局
    fun prepareLayout() {
        binding.root.visibility = View.VISIBLE
        binding.root.post {}
        binding.root.visibility = View.GONE
    }

    // 开启动画，在同一个View上执行IN动画
    fun slideIn(animatorEnd: () -> Unit) {
        // Posting delays the start to a later turn of the UI message queue instead of running it
        // straight away.
        binding.root.post(SlideInRunnable(this, animatorEnd))
    }

    // 在同一个View上执行OUT动画
    private fun slideOut(animatorEnd: () -> Unit) {
        binding.layout.animate()
            .translationX(binding.root.width.toFloat())
            .setDuration(1000L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction(object : Runnable {
                override fun run() {
                    binding.root.visibility = View.GONE
                    animatorEnd()
                    // Parks the layout off-screen to the left, ready for the next slideIn; this
                    // runs after animatorEnd, so the callback sees the layout still at its
                    // right-hand end position.
                    binding.layout.translationX = -binding.layout.width.toFloat()
                }
            })
            .start()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops everything still waiting on this handler, including a scheduled slide-out, so
        // animatorEnd is not called if the view is detached during the two-second pause.
        handler.removeCallbacksAndMessages(null)
    }
}
