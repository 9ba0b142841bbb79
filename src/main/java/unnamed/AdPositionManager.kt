/*
 * Keeps one ad per position string for the whole process, tracking its controller, loading flag,
 * ready flag, ecpm, state listener and a one-shot ecpm callback in parallel maps. loadAd creates
 * and loads a controller through TorreRixAdSdk. Its load callback updates these maps, then
 * forwards every event to whichever listener is registered for that position at that moment.
 * showBanner relies on this: it registers its own listener and shows an ad that loadAd must
 * already have loaded.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.obraren.game.commongamenew.ad.AdLoader

object AdPositionManager {

    private val tag = StringCipher.decryptString("")
    private var adInstances = mutableMapOf<String, AdController>()
    /**
     * True only between starting a load and its AD_LOADED, AD_LOAD_FAIL or AD_SHOW_FAIL event;
     * while true, loadAd ignores new requests for the position.
     */
    private var loadingStates = mutableMapOf<String, Boolean>()
    private var readyStates = mutableMapOf<String, Boolean>()
    private var ecpmValues = mutableMapOf<String, Int>()         // 广告 ecpm
    private var adListeners = mutableMapOf<String, AdCallback4 >()  // 保存监听器
    /**
     * Held until the next load outcome for the position, then called once and removed; a later
     * loadAd call with a callback replaces it.
     */
    private val ecpmCallbacks = mutableMapOf<String, EcpmListener>() // ecpm 回调保存

    // 是否正在加载
    fun isLoading(position: String): Boolean {
        return loadingStates.containsKey(position) && loadingStates[position] == true
    }

    // 设置监听器
    fun setAdListener(position: String, adListener: AdCallback4 ) {
        adListeners[position] = adListener
    }

    /**
     * 移除监听器
     */
    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }

    // 展示已加载的广告，并把广告状态转给 callback；没有广告时直接回调失败
    fun showBanner(
        activity: Activity,
        bannerContainer: ViewGroup,
        position: String,
        callback: AdLoader.ShowCallback,
    ) {
        // When no ad exists, the listener below is still registered, but the callback fails at
        // once.
        val banner = getAd(position)
        val params = banner?.getParams()
        params?.container = bannerContainer

        // Replaces any listener for the position, and the load callback in loadAd forwards events
        // to it. Load, show and stimulate failures map to onFail, AD_SHOWED maps to onShow, and
        // AD_CLOSED, SKIPPED_VIDEO and VIDEO_FINISH map to onClose.
        setAdListener(position, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        callback.onFail()
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        callback.onShow()
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        callback.onClose()
                    }

                    TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.onFail()
                    }

                    TorreRixAdState.SKIPPED_VIDEO -> {
                        callback.onClose()
                    }

                    TorreRixAdState.VIDEO_FINISH -> {
                        callback.onClose()
                    }

                    TorreRixAdState.STIMULATE_FAIL -> {
                        callback.onFail()
                    }

                    else -> {}
                }
            }
        })

        banner?.show(activity)
        if (banner == null){
            callback.onFail()
        }
    }

    /**
     * Saves the ecpm callback before the loading check, so a request made during a load still gets
     * that load's ecpm; an ad that is already ready is reported again instead of being reloaded.
     */
    fun loadAd(
        position: String,
        activity: Activity,
        viewGroup: ViewGroup?,
        adEcpmCallback: EcpmListener? = null
    ) {

        // 保存 ecpm 回调
        adEcpmCallback?.let { ecpmCallbacks[position] = it }

        // 如果正在加载，直接忽略
        if (isLoading(position)) return


        // 如果已有广告并已准备好，直接返回
        if (isAdReady(position)) {
            // 主动触发监听器
            adInstances[position]?.getAdInfo()?.let { info ->
                info.state = TorreRixAdState.AD_LOADED
                // Replays AD_LOADED to the current listener by setting the state on the info
                // returned by the controller, so callers see the same event as after a fresh load.
                adListeners[position]?.onAdStateChanged(info)
            }
            val ecpm = ecpmValues[position]
            ecpmCallbacks[position]?.onAdEcpm(ecpm)
            // 清理已触发的回调
            ecpmCallbacks.remove(position)
            return

        }

        // 清理旧的准备状态和 ecpm
        readyStates.remove(position)
        ecpmValues.remove(position)


        // 创建新广告实例
        val newAdInstance = if (viewGroup != null) {
            TorreRixAdSdk.instance.adManager.createAdInContainer(activity, viewGroup)

        } else {
            TorreRixAdSdk.instance.adManager.createAd(activity)
        }

        adInstances[position] = newAdInstance
        loadingStates[position] = true

        // State maps are updated before the event is logged and forwarded, so a listener reacting
        // to AD_LOADED already sees the ready flag and cached ecpm.
        newAdInstance.loadAd(position, object : AdCallback4 {
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        loadingStates[position] = false
                        readyStates[position] = true
                        // 获取 ecpm
                        val ecpm = getAd(position)?.getAdInfo()?.price?.toInt() ?: 0
                        ecpmValues[position] = ecpm
                        ecpmCallbacks[position]?.onAdEcpm(ecpm)
                        ecpmCallbacks.remove(position)
                    }

                    TorreRixAdState.AD_LOAD_FAIL -> {
                        loadingStates[position] = false
                        readyStates[position] = false
                        // null tells the ecpm callback that the load failed.
                        ecpmCallbacks[position]?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        // A shown ad is not reused, so the next loadAd creates a new controller.
                        readyStates[position] = false
                    }

                    TorreRixAdState.AD_SHOW_FAIL -> {
                        loadingStates[position] = false
                        readyStates[position] = false
                    }

                    else -> {}
                }

                AdLogger2.log(StringCipher.decryptString(""), "$position:${info.state.name}")

                // 回调给当前设置的监听器
                adListeners[position]?.onAdStateChanged(info)
            }
        })
    }

    // 检查广告是否已准备
    fun isAdReady(position: String): Boolean {
        // Requires both the controller's own isReady and the ready flag; when the controller is
        // missing or not ready, its entry and flag are dropped as a side effect.
        val ad = adInstances[position]
        return if (ad != null && ad.isReady()) {
            readyStates.containsKey(position) && readyStates[position] == true
        } else {
            readyStates.remove(position)
            adInstances.remove(position)
            false
        }
    }

    // 销毁所有广告
    fun destroyAll() {
        adInstances.keys.forEach { position ->
            adInstances[position]?.destroy()
        }
        adInstances.clear()
        readyStates.clear()
        adListeners.clear()
    }

    // 销毁指定广告
    fun destroyAd(position: String) {
        adInstances[position]?.destroy()
        adInstances.remove(position)
        readyStates.remove(position)
        adListeners.remove(position)
    }

    // 获取广告实例
    fun getAd(position: String): AdController? {
        return adInstances[position]
    }
}
