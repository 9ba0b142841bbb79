/*
 * Wraps ThreadUtils so that Runnables can be run, delayed or cancelled on the main thread.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

object MainThreadHelper {

    fun removeTask(r: Runnable) {
        // Removes pending posts of this exact Runnable instance from the main handler.
        ThreadUtils.getMainHandler().removeCallbacks(r)
    }

    fun postDelayed(runnable: Runnable, delayTime: Long) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayTime)
    }

    fun runOnMainThread(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }

}
