/*
 * Holds AnnotatedTargetBase handlers in insertion order; the private constructor leaves the nested
 * Builder as the only way to create and fill one.
 */
package unnamed

class HandlerRegistry private constructor() {
    private val annotationHandlers: MutableList<AnnotatedTargetBase> = mutableListOf()

    fun forEachHandler() {
        annotationHandlers.forEach {
        }
    }

    class Builder {

        /**
         * One registry per Builder: build() returns this same instance each time, so later add
         * calls still change a registry already handed out.
         */
        private val registry = HandlerRegistry()

        fun addHandler(annotationHandler: AnnotatedTargetBase) : Builder {
            registry.annotationHandlers.add(annotationHandler)
            return this
        }

        fun addHandlers(annotationHandlers: List<AnnotatedTargetBase>) : Builder {
            registry.annotationHandlers.addAll(annotationHandlers)
            return this
        }

        fun build() = registry

    }

}
