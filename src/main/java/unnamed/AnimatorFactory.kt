package unnamed

import android.animation.Animator
import android.view.View

interface AnimatorFactory {
    /**
     * Make animators for target view.
     *
     * @param view The target view.
     * @return animators
     */
    fun createAnimators(view: View): Array<Animator>
}
