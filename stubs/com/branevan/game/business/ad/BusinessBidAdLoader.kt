// Stand-in for the company business SDK's bidding loader (com.branevan.game.business.ad.BusinessBidAdLoader), which
// the tree lacks: it loads each of a page's ad configs through the app's ad cache (AdManager3) and picks the one that
// loads at the highest price; when none loads, the ad it gives has no position.
package com.branevan.game.business.ad

import android.app.Activity
import com.branevan.game.business.data.BusinessAdData
import com.ju.lang.ad.constants.TorreRixAdType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdManager3
import unnamed.EcpmListener

object BusinessBidAdLoader {

    suspend fun loadBid(configs: List<BusinessAdData>, activity: Activity): BusinessAdData {
        var best: BusinessAdData? = null
        var bestPrice = -1
        for (config in configs) {
            val price = load(config.positionId, activity) ?: continue
            if (price > bestPrice) {
                best = config
                bestPrice = price
            }
        }
        return best ?: BusinessAdData(TorreRixAdType.ERROR.type, "", 0)
    }

    suspend fun findAdData(configs: List<BusinessAdData>, activity: Activity): BusinessAdData = loadBid(configs, activity)

    private suspend fun load(position: String, activity: Activity): Int? = suspendCancellableCoroutine { done ->
        AdManager3.loadAd(position, activity, null, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                if (done.isActive) done.resume(ecpm)
            }
        })
    }
}
