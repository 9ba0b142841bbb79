package unnamed

import android.app.Activity

interface FullScreenAd {
    fun load()

    fun prepare()

    fun show(activity: Activity)

    fun setAdListener(adListener: AdListenerAdapter)

    fun destroy()

    fun getContainer(): AdInfo2

    fun isReady(): Boolean

    fun getParams(): AdParams?
}
