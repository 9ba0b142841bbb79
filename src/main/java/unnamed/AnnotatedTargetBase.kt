/*
 * Abstract base that pairs a class with annotation types and leaves applying targets to
 * subclasses.
 */
package unnamed

import java.lang.annotation.Annotation

abstract class AnnotatedTargetBase(
    open val classTarget: Class<*>,
    open val annotationTarget: List<Class<out Annotation>>
) {
    abstract fun applyTargets(targets: List<Class<*>>)
}
