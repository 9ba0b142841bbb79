/*
 * Adapts a reward-video ad manager to the BaseAd interface for one ad position. Each constructor
 * wraps the position in an AdPlacement and passes through buildParams output and a listener where
 * given. Every BaseAd call then forwards to that manager.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * 广告位包装器，用于对外的交互定义
 */
class PositionAdWrapper : BaseAd {

    private val loader: RewardVideoAdManager



    constructor(context: Context, position: String) {

        loader = RewardVideoAdManager(context, AdPlacement(position))
    }

    constructor(context: Context, position: String, adParams: AdParams?, listener: AdListenerAdapter) {
        loader = RewardVideoAdManager(context, AdPlacement(position), buildParams(adParams), listener)
    }

    constructor(context: Context, position: String, adParams: AdParams?) {
        loader = RewardVideoAdManager(context, AdPlacement(position), buildParams(adParams))
    }

    override fun load() {
        loader.tryLoadAd()
    }

    override fun destroy() {
        // Base cleanup runs before the manager's cache is cleared.
        super.destroy()
        loader.clearCache()
    }

    override fun isReady(): Boolean {
        return loader.isAdAvailable()
    }

    override fun show(acty: Activity) {
        // Showing is skipped silently when the activity is finishing or destroyed, or when no ad
        // is ready.
        if (!acty.isFinishing && !acty.isDestroyed && isReady()) {
            loader.show(acty)
        }
    }

    override fun getAdInfo(): AdInfoBean? {
        return loader.getCurrentAdSource()
    }


    /**
     * refresh only releases the manager; it does not start a new load.
     */
    override fun refresh() {
        loader.release()
    }

    override fun setAdListener(adListener: AdListenerAdapter) {
        loader.setAdListener(adListener)
    }

    override fun getAdSource(): AdContainer? {
        return loader.getAdConfig()
    }
}
