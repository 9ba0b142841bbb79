/*
 * Drops repeat clicks on a view, either until the handler reports its work done or until a delay
 * has passed since the last handled click; every click still reaches the analytics tracker.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.setGatedOnClickListener(
    onClick: (CompletionCallback, View) -> Unit
) {
    var canClick = true
    // The gate closes only when onClick calls onStart and reopens on complete, so a handler that
    // never calls complete leaves the view unresponsive.
    val completionCallback = object : CompletionCallback {
        override fun onStart() {
            canClick = false
        }

        override fun complete() {
            canClick = true
        }
    }
    this.setOnClickListener {
        if (canClick) {
            onClick(completionCallback, it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

fun View.setThrottledClickListener(delay: Long = 0, onClick: (View) -> Unit) {
    // This starts at setup time, so clicks within delay of attaching the listener are dropped too.
    var lastClickTime = System.currentTimeMillis()
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime >= delay) {
            onClick(it)
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/** [setGatedOnClickListener] under the name some widgets call it by, with the callback as the click's receiver. */
fun View.setSingleClickable(onClick: CompletionCallback.() -> Unit) = setGatedOnClickListener { callback, _ -> callback.onClick() }
