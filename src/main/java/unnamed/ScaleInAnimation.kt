/*
 * Builds two animators that grow a view's X and Y scale from a starting factor up to full size.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimation @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_SCALE
) : AnimatorFactory {
    /**
     * Both animators use 300 ms and a decelerating curve; the caller must start them together for
     * a uniform scale.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_SCALE = 0.5f
    }
}
