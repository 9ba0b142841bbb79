/*
 * Adapts BaseAd onto one AdSlotController, built in each constructor from the context, an
 * AdPlacement wrapping adPos and, when given, params passed through buildParams and a listener.
 * Every override forwards to a single controller call, so ad behaviour lives in the controller;
 * show alone adds checks before delegating.
 */
package unnamed

import android.app.Activity
import android.content.Context

class AdWrapper2 : BaseAd {
    private val adCore: AdSlotController

    constructor(context: Context, adPos: String) : super() {
        this.adCore = AdSlotController(context, AdPlacement(adPos))
    }

    constructor(context: Context, adPos: String, adParams: AdParams?) : super() {
        this.adCore = AdSlotController(
            context,
            AdPlacement(adPos),
            buildParams(adParams)
        )
    }

    constructor(
        context: Context,
        adPos: String,
        adParams: AdParams?,
        listener: AdListenerAdapter
    ) : super() {
        this.adCore = AdSlotController(
            context,
            AdPlacement(adPos),
            buildParams(adParams),
            listener
        )
    }

    override fun load() {
        adCore.resetAndLog()
    }

    override fun destroy() {
        super.destroy()
        adCore.scheduleRefresh()
    }

    override fun isReady(): Boolean {
        return adCore.canRetry()
    }

    override fun show(activity: Activity) {
        // A finishing or destroyed activity is skipped before isReady runs, so canRetry is
        // consulted only for a live activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (isReady()) {
                adCore.showAd(activity, -1)
            }
        }
    }

    override fun getAdInfo(): AdInfoBean? = adCore.getLoaderInfo()

    override fun refresh() {
        adCore.bindLoader()
    }

    override fun setAdListener(adListener: AdListenerAdapter) {
        adCore.setListener(adListener)
    }

    override fun getAdSource(): AdContainer? = adCore.adListener2
}
