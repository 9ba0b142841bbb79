/*
 * Adapts a one-argument Kotlin lambda to Gradle's Transformer by calling it on each input.
 */
package unnamed

import org.gradle.api.Transformer

class Function1Transformer(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {

    override fun transform(input: Any?): Any? {
        return function(input)
    }
}
