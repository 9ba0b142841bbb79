/*
 * Provides two one-shot view animations: a full turn around the view's centre using the older view
 * animation system, and a short animator set that runs two float-property animators together from
 * 1 to 0.9, then sets the view's scale back to 1.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object AnimationHelper {
    /**
     * 旋转动画
     */
    fun rotate(view: View) {
        // The 0.5f pivots relative to the view itself put the rotation centre at the middle, so a
        // 0 to 360 degree turn spins the view in place once over 1000 ms.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
        }
        view.startAnimation(rotateAnimation)
    }

    /**
     * 属性动画，结束后恢复缩放
     */
    fun pulse(view: View) {
        AnimatorSet().apply {
            val firstAnimator = ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), 1f, 0.9f)
            val secondAnimator = ObjectAnimator.ofFloat(view, StringCipher.decryptString(""), 1f, 0.9f)
            play(firstAnimator).with(secondAnimator)
            // Once the set ends, whatever the animators changed, the view's X and Y scale are
            // forced back to 1f.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后恢复原始缩放
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            })
            // Duration set on the AnimatorSet applies to both child animators, so each runs for
            // 200 ms.
            duration = 200
            start()
        }
    }
}
