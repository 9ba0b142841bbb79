package unnamed

import android.app.Activity
import com.ju.lang.ad.constants.TorreRixAdType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * A position's ad as the app-level controllers (AdWrapper) hold it: the position wrappers load, show and release
 * through their controller; this keeps the page's params and the ad's info (AdInfo2) that the callbacks carry.
 */
abstract class BaseAd : FullScreenAd {
    private val info = AdInfo2()
    private var adParams: AdParams? = null

    abstract override fun load()

    abstract override fun isReady(): Boolean

    abstract override fun show(activity: Activity)

    abstract fun getAdInfo(): AdInfoBean?

    abstract fun refresh()

    abstract override fun setAdListener(adListener: AdListenerAdapter)

    abstract fun getAdSource(): AdContainer?

    override fun destroy() {
        info.isLoaded = false
    }

    override fun prepare() {
        refresh()
    }

    override val params: AdParams?
        get() = adParams

    /** The page's params as the position controller's load options; the params are kept for the page. */
    fun buildParams(params: AdParams?): AdContainer {
        adParams = params
        return AdContainer().apply { view = params?.container }
    }

    override val container: AdInfo2
        get() {
        val bean = getAdInfo()
        info.isLoaded = isReady()
        if (bean != null) {
            info.adId = bean.adCode
            info.placementId = bean.label
            info.price = bean.ratio
            info.type = when (bean.sourceType) {
                AdSourceType.REWARD_VIDEO, AdSourceType.FULL_VIDEO -> TorreRixAdType.FULL_VIDEO
                AdSourceType.INTERACTION -> TorreRixAdType.INTERACTION
                AdSourceType.SPLASH -> TorreRixAdType.SPLASH
                else -> TorreRixAdType.ERROR
            }
        }
        return info
    }
}
