package unnamed

import android.animation.ValueAnimator

/** Rolls a money amount up to its target for the red packet dialogs; a reset ends the roll at the amount it is given. */
object MoneyAnimator {
    private var animator: ValueAnimator? = null

    fun animate(target: Float, onValue: (Float) -> Unit, onEnd: () -> Unit) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, target).apply {
            duration = 1000
            addUpdateListener { onValue(it.animatedValue as Float) }
            doOnEnd(onEnd)
            start()
        }
    }

    fun reset(target: Float) {
        animator?.run {
            setFloatValues(0f, target)
            end()
        }
    }

    private fun ValueAnimator.doOnEnd(onEnd: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = onEnd()
    })
}
