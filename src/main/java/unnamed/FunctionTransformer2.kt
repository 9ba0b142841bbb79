/*
 * Adapts a Kotlin function to Gradle's Transformer, forwarding each transform call to it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer2(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {
    override fun transform(t: Any?): Any? {
        return function(t)
    }
}
