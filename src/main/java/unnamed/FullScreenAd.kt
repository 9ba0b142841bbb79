/*
 * Contract for a full-screen ad that can be loaded, prepared, checked for readiness, shown on an
 * activity, given a listener and destroyed.
 */
package unnamed

import android.app.Activity

interface FullScreenAd {
    fun load()

    fun prepare()

    fun show(activity: Activity)

    fun setAdListener(adListener: AdListenerAdapter)

    fun destroy()

    val container: AdInfo2

    fun isReady(): Boolean

    val params: AdParams?
}
