/*
 * Runs a single shared countdown on the main looper: start posts a runnable that reports the
 * remaining duration, subtracts delayTime and posts itself again until duration reaches zero or
 * running is cleared.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object CountdownTimer {
    private var duration: Long = 0
    private var handler: Handler? = null
    private var running: Boolean = false

    fun start(duration: Long, delayTime: Long, callbackFinish: () -> Unit, callbackUpdate: (time: Long) -> Unit) {
        this.duration = duration
        this.handler = Handler(Looper.getMainLooper())
        this.running = true

        val runnable = object : Runnable {
            override fun run() {
                // With duration 3000 and delayTime 1000, callbackUpdate gets 3000, 2000 and 1000,
                // then callbackFinish runs.
                if (CountdownTimer.duration > 0 && running == true) {
                    callbackUpdate(CountdownTimer.duration)
                    CountdownTimer.duration -= delayTime
                    handler?.postDelayed(this, delayTime)
                } else {
                    running = false
                    callbackFinish()
                }
            }
        }
        handler?.post(runnable)
    }

    fun stop() {
        running = false
        handler?.removeCallbacksAndMessages(null)
    }
}
