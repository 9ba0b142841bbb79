/*
 * Keeps one ad controller per position key and remembers whether its load is running, finished or
 * spent, so repeated load requests reuse a ready ad instead of creating another. loadAd first
 * registers an optional ECPM listener. It then returns early if a load is already running, or
 * replays the loaded state and the cached ECPM if an ad is ready. Otherwise it creates a
 * controller and starts loading. The SDK callback updates the per-key loading, ready and ECPM
 * maps, fires the pending ECPM listener once, and then forwards every state to the listener given
 * to setAdListener. showAd displays the ad, and AD_SHOWED clears the ready flag, so the next
 * loadAd fetches a fresh ad.
 */
package unnamed

import android.app.Activity
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * All maps are keyed by positionKey, not by the SDK position passed to the controller, so two keys
 * can load the same position independently.
 */
internal object AdPreloadManager {
    private val logTag = StringCipher.decryptString("")

    // 存储每个位置的广告实例
    private var adInstances = mutableMapOf<String, AdController>()

    // 存储每个位置的加载状态
    private var loadingFlags = mutableMapOf<String, Boolean>()
    // 存储每个位置的广告是否已加载完成
    private var readyFlags = mutableMapOf<String, Boolean>()
    // 存储每个位置的广告ECPM值
    private var ecpmValues = mutableMapOf<String, Int>()
    // 存储每个位置的广告状态监听器
    private var adListeners = mutableMapOf<String, AdCallback4>()
    // 存储每个位置的 onAdEcpm 回调，只回调一次
    private val ecpmCallbacks = mutableMapOf<String, EcpmListener>()

    /**
     * 清理所有广告实例和状态
     */
    fun destroyAll() {
        // Only the instances, ready flags and listeners are cleared here; the loading flags,
        // cached ECPM values and pending ECPM callbacks stay in their maps.
        for (key in adInstances.keys) {
            adInstances[key]?.destroy()
        }
        adInstances.clear()
        readyFlags.clear()
        adListeners.clear()
    }

