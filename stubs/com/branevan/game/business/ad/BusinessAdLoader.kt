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

    /**
     * The reward-video callback under the name most pages use. Each page overrides its own names for AdCallback's three
     * calls, told apart by their arguments: none (cancelled), the price (shown), and the price, clicked, type and
     * platform (closed with its result); each call hands on to every name of its kind, a cancel only to those of a close
     * without reward, a failure or a failed load: the names with none that pages pay in (a reward) hear nothing, as a
     * watched video's reward comes with its result.
     */
    interface AdListener : AdCallback {
        fun onAdClose() {}
        fun onAdClosed() {}
        fun onAdComplete() {}
        fun onAdFailed() {}
        fun onAdLoaded() {}
        fun onAdReward() {}
        fun onClose() {}
        fun onLoadFail() {}
        fun onReward() {}
        fun onRewarded() {}
        fun `O8〇oO8〇88fmxt`() {}

        fun onAdEcpm(ecpm: Int?) {}
        fun onAdLoad(ecpm: Int?) {}
        fun onAdLoaded(ecpm: Int?) {}
        fun onAdPrice(ecpm: Int?) {}
        fun onAdShow(ecpm: Int?) {}
        fun onAdShown(ecpm: Int?) {}
        fun onEcpm(ecpm: Int?) {}
        fun onEcpmLoaded(ecpm: Int?) {}
        fun onShow(ecpm: Int?) {}
        fun `〇o0〇o0fmxt`(ecpm: Int?) {}

        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onLoadResult(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onRewardEarned(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onRewardedWithInfo(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun `〇Ooofmxt`(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        override fun onAdCancelled() {
            onAdClose(); onAdClosed(); onAdFailed(); onClose(); onLoadFail()
        }

        override fun onAdShowed(price: Int?) {
            onAdEcpm(price); onAdLoad(price); onAdLoaded(price); onAdPrice(price); onAdShow(price); onAdShown(price)
            onEcpm(price); onEcpmLoaded(price); onShow(price); `〇o0〇o0fmxt`(price)
        }

        override fun reportAdResult(price: Int?, clicked: Boolean?, adType: Int?) {
            onAdClosed(price, clicked, adType, null); onAdComplete(price, clicked, adType, null)
            onAdReward(price, clicked, adType, null); onAdShow(price, clicked, adType, null)
            onAdShown(price, clicked, adType, null); onComplete(price, clicked, adType, null)
            onLoadResult(price, clicked, adType, null); onRewardEarned(price, clicked, adType, null)
            onRewardedWithInfo(price, clicked, adType, null); `〇Ooofmxt`(price, clicked, adType, null)
        }
    }

    /** The reward-video callback under the names the step pages use. */
    interface VideoAdListener : AdListener
    interface RewardAdListener : AdListener
    interface SimpleRewardCallBack : AdListener
    interface StepAdsSimpleResultCallback : AdListener

    /** The same callback under its scrambled name, with its other calls (a code, none, a result) left as they come. */
    interface O8u3007oO8u300788fmxt : AdListener {
        fun `〇oOfmxt`(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun Oo0fmxt(code: Int?) {}
        fun `〇O8fmxt`() {}
    }

    /** Told how an ad shown in a page's container went: its price, its end, or that it should be loaded again. */
    interface AdShowCallback {
        fun onPrice(price: Int?)
        fun onDone()
        fun reloadAd()
    }
}
