/*
 * Wraps a Kotlin function so it can be passed where Gradle expects a Transformer.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {
    override fun transform(o: Any?): Any? {
        return function(o)
    }
}
