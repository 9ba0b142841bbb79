/*
 * Keeps one ad controller for each position string, with parallel maps for that position: whether
 * it is loading, whether it is ready, its integer ecpm, a page listener and a pending ecpm
 * callback. loadAd creates the controller through the ad SDK. Its internal callback updates the
 * flags, answers the pending ecpm callback and then forwards each state to the listener registered
 * for the position. The showAd forms replace that listener, attach a container and call show. If
 * no controller exists for the position, the show callback finishes at once.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessHighAdLoader

object AdManager3 {

    /** The form the pages call. */
    val instance: AdManager3
        get() = this

    private val tag = StringCipher.decryptString("")
    /**
     * All maps use the same position key, but entries are added and removed separately, so a key
     * can be present in one map and absent from another.
     */
    private val ads = mutableMapOf<String, AdController>()
    private val loadingFlags = mutableMapOf<String, Boolean>()
    private val readyFlags = mutableMapOf<String, Boolean>()
    /**
     * The loaded ad's price cut to an Int by toInt, so 12.9 is stored as 12; a missing price is
     * stored as 0.
     */
    private val ecpmValues = mutableMapOf<String, Int>()
    private val adListeners = mutableMapOf<String, AdCallback4>()
    /**
     * Each callback is removed right after it is called, so it fires at most once per
     * registration.
     */
    private val ecpmCallbacks = mutableMapOf<String, EcpmListener>()

    fun destroyAll() {
        // Destroys each controller before the map is cleared.
        ads.keys.forEach { ads[it]?.destroy() }
        ads.clear()
        readyFlags.clear()
        adListeners.clear()
    }

    fun isReady(position: String): Boolean {
        val ad = ads[position]
        // A missing controller, or one that is no longer ready, is dropped along with its ready
        // flag, so the next loadAd creates a fresh one. A ready controller whose flag is not true
        // still returns false.
        if (ad == null || !ad.isReady()) {
            readyFlags.remove(position)
            ads.remove(position)
            return false
        }
        return readyFlags.containsKey(position) && readyFlags[position] == true
    }

    fun getAd(position: String): AdController? {
        return ads[position]
    }

    fun loadAd(position: String, activity: Activity, viewGroup: ViewGroup?, adEcpmCallback: EcpmListener? = null) {
        if (adEcpmCallback != null) {
            ecpmCallbacks[position] = adEcpmCallback
        }
        // A repeat call during a load returns here after its ecpm callback has replaced any
        // earlier one, so the running load answers the newest callback.
        if (isLoading(position)) {
            return
        }
        if (isReady(position)) {
            // An ad is already loaded: replay the loaded state and the cached ecpm
            val info = ads[position]?.adInfo
            if (info != null) {
                info.state = TorreRixAdState.AD_LOADED
                adListeners[position]?.onAdStateChanged(info)
            }
            // The callback gets null when no price is cached, the same value a failed load sends.
            val ecpmValue = ecpmValues[position]
            val ecpmCallback = ecpmCallbacks[position]
            ecpmCallback?.onAdEcpm(ecpmValue)
            ecpmCallbacks.remove(position)
            return
        }
        // Clears the old ready flag and price before the new controller exists, so stale values
        // cannot be replayed while it loads.
        readyFlags.remove(position)
        ecpmValues.remove(position)
        // With a viewGroup the controller is created for that container; otherwise showAd can
        // attach one later through getParams.
        val ad = if (viewGroup != null) {
            TorreRixAdSdk.create().adManager.createAd(activity, viewGroup)
        } else {
            TorreRixAdSdk.create().adManager.createAd(activity)
        }
        ads[position] = ad
        // Set before loadAd is called, so a repeat call during the load stops at the isLoading
        // check.
        loadingFlags[position] = true
        ad.loadAd(position, object : AdCallback4 {
            override fun onAdStateChanged(paramInfo: AdInfo2) {
                when (paramInfo.state) {
                    // A failed load ends loading and answers the pending ecpm callback with null.
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        loadingFlags[position] = false
                        readyFlags[position] = false
                        val ecpmCallback = ecpmCallbacks[position]
                        ecpmCallback?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }
                    // A finished video marks the ad as used, so isReady reports false until it is
                    // loaded again.
                    TorreRixAdState.VIDEO_FINISH -> {
                        readyFlags[position] = false
                    }
                    TorreRixAdState.AD_SHOWED -> {
                    }
                    TorreRixAdState.AD_CLICKED -> {
                    }
                    TorreRixAdState.AD_CLOSED -> {
                    }
                    TorreRixAdState.STIMULATE_SUCCESS -> {
                    }
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        loadingFlags[position] = false
                        readyFlags[position] = false
                    }
                    TorreRixAdState.AD_LOADED -> {
                        loadingFlags[position] = false
                        readyFlags[position] = true
                        // Reads the price from the controller stored for this position, using 0.0
                        // when absent, and cuts it to an Int: 35.7 gives 35.
                        val ecpmValue = getAd(position)?.adInfo?.price ?: 0.0
                        ecpmValues[position] = ecpmValue.toInt()
                        val ecpmCallback = ecpmCallbacks[position]
                        ecpmCallback?.onAdEcpm(ecpmValue.toInt())
                        ecpmCallbacks.remove(position)
                    }
                    else -> {}
                }
                // Each state is logged and then passed to the page listener, after the flags above
                // have been updated.
                LogUtil.log(StringCipher.decryptString(""), "$position:${paramInfo.state.name}")
                adListeners[position]?.onAdStateChanged(paramInfo)
            }
        })
    }

    fun isLoading(position: String): Boolean {
        // A position that was never loaded has no key, so it counts as not loading.
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    fun release(position: String) {
        ads[position]?.destroy()
        ads.remove(position)
        readyFlags.remove(position)
        adListeners.remove(position)
    }

    fun registerListener(position: String, adListener: AdCallback4) {
        // Only one listener is kept per position; a later registration, including the one made by
        // showAd, replaces the earlier one.
        adListeners[position] = adListener
    }

    fun unregisterListener(position: String) {
        adListeners.remove(position)
    }

    fun showAdWithHighPrice(
        activity: Activity,
        adContainer: ViewGroup,
        highPriceAdContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdShowCallback
    ) {
        val ad = getAd(position)
        // The container is set on the controller's params before show, so the ad renders there.
        ad?.getParams()?.setContainer(adContainer)
        registerListener(position, object : AdCallback4 {
            override fun onAdStateChanged(paramInfo: AdInfo2) {
                when (paramInfo.state) {
                    TorreRixAdState.AD_SHOWED -> {
                        // The price is sent as an Int, or null if the ad has none. The same price
                        // is then passed to BusinessHighAdLoader, which loads a follow-up ad into
                        // highPriceAdContainer.
                        callback.onPrice(paramInfo.price?.toInt())
                        BusinessHighAdLoader.loadHighPrice(
                            activity,
                            position,
                            highPriceAdContainer,
                            paramInfo.price,
                            callback
                        )
                    }
                    // Closing, the reward state and video finish each call onDone.
                    TorreRixAdState.AD_CLOSED -> {
                        callback.onDone()
                    }
                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        callback.onDone()
                    }
                    TorreRixAdState.AD_CLICKED -> {

                    }
                    // A failed show, a load reported during show and a load failure all ask the
                    // caller to reload.
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.reloadAd()
                    }
                    TorreRixAdState.VIDEO_FINISH -> {
                        callback.onDone()
                    }
                    TorreRixAdState.AD_LOADED -> {
                        callback.reloadAd()
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        callback.reloadAd()
                    }
                    else -> {}
                }
            }
        })
        ad?.show(activity)
        // With no controller for the position nothing is shown, and onDone is called at once so
        // the caller is not left waiting.
        ad ?: run {
            callback.onDone()
        }
    }

    /** The spend page's form: shows in [adContainer], a high-price ad may follow in [highPriceAdContainer]. */
    fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        highPriceAdContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdShowCallback
    ) = showAdWithHighPrice(activity, adContainer, highPriceAdContainer, position, callback)

    /**
     * Same flow as showAdWithHighPrice, but without the follow-up high-price load.
     */
    fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdShowCallback
    ) {
        val ad = getAd(position)
        ad?.getParams()?.setContainer(adContainer)
        registerListener(position, object : AdCallback4 {
            override fun onAdStateChanged(paramInfo: AdInfo2) {
                when (paramInfo.state) {
                    TorreRixAdState.AD_SHOWED -> {
                        callback.onPrice(paramInfo.price?.toInt())
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        callback.onDone()
                    }
                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        callback.onDone()
                    }
                    TorreRixAdState.AD_CLICKED -> {

                    }
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.reloadAd()
                    }
                    TorreRixAdState.VIDEO_FINISH -> {
                        callback.onDone()
                    }
                    TorreRixAdState.AD_LOADED -> {
                        callback.reloadAd()
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        callback.reloadAd()
                    }
                    else -> {}
                }
            }
        })
        ad?.show(activity)
        ad ?: run {
            callback.onDone()
        }
    }

}
