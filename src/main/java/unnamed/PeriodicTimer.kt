/*
 * Holds at most one progress listener and passes the schedule arguments to it as progress values.
 */
package unnamed

class PeriodicTimer : ProgressReporter {

    private var callback: ProgressReporter.ProgressListener? = null

    override fun setListener(callback: ProgressReporter.ProgressListener?) {
        this.callback = callback
    }

    fun schedule(delayDuration: Long, periodDuration: Long) {
        // Does nothing while no listener is set.
        this.callback?.onProgress(delayDuration, periodDuration)
    }
}
