/*
 * Single-method callback run on dismissal, taking and returning nothing.
 */
package unnamed

interface DismissListener {
    fun onDismiss()
}
