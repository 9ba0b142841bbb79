/*
 * Adapts a three-argument lambda to UpdateListener, forwarding each onUpdate call's values
 * unchanged.
 */
package unnamed

class Function3Wrapper(private val function: (Int, Double, Long) -> Unit) : UpdateListener {

    override fun onUpdate(intArg: Int, doubleArg: Double, longArg: Long) {
        function(intArg, doubleArg, longArg)
    }
}
