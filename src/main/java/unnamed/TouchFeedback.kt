/*
 * Rejects repeated taps by comparing the clock with times held in this singleton, and starts
 * looping view animations. isThrottled keeps one timestamp per id. isFastClick and isFastTap each
 * keep a single shared timestamp with a 500 ms window, so every caller of isFastClick shares that
 * one window. Only an accepted call records the current time, so the window runs from the last
 * accepted tap.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

object TouchFeedback {
    private var lastCallTimes = mutableMapOf<Int, Long>(0 to 0L)
    private var lastClickTime = 0L          // 上次点击时间
    private var lastTapTime = 0L
    private const val fastClickInterval = 500L // 快速点击间隔

    /**
     * With the default 1000 ms, a call accepted at t=0 makes a call at t=700 return true. A call
     * at t=1000 returns false and resets the mark. An unseen id starts from 0, so its first call
     * passes.
     */
    fun isThrottled(interval:Long=1000L,id:Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastCallTime = lastCallTimes[id] ?: 0L

        return if (currentTime - lastCallTime >= interval) {
            lastCallTimes[id] = currentTime
            false // 已超过间隔
        } else {
            true // 未超过间隔
        }
    }
    fun isFastClick():Boolean{
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < fastClickInterval) {
            return true
        } else {
            lastClickTime = currentTime
        }
        return false

    }
    fun isFastTap():Boolean{
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTapTime < fastClickInterval) {
            return true
        } else {
            lastTapTime = currentTime
        }
        return false

    }


    //创建对象动画并获取实例
    private var shakeAnimator = ObjectAnimator()
    private var wobbleAnimator = ObjectAnimator()
    /**
     * Both animators restart every 1100 ms without end, moving from 0 to 10 dp and from 0 to 20 dp
     * and back.
     */
    fun View.shake(context: Context){
        shakeAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decryptString(""), 0f, DensityUtils.dpToPx(context, 10), 0f)
        wobbleAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decryptString(""), 0f, DensityUtils.dpToPx(context, 20), 0f)
        shakeAnimator.duration = 1100L
        shakeAnimator.repeatMode=ObjectAnimator.RESTART
        shakeAnimator.repeatCount=ObjectAnimator.INFINITE
        wobbleAnimator.duration = 1100L
        wobbleAnimator.repeatMode=ObjectAnimator.RESTART
        wobbleAnimator.repeatCount=ObjectAnimator.INFINITE
        shakeAnimator.start()
        wobbleAnimator.start()
    }
}
