/*
 * Gives each view a click listener that finds a @SingleClick method on the target by reflection
 * and calls it. Repeat clicks are throttled through the last call time, which is stored in the
 * view's tag under its own id.
 */
package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick

object SingleClickBinder {
    /**
     * In milliseconds, compared with differences of System.currentTimeMillis.
     */
    private const val defaultInterval = 1000L

    // Calls the target's first @SingleClick method, ignoring clicks that come within its interval.
    fun bindSingleClick(views: Array<View>, target: Any) {
        views.forEach { view ->
            view.setOnClickListener { _ ->
                val clazz = target.javaClass
                // Only the target's own declared methods are searched, not inherited ones.
                clazz.declaredMethods.forEach {
                    if (it.isAnnotationPresent(SingleClick::class.java)) {
                        val annotation = it.getAnnotation(SingleClick::class.java)
                        val interval = annotation?.interval ?: defaultInterval
                        if (!it.isAccessible) {
                            it.isAccessible = true
                        }
                        val currentTime = System.currentTimeMillis()
                        val tag = view.getTag(view.id)
                        // With no tag yet, 0 makes the first click pass; with interval 1000 and a
                        // last call at 5000, a click at 5600 is dropped and one at 6000 runs.
                        val lastClickTime = if (tag is Long) tag else 0L
                        if (currentTime - lastClickTime >= interval) {
                            // Called with no arguments, so the method must take none.
                            it.invoke(target)
                            view.setTag(view.id, System.currentTimeMillis())
                        }
                        // Stops after the first annotated method, whether or not it ran.
                        return@setOnClickListener
                    }
                }
            }
        }
    }
}
