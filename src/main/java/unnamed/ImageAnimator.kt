package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** The beat of the step pages' buttons: the view grows and shrinks until stopped; one view beats at a time. */
object ImageAnimator {
    private var animator: ObjectAnimator? = null

    fun startAnimation(view: View) {
        stopAnimation()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    // The other names the pages use
    fun animate(view: View) = startAnimation(view)
    fun start(view: View) = startAnimation(view)
    fun stop() = stopAnimation()
}
