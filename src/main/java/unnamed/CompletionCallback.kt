/*
 * Listener pair: onStart when work begins, complete when it finishes.
 */
package unnamed

interface CompletionCallback {
    /**
     * 开始时
     */
    fun onStart()

    /**
     * 完成时
     */
    fun complete()
}
