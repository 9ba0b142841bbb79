// Stand-in for the company business SDK's ad loader (com.branevan.game.business.ad.BusinessAdLoader), which the tree
// lacks: the listener types its callers hand in. Its ads come from the app's own ad layer (TorreRixAdSdk), so this
// keeps only the callback shapes.
package com.branevan.game.business.ad

object BusinessAdLoader {

    /** Told how one ad's load and exposure went (ecpm, whether it came from the same resource, its type and platform). */
    interface LoadCallback {
        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun loadFinished() {}
        fun onExposed() {}
        fun updateEcpm(ecpm: Int?) {}
        fun onExposedWithData(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onStatusChanged(status: Int?) {}
    }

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
