/*
 * Tracks one ad's load and exposure and calls onAdReady once the ad is both loaded and exposed,
 * and its ecpm is no longer the -1 default. Each BusinessAdLoader callback sets a flag and then
 * calls tryDisplay, which checks isAdReady. The displayed flag makes onAdReady fire at most once,
 * however many callbacks arrive. loadFinished replaces a leftover -1 ecpm with null, so a load
 * that never reported a price can still become ready.
 */
package unnamed

import androidx.annotation.CallSuper

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.ad.BusinessAdLoader

/**
 * 加载状态
 *
 */
open class AdLoadState : BusinessAdLoader.LoadCallback, BusinessAdLoader.AdShowCallback {
    private var loadFinished = false // 加载完成
    private var displayed = false
    private var exposed = false // 曝光
    /**
     * Only loadFinished() sets this. onAdLoaded marks the ad as loaded but leaves isFinished
     * false.
     */
    private var finished = false // 加载流程结束

    // 默认值 -1，加载结束时仍为 -1 则置为 null
    var ecpm: Int? = -1
    var sameResource: Boolean? = false
    var adType: Int? = TorreRixAdType.ERROR.type
    var adPlatform: String? = ""

    val isFinished: Boolean
        get() {
            return finished
        }

    /**
     * Example: onAdLoaded(-1, …) followed by onExposed() leaves this false. A later loadFinished()
     * turns ecpm into null, and this becomes true.
     */
    val isAdReady: Boolean
        get() {
            return loadFinished && exposed && (ecpm == null || ecpm != -1)
            // ECPM可以为空，也可以为实际的值，但不能是默认值 -1
        }

    private fun tryDisplay() {
        if (isAdReady && !displayed) {
            // The flag is set before onAdReady runs, so a callback that re-enters from an override
            // cannot fire it a second time.
            displayed = true
            onAdReady()
        }
    }

    open fun onAdReady() {
    }

    @CallSuper
    override fun loadFinished() {
        loadFinished = true
        finished = true
        // This must run before tryDisplay, or a -1 default would block readiness on this call.
        if (ecpm == -1) ecpm = null // 见字段属性注释
        tryDisplay()
    }

    @CallSuper
    override fun onExposed() {
        exposed = true
        tryDisplay()
    }

    @CallSuper
    override fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {

        // Storing an explicit -1 here keeps the ad not ready until loadFinished clears it.
        this.ecpm = ecpm
        this.sameResource = sameResource
        this.adType = adType
        this.adPlatform = adPlaform

        loadFinished = true
        tryDisplay()
    }

    @CallSuper
    override fun updateEcpm(ecpm: Int?) {
        // Does not call tryDisplay, so a changed price only counts at the next load or exposure
        // callback.
        this.ecpm = ecpm
    }

    @CallSuper
    override fun onExposedWithData(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        // The ad data passed here is ignored; only the exposure counts.
        exposed = true
        tryDisplay()
    }

    override fun onStatusChanged(status: Int?) {
        super.onStatusChanged(status)
    }

    // An ad shown in a page's container: its price as it shows; its end, or a failed show, ends its turn.
    override fun onPrice(price: Int?) = updateEcpm(price)

    /**
     * Marks the ad as loaded and then exposed, so onAdReady fires here unless it has already
     * fired.
     */
    override fun onDone() {
        loadFinished()
        onExposed()
    }

    override fun reloadAd() = onDone()
}
