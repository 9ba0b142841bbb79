/*
 * Base full-screen ad controller that relays an ad instance's events to a caller's AdCallback4 and
 * to the SDK-wide status callback. Subclasses start loading through loadAdInternal, which records
 * the callback and auto-show flag, and they supply the FullScreenAd through setAdInstance. Each
 * handle event maps to one TorreRixAdState and goes through reportState, which stamps the state
 * and message onto the instance's AdInfo2 container. When loading finishes, handleAdLoaded may
 * show the ad at once if auto-show is on and the context is an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.CallSuper
import com.google.gson.Gson
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

abstract class AdWrapper(
    private val context: Context,
) : AdListenerAdapter(),
    AdController {

    private var adInstance: FullScreenAd? = null
    private var callback: AdCallback4? = null
    private var autoShow = false

    /**
     * The per-load callback only hears about the state when an ad instance and its container
     * exist, because the stamping and the call sit inside the let. The SDK's adStatusCallback
     * below is reached either way.
     */
    private fun reportState(adState: TorreRixAdState, msg: String? = null) {
        val info = adInstance?.container
        info?.let {
            it.state = adState
            it.errorMessage = msg
            callback?.onAdStateChanged(it)
        }

        val sdk = TorreRixAdSdk.getInstance()

        // 发送广告日志
        if (sdk.paramFlag) {
            val s = Gson().toJson(info)
            ErrorLog2.errorWithTag(StringCipher.decryptString(""), adState.name + StringCipher.decryptString("") + s)
        }

        sdk.adStatusCallback?.onAdStateChanged(adState)
    }

    override fun onParamsReceived(params: AdParams) {
        // do nothing
    }

    /**
     * Overrides must call super, or callback stays null and autoShow keeps its old value, so
     * reportState would notify no per-load listener.
     */
    @CallSuper
    override fun loadAdInternal(position: String, autoShow: Boolean, ext: Boolean, callback: AdCallback4) {
        this.callback = callback
        this.autoShow = autoShow
    }

    /**
     * Both public load entry points pass autoShow false, so the base loadAdInternal resets any
     * earlier setAutoShow(true). They differ only in the ext flag.
     */
    override fun loadAd(position: String, callback: AdCallback4) {
        loadAdInternal(position, false, true, callback)
    }

    override fun loadAdWithoutExt(position: String, callback: AdCallback4) {
        loadAdInternal(position, false, false, callback)
    }

    override fun handleExposed() {
        reportState(TorreRixAdState.AD_SHOW_FAIL)
    }

    override fun onErrorMessage(msg: String?) {
        ErrorLog2.error(StringCipher.decryptString("") + msg)
        reportState(TorreRixAdState.AD_SHOW_FAIL, msg)
    }

    override fun handleAdEnd() {
        reportState(TorreRixAdState.AD_SHOWED)
    }

    override fun handleAdComplete() {
        reportState(TorreRixAdState.VIDEO_FINISH)
    }

    @CallSuper
    override fun destroy() {
        adInstance?.destroy()
    }

    override fun getAdInfo(): AdInfo2? = adInstance?.container

    override fun getParams(): AdParams? = adInstance?.params

    override fun isReady(): Boolean = adInstance?.isReady() ?: false

    override fun handleAdFailed(msg: String?) {
        reportState(TorreRixAdState.AD_LOAD_FAIL, msg)
    }

    override fun handleAdLoaded() {
        reportState(TorreRixAdState.AD_LOADED)
        // 如果不是Activity，不支持自动展示
        if (autoShow && context is Activity) {
            show(context)
        }
    }

    override fun show(activity: Activity) {
        if (activity.isDestroyed || activity.isFinishing) {
            // 页面已经销毁，不执行展示
            return
        }
        adInstance?.show(activity)
    }

    /**
     * Returns this so the call can be chained.
     */
    override fun setAutoShow(auto: Boolean): AdController {
        this.autoShow = auto
        return this
    }

    /**
     * Until an instance is set, isReady is false, getAdInfo and getParams are null, and show,
     * prepare and destroy do nothing.
     */
    fun setAdInstance(instance: FullScreenAd?) {
        adInstance = instance
    }

    override fun handleVideoComplete() {
        reportState(TorreRixAdState.STIMULATE_SUCCESS)
    }

    override fun handleAdClicked() {
        reportState(TorreRixAdState.AD_CLICKED)
    }

    fun getContext(): Context = context

    fun getAdInstance(): FullScreenAd? = adInstance

    override fun handleAdClosed() {
        reportState(TorreRixAdState.AD_CLOSED)
    }

    override fun prepare() {
        adInstance?.prepare()
    }

    override fun handleVideoPlay() {
        reportState(TorreRixAdState.REWARD_FINISH)
    }

    override fun handleSkippedVideo() {
        reportState(TorreRixAdState.SKIPPED_VIDEO)
    }

    override fun handleVideoError(msg: String?) {
        reportState(TorreRixAdState.STIMULATE_FAIL, msg)
    }

    override fun handleReward() {
        reportState(TorreRixAdState.AD_EXTRA_REWARD)
    }
}
