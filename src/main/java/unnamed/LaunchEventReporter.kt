/*
 * Reports a launch_app event, version 2, once while the reported flag is false.
 */
package unnamed

import android.content.Context
import report.sdk.event.core.model.EventLog

object LaunchEventReporter {

    @JvmField
    var reported = false

    @Synchronized
    fun reportLaunch(context: Context) {
        // 启动事件只上报一次
        if (reported) return
        // Set before reporting, so a failed report isn't retried.
        reported = true

        val log = EventLog("launch_app")
        log.eventVersion = "2"
        log.extra = null

        log.report("Convert:EventReporterV2")
    }
}
