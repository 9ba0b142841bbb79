package com.torrerix.component.view

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvCache

/** Puts a widget on a page of a running activity, as JsonViewBuilder does, with the page's data JSON. */
fun <T : JsonBaseView> showWidget(make: (FragmentActivity) -> T, dataJson: String, dataListJson: String = ""): T {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    MmkvCache.getInstance(activity).clearAll() // the store outlives a test's app
    val widget = make(activity)
    widget.setViewJson("")
    widget.setDataJson(dataJson)
    widget.setDataListJson(dataListJson)
    activity.requireViewById<ViewGroup>(android.R.id.content).addView(widget)
    return widget
}

/** Runs the main looper until [done] holds: view models' work goes to Room's threads and back. */
fun waitFor(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    error("timed out")
}
