/*
 * Gives access to a Handler bound to the main looper. start2 launches two named background
 * threads, and neither of them does any work.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    // 创建一个关联到主线程的Handler对象
    private val mainHandler = Handler(Looper.getMainLooper())

    // 创建一个只有名称、没有任务的线程
    private val workerThread = Thread(StringDecoder.decode(""))

    /**
     * Can run only once, because workerThread is a single Thread and a Thread cannot be started
     * twice.
     */
    fun start2() {
        Thread(Runnable {
            idleTask()
        }, StringDecoder.decode("")).start()
        // 启动后台线程
        workerThread.start()
    }

    fun getMainHandler(): Handler {
        return mainHandler
    }

    private fun idleTask() {
    }
}
