/*
 * Holds one shared animator that moves a float property of a view through 0, +10dp, 0, −10dp, 0
 * over and over, until stop is called.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

object ShakeAnimator {
    private var animator: ObjectAnimator? = null

    fun start(view: View, context: Context) {

        // The symmetric keyframes make the value swing both ways and end each cycle at its
        // starting point of 0.
        animator = ObjectAnimator.ofFloat(
            view, StringCipher.decryptString(""),
            0f,
            DensityUtil.dpToPx(
                context,
                10
            )
                .toFloat(),
            0f,
            -DensityUtil.dpToPx(
                context,
                10
            )
                .toFloat(),
            0f
        )
        animator?.interpolator = LinearInterpolator()
        // One full swing cycle takes 3000 ms, and INFINITE with RESTART replays it from the first
        // keyframe.
        animator?.duration = 3000
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }

    fun stop() {
        animator?.removeAllListeners()
        // end() jumps to the final keyframe, 0. Listeners are removed first, so none of them react
        // to this end.
        animator?.end()
    }
}
