/*
 * Adapts a Kotlin function to Callable; each call() runs the supplier anew.
 */
package unnamed

import java.util.concurrent.Callable

class FunctionCallable2(private val supplier: () -> Any?) : Callable<Any?> {
    override fun call(): Any? = supplier()
}
