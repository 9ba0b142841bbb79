/*
 * Builds one 400 ms decelerating animation that slides a view in from the left to its laid-out
 * position.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInLeftAnimator : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // The start offset is minus the root view's width; if the root is not yet measured (width
        // 0), the view does not move.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
