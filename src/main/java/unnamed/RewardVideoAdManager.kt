/*
 * Wraps one AdSlotController for a placement: it logs each lifecycle callback the controller
 * raises and forwards it to a replaceable TrackingListener, and it exposes the controller's
 * queries and commands as null-tolerant methods that fall back to false, 0 or null. For
 * reward-video ads with AnalyticsBootstrap enabled, onAdReceived registers the GyroscopeTracker,
 * runs a user-risk query and increments a count keyed by the date string. onAdClosed unregisters
 * the tracker and passes a stored boolean to ExtInfoUploader. onValuesChanged sets a boolean in
 * storage and onAdLoaded clears one. tryLoadAd and tryShowAd first consult shouldLoadAd; when the
 * position is listed and loading is refused, they report failure to the listener and record an
 * event through saveAdState instead of calling the controller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.SensorManager
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import com.talratra.guang.adcore.global.AdSourceType
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ValuesListener so the GyroscopeTracker obtained below can report to this manager. The
 * placement and adContainer arguments go only to the AdSlotController, and placement also supplies
 * adPositionId, which is read once here and not refreshed afterwards.
 */
class RewardVideoAdManager @JvmOverloads constructor(
    // 上下文
    @JvmField var context: Context,
    // 广告位信息对象，提供广告位ID
    placement: AdPlacement,
    // 可选参数，原样传给广告加载控制器
    adContainer: AdContainer? = null,
    // 广告回调监听器，用于通知广告状态变化
    trackingListener: TrackingListener? = null
) : ValuesListener {

    // 广告位置ID，用于标识不同的广告位
    @JvmField
    var adPositionId: String? = placement.getPlacementId()

    /**
     * Preferences store for the boolean flags used by the callbacks: onAdLoaded writes false,
     * onValuesChanged writes true and onAdClosed reads one. It is a different PrefsStore4 instance
     * from the ones that onAdReceived, saveAdState and shouldLoadAd create on each call.
     */
    @JvmField
    var storage: PrefsStore4 = PrefsStore4(context, StringCipher.decryptString(""))

    /**
     * Obtained with this manager as its ValuesListener before the controller is built.
     * onAdReceived and onAdClosed read and write its sensorManager and contextRef fields directly
     * in order to register and unregister it with the sensor service.
     */
    @JvmField
    var gyroscopeListener: GyroscopeTracker = GyroscopeTracker.getInstance(context, this)

    // 广告状态监听器，用于接收广告各阶段的事件回调
    @JvmField
    var listener: TrackingListener? = trackingListener

    // 广告加载控制器，广告的加载、展示等操作都委托给它
    @JvmField
    var loader: AdSlotController? = AdSlotController(context,
        placement, adContainer, object : NoOpAdListener() {
        // Logs the label when a LabeledValue is supplied, or a fixed message when it is null, then
        // forwards the same object, null included, to whatever listener is current at this moment.
        override fun onAdShowed(labeledValue: LabeledValue?) {
            val startTs = System.currentTimeMillis()

            if (labeledValue != null) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + labeledValue.getLabel())
            } else {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            }
            listener?.onAdShowed(labeledValue)

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Exposure touches no state here; it is only logged and forwarded.
        override fun onAdExposed() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onAdExposed()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Clicks are logged and forwarded with no other bookkeeping.
        override fun onAdClicked() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onAdClicked()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Performs the sensor teardown and the ExtInfoUploader call before forwarding, so the
        // listener is notified of the close only after the upload call has returned. Other source
        // types, a disabled AnalyticsBootstrap or a null loader skip straight to logging.
        override fun onAdClosed() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))

            // This closure reads the loader field at call time. If the controller invokes a
            // callback before the field assignment finishes, or if loader is later set to null,
            // this check routes to the logging branch instead of dereferencing it.
            if (loader != null) {
                if (AnalyticsBootstrap.isEnabled()) {
                    val adSource: AdInfoBean? = loader!!.getLoaderInfo()
                    // getLoaderInfo can return null, and any source type other than REWARD_VIDEO
                    // skips both the unregister step and the upload.
                    if (adSource != null && adSource.getSourceType() == AdSourceType.REWARD_VIDEO) {
                        // 激励视频关闭：注销陀螺仪监听
                        val tracker = gyroscopeListener
                        val manager = tracker.sensorManager
                        if (manager != null) {
                            // The tracker is unregistered and its manager set to null, so the next
                            // onAdReceived fetches a SensorManager again before registering. A
                            // second close with no registration in between finds null and skips
                            // unregistering.
                            manager.unregisterListener(tracker)
                            tracker.sensorManager = null
                        }
                        // Reads a boolean from storage, false when absent, logs it, and passes it
                        // as the fourth argument to uploadExtInfo. Every other argument in that
                        // call is a constant.
                        val sensorTriggered: Boolean =
                            storage.getBoolean(StringCipher.decryptString(""), false)
                        Logger6.infoLines(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("") + sensorTriggered
                        )
                        // A new ExtInfoUploader is created for each reward-video close.
                        ExtInfoUploader(context).uploadExtInfo(
                            false,
                            null,
                            false,
                            sensorTriggered,
                            false,
                            true,
                            null,
                            null
                        )
                    }
                } else {
                    Logger6.infoLines(
                        StringCipher.decryptString(""),
                        StringCipher.decryptString("")
                    )
                }
            } else {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
            }

            // This forwarding sits outside the branches above, so the listener hears about every
            // close that completes without an exception, whatever the source type.
            listener?.onAdClosed()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // The log concatenation turns a null reason into the text "null", while the listener still
        // receives the original value, null included.
        override fun onAdFailed(str: String?) {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + str
            )
            listener?.onAdFailed(str)

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Writes false to a boolean in storage for every load, regardless of source type or
        // whether AnalyticsBootstrap is enabled, and only then forwards the event.
        override fun onAdLoaded() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            )

            storage.setBoolean(StringCipher.decryptString(""), false)
            listener?.onAdLoaded()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Skips are logged and forwarded without any state change, as are the play-start, play-end
        // and dismissed events below.
        override fun onSkippedVideo() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onSkippedVideo()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Only logs and forwards the start of playback.
        override fun onVideoPlayStart() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onVideoPlayStart()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Only logs and forwards the end of playback; no reward bookkeeping happens here.
        override fun onVideoPlayEnd() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onVideoPlayEnd()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Only logs and forwards the dismissal.
        override fun onAdDismissed() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))
            listener?.onAdDismissed()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }

        // Each branch picks a log tag and message pair, str2 and str, and a single log call after
        // the branches prints it. The sensor registration, risk query and date counter run only on
        // the reward-video path with AnalyticsBootstrap enabled.
        override fun onAdReceived() {
            val startTs = System.currentTimeMillis()

            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""))

            val str: String
            val str2: String
            if (loader != null) {
                if (AnalyticsBootstrap.isEnabled()) {
                    val adSource: AdInfoBean? = loader!!.getLoaderInfo()
                    if (adSource == null || adSource.getSourceType() != AdSourceType.REWARD_VIDEO) {
                        str2 = StringCipher.decryptString("")
                        str = StringCipher.decryptString("")
                    } else {
                        // 激励视频：在上下文仍存在时注册陀螺仪监听
                        val tracker = gyroscopeListener
                        // Registration is skipped when the tracker has no context reference or it
                        // yields null. The risk query and the counter increment below still run in
                        // that case.
                        val contextRef = tracker.contextRef
                        if (contextRef?.get() != null) {
                            // An existing SensorManager is reused. A new one is fetched only after
                            // onAdClosed has cleared it or on the first reception.
                            if (tracker.sensorManager == null) {
                                val systemService: Any? = tracker.contextRef!!.get()!!
                                    .getSystemService(StringCipher.decryptString(""))
                                // A null system service throws out of this callback. The risk
                                // query, the counter increment, the log line and
                                // listener.onAdReceived are then all skipped for this event.
                                if (systemService == null) {
                                    val e = NullPointerException(
                                        StringCipher.decryptString("")
                                    )
                                    val duration = System.currentTimeMillis() - startTs
                                    if (duration > 1766547524893L) {
                                        System.out.println(duration.toString() + "")
                                    }
                                    throw e
                                }
                                // The Kotlin cast throws ClassCastException if the service is not
                                // a SensorManager.
                                tracker.sensorManager = systemService as SensorManager
                            }
                            // 4 = 陀螺仪传感器类型，3 = 普通采样频率
                            tracker.sensorManager!!.registerListener(
                                tracker,
                                tracker.sensorManager!!.getDefaultSensor(4),
                                3
                            )
                        }

                        // A fresh SceneAdManager is created for each reception, and the result of
                        // queryUserRisk is not used in this method.
                        SceneAdManager(context)
                            .queryUserRisk(false)

                        val dailyStore: PrefsStore4 = PrefsStore4(
                            context,
                            StringCipher.decryptString("")
                        )
                        // The key comes from AnalyticsBootstrap.getDateString(), so the count is
                        // kept per value of that string. For example, a stored 2 becomes 3, is
                        // written back and is appended to the log message. shouldLoadAd and
                        // saveAdState read the same key.
                        val todayCount: Int =
                            dailyStore.getInt(AnalyticsBootstrap.getDateString()) + 1
                        dailyStore.setInt(AnalyticsBootstrap.getDateString(), todayCount)

                        str = StringCipher.decryptString("") + todayCount
                        str2 = StringCipher.decryptString("")
                    }
                } else {
                    str2 = StringCipher.decryptString("")
                    str = StringCipher.decryptString("")
                }
            } else {
                str2 = StringCipher.decryptString("")
                str = StringCipher.decryptString("")
            }

            // Logs whichever pair the branches chose, then forwards the reception to the listener.
            Logger6.infoLines(str2, str)
            listener?.onAdReceived()

            val endTs = System.currentTimeMillis()
            val duration = endTs - startTs
            if (duration > 1766547524893L) {
                var str = duration.toString() + ""
                System.out.println(str)
            }
        }
    })

    /**
     * Delegates to the controller's showToastAndNotify and does nothing when loader is null.
     */
    fun pause() {
        val startTimestamp = System.currentTimeMillis()

        loader?.showToastAndNotify()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {

            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Reports the controller's hasStatus32 result, or false when there is no controller.
     */
    fun isAdReady(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus32()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }


    /**
     * Delegates to bindLoader on the controller; nothing in this class is reset.
     */
    fun release() {
        val startTimestamp = System.currentTimeMillis()

        loader?.bindLoader()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * The callbacks read listener each time they fire, so a replacement takes effect from the next
     * event. Null silences forwarding and also makes a refusal in tryLoadAd or tryShowAd do
     * nothing at all.
     */
    fun setAdListener(trackingListener: TrackingListener?) {
        val startTimestamp = System.currentTimeMillis()

        listener = trackingListener

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Logs the three values through a format string, then writes true to a boolean in storage. It
     * does not unregister anything, so repeated reports simply rewrite true.
     */
    override fun onValuesChanged(i: Int, i2: Int, i3: Int) {
        val startTimestamp = System.currentTimeMillis()

        Logger6.infoLines(
            StringCipher.decryptString(""),
            String.format(StringCipher.decryptString(""), i, i2, i3)
        )

        storage.setBoolean(StringCipher.decryptString(""), true)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {

            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Returns the controller's chain length, or 0 without a controller.
     */
    fun getPriority(): Int {
        val startTimestamp = System.currentTimeMillis()

        val chainLength: Int? = loader?.getChainLength()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return chainLength ?: 0
    }

    /**
     * Delegates to the controller's notifyAdClosed; tryLoadAd is the path that applies the
     * shouldLoadAd gate.
     */
    fun load() {
        val startTimestamp = System.currentTimeMillis()

        loader?.notifyAdClosed()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * The no-argument overload calls resetWithFlagTwo on the controller. It does not go through
     * showAd, unlike show(activity).
     */
    fun show() {
        val startTimestamp = System.currentTimeMillis()

        loader?.resetWithFlagTwo()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Passes the key through to getEntryCount and returns 0 when there is no controller.
     */
    fun getAdPriority(str: String?): Int {
        val startTimestamp = System.currentTimeMillis()

        val entryCount: Int? = loader?.getEntryCount(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return entryCount ?: 0
    }

    /**
     * Returns the controller's ad slot key, or null without a controller.
     */
    fun getAdId(): String? {
        val startTimestamp = System.currentTimeMillis()

        val adSlotKey: String? = loader?.getAdSlotKey()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adSlotKey
    }

    /**
     * Reports isCurrentLoaderReady from the controller, or false.
     */
    fun isLoaded(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val isCurrentLoaderReady: Boolean? = loader?.isCurrentLoaderReady()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return isCurrentLoaderReady ?: false
    }

    /**
     * Passes the key to describeEntry on the controller and returns its text, or null.
     */
    fun getCachedValue(str: String?): String? {
        val startTimestamp = System.currentTimeMillis()

        val describeEntry: String? = loader?.describeEntry(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return describeEntry
    }

    /**
     * Returns the controller-level AdRequest2. getCurrentAdSource instead returns the AdInfoBean
     * of the inner AdLoader.
     */
    fun getAdSourceData(): AdRequest2? {
        val startTimestamp = System.currentTimeMillis()

        val adInfo: AdRequest2? = loader?.getAdInfo()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adInfo
    }

    /**
     * Returns the controller's request id, or null without a controller.
     */
    fun getRequestId(): String? {
        val startTimestamp = System.currentTimeMillis()

        val requestId: String? = loader?.getRequestId()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return requestId
    }

    /**
     * Reports hasStatus64 from the controller, or false.
     */
    fun isExpired(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus64()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }

    /**
     * Returns the controller's getRetryCountText value, or null.
     */
    fun getErrorMessage(): String? {
        val startTimestamp = System.currentTimeMillis()

        val retryCountText: String? = loader?.getRetryCountText()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return retryCountText
    }

    /**
     * Reports hasStatus1 from the controller, or false.
     */
    fun isShowing(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus1()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }

    /**
     * Returns the controller's getStateBinary text, or null.
     */
    fun getAdSourceType(): String? {
        val startTimestamp = System.currentTimeMillis()

        val stateBinary: String? = loader?.getStateBinary()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return stateBinary
    }

    /**
     * Returns the controller's getLogText value, or null.
     */
    fun getAdTitle(): String? {
        val startTimestamp = System.currentTimeMillis()

        val logText: String? = loader?.getLogText()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return logText
    }

    /**
     * Delegates to clearLoaderFlag on the controller.
     */
    fun refresh() {
        val startTimestamp = System.currentTimeMillis()

        loader?.clearLoaderFlag()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Returns the controller's position id, or null when there is no controller.
     */
    fun getAdPlatform(): String? {
        val startTimestamp = System.currentTimeMillis()

        val positionId: String? = loader?.getPositionId()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return positionId
    }

    /**
     * Reports hasStatus8 from the controller, or false.
     */
    fun canShow(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus8()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }

    /**
     * Returns the controller's getRetryCount value, or 0 without a controller.
     */
    fun getEcpmLevel(): Int {
        val startTimestamp = System.currentTimeMillis()

        val retryCount: Int? = loader?.getRetryCount()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return retryCount ?: 0
    }

    /**
     * Returns the controller's inner AdLoader, which setLoader replaces.
     */
    fun getLoader(): AdLoader? {
        val startTimestamp = System.currentTimeMillis()

        val adLoader: AdLoader? = loader?.getAdLoader()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adLoader
    }

    /**
     * Starts the controller through resetAndLog unless the daily gate refuses it. Refusal is
     * possible only when AnalyticsBootstrap is enabled and adPositionId is in its list.
     */
    fun tryLoadAd() {
        val startTimestamp = System.currentTimeMillis()

        if (context != null && loader != null) {
            // With AnalyticsBootstrap disabled, the gate, the logging and saveAdState are all
            // bypassed and the controller is called directly.
            if (!AnalyticsBootstrap.isEnabled()) {
                loader?.resetAndLog()

                val endTimestamp = System.currentTimeMillis()
                val elapsedTime = endTimestamp - startTimestamp
                if (elapsedTime > 1766547524894L) {
                    var str = elapsedTime.toString() + ""
                    System.out.println(str)
                }
                return
            }
            // shouldLoadAd is evaluated, and logs its own reason, even for positions outside the
            // list, where its result does not change the outcome.
            val shouldLoadAd: Boolean = shouldLoadAd()

            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + AnalyticsBootstrap.isInList(adPositionId)
            )
            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + shouldLoadAd
            )
            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + adPositionId
            )

            // For example, a listed position with shouldLoadAd false is refused, a listed position
            // with true loads, and an unlisted position always loads.
            if (AnalyticsBootstrap.isInList(adPositionId) && !shouldLoadAd) {
                val currentListener = listener
                // Without a listener the refusal is silent: no failure is reported, no event is
                // recorded and nothing is loaded.
                if (currentListener != null) {
                    currentListener.onAdFailed(StringCipher.decryptString(""))
                    saveAdState()
                }
            } else {
                loader?.resetAndLog()
            }
        }

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Swaps the inner AdLoader held by the controller, not the controller itself. Nothing happens
     * when loader is null.
     */
    fun setLoader(loader: AdLoader?) {
        val startTimestamp = System.currentTimeMillis()

        this.loader?.setLoader(loader)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Returns null when either the controller or its inner AdLoader is missing; otherwise it
     * returns that loader's AdInfoBean.
     */
    fun getCurrentAdSource(): AdInfoBean? {
        val startTimestamp = System.currentTimeMillis()

        val adInfo: AdInfoBean? = if (loader == null || loader?.getAdLoader() == null) {
            null
        } else {
            loader?.getAdLoader()?.getAdInfo()
        }

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adInfo
    }

    /**
     * Reports canRetry from the controller, or false.
     */
    fun isAdAvailable(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val canRetry: Boolean? = loader?.canRetry()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return canRetry ?: false
    }

    /**
     * Reports hasStatus4 from the controller, or false.
     */
    fun isFailed(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus4()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }

    /**
     * Follows the same gate as tryLoadAd, but the call it guards is resetForReload. isInList is
     * computed once and reused for both the log line and the decision.
     */
    fun tryShowAd() {
        val startTimestamp = System.currentTimeMillis()

        if (context != null && loader != null) {
            if (!AnalyticsBootstrap.isEnabled()) {
                loader?.resetForReload()

                val endTimestamp = System.currentTimeMillis()
                val elapsedTime = endTimestamp - startTimestamp
                if (elapsedTime > 1766547524894L) {
                    var str = elapsedTime.toString() + ""
                    System.out.println(str)
                }
                return
            }
            val shouldLoadAd: Boolean = shouldLoadAd()
            val isInList: Boolean = AnalyticsBootstrap.isInList(adPositionId)

            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + isInList
            )
            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + shouldLoadAd
            )
            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + adPositionId
            )

            if (isInList && !shouldLoadAd) {
                val currentListener = listener
                if (currentListener != null) {
                    currentListener.onAdFailed(StringCipher.decryptString(""))
                    saveAdState()
                }
            } else {
                loader?.resetForReload()
            }
        }

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Passes the high-eCPM config item and the two numbers to the controller unchanged.
     */
    fun configureHighEcpm(
        highEcpmPositionConfigItem: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem,
        i: Long,
        i2: Long
    ) {
        val startTimestamp = System.currentTimeMillis()

        loader?.setHighEcpmConfig(
            highEcpmPositionConfigItem,
            i,
            i2
        )

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Delegates to markPaused on the controller.
     */
    fun resume() {
        val startTimestamp = System.currentTimeMillis()

        loader?.markPaused()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Without a controller this returns 0.0 rather than null, while an existing controller's
     * getElapsedTime may still yield null.
     */
    fun getPrice(): Double? {
        val startTimestamp = System.currentTimeMillis()

        val currentLoader = loader
        val elapsedTime: Double? = if (currentLoader != null) currentLoader.getElapsedTime() else 0.0

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime2 = endTimestamp - startTimestamp
        if (elapsedTime2 > 1766547524894L) {
            var str = elapsedTime2.toString() + ""
            System.out.println(str)
        }
        return elapsedTime
    }

    /**
     * Reports isSuspended from the controller, or false.
     */
    fun hasCache(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val isSuspended: Boolean? = loader?.isSuspended()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return isSuspended ?: false
    }

    /**
     * Returns the controller's effective position id, or null.
     */
    fun getAdSourceId(): String? {
        val startTimestamp = System.currentTimeMillis()

        val effectivePositionId: String? = loader?.getEffectivePositionId()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return effectivePositionId
    }

    /**
     * Passes the string to incrementEntryCount on the controller.
     */
    fun setUserId(str: String?) {
        val startTimestamp = System.currentTimeMillis()

        loader?.incrementEntryCount(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Reports hasStatus2 from the controller, or false.
     */
    fun isRewarded(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val hasStatus: Boolean? = loader?.hasStatus2()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return hasStatus ?: false
    }

    /**
     * Delegates to scheduleRefresh on the controller.
     */
    fun clearCache() {
        val startTimestamp = System.currentTimeMillis()

        loader?.scheduleRefresh()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Passes the string to increaseRequestCount on the controller.
     */
    fun setExtra(str: String?) {
        val startTimestamp = System.currentTimeMillis()

        loader?.increaseRequestCount(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Builds an event from six fields of the JSON returned by AnalyticsBootstrap.getStoredValue
     * plus today's count, then tracks and logs it. tryLoadAd and tryShowAd call it after reporting
     * a refusal.
     */
    fun saveAdState() {
        val startTimestamp = System.currentTimeMillis()

        try {
            val dailyStore: PrefsStore4 = PrefsStore4(
                context,
                StringCipher.decryptString("")
            )
            val storedValue = AnalyticsBootstrap.getStoredValue(context)
            // If the stored text does not parse, the JSONException is caught and printed, and no
            // event is tracked or logged.
            val storedJson = JSONObject(storedValue)
            // The opt accessors supply defaults for missing fields: an empty string, 0 or false.
            val string: String = storedJson.optString(
                StringCipher.decryptString(""),
                ""
            )
            val string2: String = storedJson.optString(
                StringCipher.decryptString(""),
                ""
            )
            val int: Int = storedJson.optInt(
                StringCipher.decryptString(""),
                0
            )
            val booleanValue: Boolean = storedJson.optBoolean(
                StringCipher.decryptString(""),
                false
            )
            val booleanValue2: Boolean = storedJson.optBoolean(
                StringCipher.decryptString(""),
                false
            )
            val int2: Int = storedJson.optInt(
                StringCipher.decryptString(""),
                0
            )
            // This is the same date-keyed count that onAdReceived increments.
            val int3: Int = dailyStore.getInt(AnalyticsBootstrap.getDateString())
            val eventJson: JSONObject = JSONObject()
            eventJson.put(StringCipher.decryptString(""), string)
            eventJson.put(StringCipher.decryptString(""), string2)
            eventJson.put(StringCipher.decryptString(""), int)
            eventJson.put(StringCipher.decryptString(""), booleanValue)
            eventJson.put(StringCipher.decryptString(""), booleanValue2)
            eventJson.put(StringCipher.decryptString(""), int2)
            eventJson.put(StringCipher.decryptString(""), int3)
            // The event is tracked first and logged only after trackEvent returns.
            AppBootstrap.trackEvent(StringCipher.decryptString(""), eventJson)
            Logger6.infoLines(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + eventJson
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Reports isLoading from the controller, or false.
     */
    fun isCached(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val isLoading: Boolean? = loader?.isLoading()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return isLoading ?: false
    }

    /**
     * Delegates to showAd with -1 as the integer argument.
     */
    fun show(activity: Activity) {
        val startTimestamp = System.currentTimeMillis()

        showAd(activity, -1)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Unlike the other flag getters, this falls back to true when there is no controller.
     */
    fun isAdAllowed(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val isAdAvailable: Boolean? = loader?.isAdAvailable()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return isAdAvailable ?: true
    }

    /**
     * Reports isAdShowing from the controller, or false.
     */
    fun isLoading(): Boolean {
        val startTimestamp = System.currentTimeMillis()

        val isAdShowing: Boolean? = loader?.isAdShowing()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return isAdShowing ?: false
    }

    /**
     * Returns the AdContainer held by the controller, which may be the one given to the
     * constructor.
     */
    fun getAdConfig(): AdContainer? {
        val startTimestamp = System.currentTimeMillis()

        val adListener2: AdContainer? = loader?.getAdListener2()

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adListener2
    }

    /**
     * Passes the string to appendLog on the controller and returns its result, or null.
     */
    fun getPlatformName(str: String?): String? {
        val startTimestamp = System.currentTimeMillis()

        val appendLog: String? = loader?.appendLog(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return appendLog
    }

    // 根据本地开关与当日次数上限判断是否允许加载广告
    fun shouldLoadAd(): Boolean {
        // Creates a fresh PrefsStore4 on each call and reads two ints and two booleans from it
        // before deciding.
        val startTimestamp = System.currentTimeMillis()

        val dailyStore: PrefsStore4 = PrefsStore4(
            context,
            StringCipher.decryptString("")
        )
        // The first int acts as the cap that the date-keyed count from onAdReceived is compared
        // against.
        val int: Int = dailyStore.getInt(StringCipher.decryptString(""))
        val int2: Int = dailyStore.getInt(AnalyticsBootstrap.getDateString())
        val booleanValue: Boolean =
            dailyStore.getBoolean(StringCipher.decryptString(""))
        val booleanValue2: Boolean =
            dailyStore.getBoolean(StringCipher.decryptString(""))
        val result: Boolean
        // The branches are checked in order: the first boolean refuses, the second boolean allows,
        // a cap of zero or less allows, and reaching the cap refuses.
        when {
            booleanValue -> {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                result = false
            }

            booleanValue2 -> {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                result = true
            }

            // A cap of 0 or below is treated as unlimited, so the count is never compared.
            int <= 0 -> {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                result = true
            }

            // For example, with a cap of 3, a count of 3 or more refuses and a count of 2 allows.
            int2 >= int -> {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                result = false
            }

            else -> {
                Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                result = true
            }
        }

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return result
    }

    /**
     * Passes the string to onLoadResult on the controller.
     */
    fun setAdSource(str: String?) {
        val startTimestamp = System.currentTimeMillis()

        loader?.onLoadResult(str)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    // 主动调用展示广告
    fun showAd(activity: Activity?, i2: Int) {
        // Forwards the activity, null included, and the integer argument unchanged. Nothing
        // happens when there is no controller.
        val startTimestamp = System.currentTimeMillis()

        loader?.showAd(activity, i2)

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
    }

    /**
     * Returns the listener that the callbacks currently forward to.
     */
    fun getAdListener(): TrackingListener? {
        val startTimestamp = System.currentTimeMillis()

        val adListener = listener

        val endTimestamp = System.currentTimeMillis()
        val elapsedTime = endTimestamp - startTimestamp
        if (elapsedTime > 1766547524894L) {
            var str = elapsedTime.toString() + ""
            System.out.println(str)
        }
        return adListener
    }
}
