// Stand-in for the company business SDK's ad loader (com.branevan.game.business.ad.BusinessAdLoader), which the tree
// lacks: the listener types its callers hand in, and a full-screen or banner ad loaded and shown for a position through
// the app's own ad layer (TorreRixAdSdk), its states told to the caller's listener.
package com.branevan.game.business.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.data.BusinessAdData
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import unnamed.AdCallback4
import unnamed.AdInfo2

object BusinessAdLoader {
    val instance: BusinessAdLoader get() = this
    @get:JvmName("instanceOf") val Instance: BusinessAdLoader get() = this

    /**
     * Loads [data]'s full-screen ad and shows it once loaded. [callback] hears its price as it shows (updateEcpm); as
     * it closes, its price, kind and network (onAdLoaded); a failed load or show ends the load without one
     * (loadFinished). Either way the ad's turn then ends (onExposed), so the page goes on.
     */
    fun loadAd(activity: Activity, data: BusinessAdData, callback: LoadCallback) {
        val ad = TorreRixAdSdk.getInstance().adManager.createAd(activity)
        ad.loadAd(data.positionId, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> ad.show(activity)
                    TorreRixAdState.AD_SHOWED -> callback.updateEcpm(info.price?.toInt())
                    TorreRixAdState.AD_CLOSED -> {
                        callback.onAdLoaded(info.price?.toInt(), false, info.type.type, null)
                        callback.onExposed()
                        ad.destroy()
                    }
                    TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.loadFinished()
                        callback.onExposed()
                        ad.destroy()
                    }
                    else -> {}
                }
            }
        })
    }

    fun showAd(activity: Activity, data: BusinessAdData, callback: LoadCallback) = loadAd(activity, data, callback)

    /** Loads and shows [position]'s reward video: [callback] hears its price as it shows, then its result, or that it failed. */
    fun showAd(activity: Activity, position: String, callback: AdCallback) {
        val ad = TorreRixAdSdk.getInstance().adManager.createAd(activity)
        ad.loadAd(position, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> ad.show(activity)
                    TorreRixAdState.AD_SHOWED -> callback.onAdShowed(info.price?.toInt())
                    TorreRixAdState.AD_CLOSED -> {
                        callback.reportAdResult(info.price?.toInt(), info.hasClick, info.type.type)
                        ad.destroy()
                    }
                    TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.onAdCancelled()
                        ad.destroy()
                    }
                    else -> {}
                }
            }
        })
    }

    /** Loads [position]'s banner into [container] and shows it there. */
    fun loadBanner(activity: Activity, container: ViewGroup, position: String) {
        val ad = TorreRixAdSdk.getInstance().adManager.createAd(activity, container)
        ad.loadAd(position, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                if (info.state == TorreRixAdState.AD_LOADED) ad.show(activity)
            }
        })
    }

    /** Told how one ad's load and exposure went (ecpm, whether it came from the same resource, its type and platform). */
    interface LoadCallback {
        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun loadFinished() {}
        fun onExposed() {}
        fun updateEcpm(ecpm: Int?) {}
        fun onExposedWithData(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onStatusChanged(status: Int?) {}
    }

    /** The load callback under the name the payment pages use. */
    interface InternalLoadListener : LoadCallback

    /** Told how a reward video played: shown at a price, cancelled (failed or not watched), or closed with its result. */
    interface AdCallback {
        fun onAdShowed(price: Int?) {}
        fun onAdCancelled() {}
        fun reportAdResult(price: Int?, clicked: Boolean?, adType: Int?) {}
    }

    /** The reward-video callback under the name most pages use. */
    interface AdListener : AdCallback

    /** The reward-video callback under the name the step page uses. */
    interface VideoAdListener : AdCallback

    /** Told how an ad shown in a page's container went: its price, its end, or that it should be loaded again. */
    interface AdShowCallback {
        fun onPrice(price: Int?)
        fun onDone()
        fun reloadAd()
    }
}
