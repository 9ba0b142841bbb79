/*
 * Attach and detach callbacks for a TransformContext. Both do nothing unless an implementer
 * overrides them.
 */
package unnamed

interface LifecycleListener2 {

    fun onAttach(context: TransformContext) {}

    fun onDetach(context: TransformContext) {}
}
