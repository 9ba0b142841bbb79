/*
 * Abstraction over where a callback runs: main thread, background, delayed or idle.
 */
package unnamed

interface ThreadDispatcher {
    fun runOnMainThread(callback: () -> Unit)

    fun runInBackground(callback: () -> Unit)

    fun runDelayed(callback: () -> Unit)

    fun runOnIdle(callback: () -> Unit)
}