    /**
     * 检查指定位置的广告是否正在加载
     * @param position 广告位置标识
     * @return true表示正在加载
     */
    fun isLoading(position: String): Boolean {
        // A key that was never loaded counts as not loading.
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    /**
     * 检查指定位置的广告是否已准备好可以展示
     * @param position 广告位置标识
     * @return true表示广告已加载完成
     */
    fun isReady(position: String): Boolean {
        // Besides answering, this prunes a key whose controller is gone or reports not ready, so a
        // stale controller is dropped before loadAd creates a new one.
        val adInstance = adInstances[position]
        if (adInstance == null || !adInstance.isReady()) {
            readyFlags.remove(position)
            adInstances.remove(position)
            return false
        }
        // The controller alone is not enough: after AD_SHOWED the controller may still be kept,
        // but the flag is false, so this returns false.
        return readyFlags.containsKey(position) && readyFlags[position] == true
    }

    /**
     * 统一的广告加载方法
     * @param position 广告位置标识
     * @param positionKey 广告位置标识
     * @param activity Activity上下文
     * @param adEcpmCallback 可选的 ECPM 回调
     */
    fun loadAd(
        position: String,
        positionKey: String,
        activity: Activity,
        adEcpmCallback: EcpmListener? = null
    ) {
        // The listener is stored before the early returns, so a caller arriving while a load is
        // running still gets the ECPM when that load ends; a later caller for the same key
        // replaces an earlier one.
        adEcpmCallback?.let {
            ecpmCallbacks[positionKey] = it
        }
        if (isLoading(positionKey)) {
            return
        }

        // A ready ad is not reloaded: the registered listener receives AD_LOADED again and the
        // caller gets the ECPM cached from the first load.
        if (isReady(positionKey)) {
            val adListener = adListeners[positionKey]
            val adInstance = adInstances[positionKey]
            if (adInstance != null) {
                val adInfo = adInstance.adInfo
                adInfo?.state = TorreRixAdState.AD_LOADED
                adListener?.onAdStateChanged(adInfo!!)
            }
            val ecpm = ecpmValues[positionKey]
            adEcpmCallback?.onAdEcpm(ecpm)
            return
        }

        // 重置状态并开始加载
        readyFlags.remove(positionKey)
        // Clearing the old ECPM ensures that a failed reload cannot replay the previous value.
        ecpmValues.remove(positionKey)
        loadingFlags[positionKey] = true

        // 创建广告实例
        val adInstance =
            TorreRixAdSdk.instance.adManager.createController(activity)
        // The controller is stored before loading starts, so getAdInstance inside the callback
        // finds it when computing the ECPM.
        adInstances[positionKey] = adInstance

        // 设置广告回调
        adInstance.loadAd(position, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))
                        loadingFlags[positionKey] = false
                        readyFlags[positionKey] = true
                        // A missing controller, adInfo or price yields 0 rather than null, so a
                        // successful load always reports a number.
                        val ecpm = getAdInstance(positionKey)?.adInfo?.price?.toInt() ?: 0
                        ecpmValues[positionKey] = ecpm
                        // The pending listener fires once and is removed, so later state changes
                        // do not call it again.
                        ecpmCallbacks[positionKey]?.onAdEcpm(ecpm)
                        ecpmCallbacks.remove(positionKey)
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))
                        loadingFlags[positionKey] = false
                        readyFlags[positionKey] = false
                        // Null tells the ECPM listener that the load failed, which is distinct
                        // from a price of 0.
                        ecpmCallbacks[positionKey]?.onAdEcpm(null)
                        ecpmCallbacks.remove(positionKey)

                    }
                    TorreRixAdState.AD_CLICKED -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))
                    }
                    TorreRixAdState.AD_SHOWED -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))
                        // A shown ad is spent; a false flag makes the next loadAd create a new
                        // controller.
                        readyFlags[positionKey] = false
                    }
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))
                        // A failed show also releases the key, so loadAd can start again.
                        loadingFlags[positionKey] = false
                        readyFlags[positionKey] = false
                        AdLogger.log(logTag, position + StringCipher.decryptString("")+ loadingFlags[positionKey])
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))

                    }
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))

                    }
                    TorreRixAdState.VIDEO_FINISH -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))

                    }
                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))

                    }
                    TorreRixAdState.REWARD_FINISH -> {
                        AdLogger.log(logTag, position + StringCipher.decryptString(""))

                    }
                    else -> {}
                }
                // The listener is looked up at each callback, so one set or removed after loading
                // started is honoured; it receives every state after the bookkeeping above is
                // done.
                val adListener = adListeners[positionKey]
                adListener?.onAdStateChanged(info)
            }
        })

        AdLogger.log(logTag, position + StringCipher.decryptString("") + loadingFlags[positionKey])
        AdLogger.log(logTag, StringCipher.decryptString("") + position)
    }

    /**
     * 便捷方法：直接使用 position 作为 positionKey
     * @param position 广告位置标识，同时用作 positionKey
     * @param activity Activity上下文
     * @param adEcpmCallback 可选的 ECPM 回调
     */
    fun loadAdByPosition(
        position: String,
        activity: Activity,
        adEcpmCallback: EcpmListener? = null
    ) {
        // Use this when one key per SDK position is enough.
        loadAd(position, position, activity, adEcpmCallback)
    }

    /**
     * 根据位置获取广告实例
     */
    fun getAdInstance(position: String): AdController? {
        return adInstances[position]
    }

    /** Shows the ad loaded for [position] on [activity]. */
    fun showAd(position: String, activity: Activity) {
        // Does nothing if no controller is stored for the key.
        adInstances[position]?.show(activity)
    }

    /**
     * 设置广告监听器
     */
    fun setAdListener(position: String, adListener: AdCallback4) {
        // One listener per key; setting another replaces the previous one.
        adListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }
}
