/*
 * Plays the app's rewarded video for one ad slot and reports its outcome to a business AdCallback
 * and an optional VideoAdCallback. playVideo bumps a capped per-user play count and shows a
 * progress dialog. It then either shows an ad that AdPreloadManager already holds, or creates and
 * loads a fresh AdController that is shown once it reaches AD_LOADED. One AdCallback4 per call
 * follows the ad's states and carries the show-time price, the click flag and a skip flag through
 * to the close, where the reward is granted or withheld. loadVideo fills the preload cache that
 * playVideo checks first.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.util.Log
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import androidx.fragment.app.FragmentManager
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.dialog.ProgressBarDialog
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.branevan.game.business.ad.BusinessAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCallback4
import unnamed.AdController
import unnamed.AdInfo2
import unnamed.AdPreloadManager
import unnamed.EcpmListener
import unnamed.RewardViewModel
import unnamed.StringCipher

object VideoUtils {

    /**
     * Neutral outcome hooks for one playVideo call: a load failure, a cancel when the video is
     * skipped, and the close with whether the reward was earned.
     */
    interface VideoAdCallback {
        fun onAdFailed()
        fun onAdCancelled()
        fun onRewardResult(isReward: Boolean)
    }

    /**
     * The reward video's end under the names one page uses: closed (with or without the reward), rewarded, failed. A
     * skipped video is a close without the reward; the reward is not told here, as the page pays in its ad callback too,
     * which hears a watched video's result.
     */
    interface VideoListener : VideoAdCallback {
        fun onVideoClose(isReward: Boolean)
        fun onVideoReward()
        fun onVideoFailed()

        override fun onAdFailed() = onVideoFailed()
        override fun onAdCancelled() = onVideoClose(isReward = false)
        override fun onRewardResult(isReward: Boolean) = onVideoClose(isReward)
    }

    /** Told whether the reward video is loaded and waits to be shown. */
    interface VideoCacheListener {
        fun onCacheSuccess()
        fun onError()
    }

    /**
     * The one ad slot id that every play, preload and in-flight check in this object uses.
     */
    private var videoId = StringCipher.decryptString("")
    private val adCounter = RewardViewModel()
    private val dayWorkViewModel = EveryDayWorkViewModel()
    /**
     * Main-thread scope, used only to post the not-rewarded close to the listeners.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private var lastAdShowTime = 0L   // ★ 记录上次广告展示时间

    /**
     * Slot ids whose play is in flight; while the id is listed, playVideo returns at once, so
     * repeated taps don't stack dialogs or loads. Entries are removed on AD_LOADED and
     * AD_LOAD_FAIL.
     */
    private val loadingVideoIds = ArrayList<String>()

    fun playVideo(
        activity: Activity,
        adCallback: BusinessAdLoader.AdCallback?,
        onCustomCallback: VideoAdCallback? = null
    ) {
        if (loadingVideoIds.contains(videoId)) {
            return
        }
        // The count rises on each accepted call, before any ad loads, and stops at the cap: with
        // the bonus flag set and 10 stored, newCount is 11, which is above 10, so 10 stays;
        // without the flag the cap is 5.
        val loadedCount = adCounter.loadCount(activity)
        val isBonusReday = adCounter.isBonusFlagSet(activity)
        val newCount = loadedCount + 1
        val totalTask = if (isBonusReday) 10 else 5
        if (newCount <= totalTask) {
            adCounter.saveCount(newCount, activity)
        }
        val dialog = ProgressBarDialog(activity)
        dialog.show()
        loadingVideoIds.add(videoId)
        var adInstance: AdController? = null
        // Per-call listener: price and clicked are read when the ad shows and sent on at the
        // close, and skipped is set by SKIPPED_VIDEO and withholds the reward at the close.
        val callback = object : AdCallback4 {
            var price: Int? = null
            var clicked: Boolean? = null
            var skipped = false
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        dialog.dismiss()
                        loadingVideoIds.remove(videoId)
                        // The load may finish after the page is gone, so nothing is shown on a
                        // destroyed or finishing activity and the caller is told the play was
                        // cancelled instead.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            adInstance?.show(activity)
                        } else {
                            adCallback?.onAdCancelled()
                        }
                    }

                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        dialog.dismiss()
                        loadingVideoIds.remove(videoId)
                        // A failed load tells both listeners, the business one as a cancel, and
                        // the slot id was freed just above for the next tap.
                        adCallback?.onAdCancelled()
                        onCustomCallback?.onAdFailed()
                    }

                    TorreRixAdState.VIDEO_FINISH -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                    }

                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                    }

                    TorreRixAdState.REWARD_FINISH -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                    }

                    TorreRixAdState.AD_EXTRA_REWARD -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        dialog.dismiss()
                        lastAdShowTime = System.currentTimeMillis() // ★ 记录展示成功的时间
                        // Price and click state are captured here because the close path destroys
                        // the instance before it reports; price stays null when adInfo or its
                        // price is absent.
                        adInstance?.adInfo?.price?.let {
                            price = it.toInt()
                        }
                        adInstance?.adInfo?.hasClick?.let {
                            clicked = it
                        }
                        adCallback?.onAdShowed(price)
                    }

                    // Show failures dismiss the dialog and report a cancel to the business
                    // callback only; the custom callback is not told here.
                    TorreRixAdState.AD_SHOW_FAIL, TorreRixAdState.STIMULATE_FAIL -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        dialog.dismiss()
                        adCallback?.onAdCancelled()
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                        dialog.dismiss()
                        val adType = adInstance?.adInfo?.type?.type
                        // A missing adInfo or isLoaded counts as loaded: null here gives true, so
                        // with skipped false an unskipped close still takes the reward branch.
                        val isLoaded = adInstance?.adInfo?.isLoaded ?: true
                        adInstance?.destroy()
                        if (isLoaded && !skipped) {
                            onCustomCallback?.onRewardResult(isReward = true)
                            adCallback?.let {
                                it.reportAdResult(price, clicked, adType)
                            }
                        } else {
                            // Not-rewarded close: posted to the main scope, the business callback
                            // hears a cancel and the custom one gets onRewardResult(false).
                            mainScope.launch {
                                adCallback?.onAdCancelled()
                                onCustomCallback?.onRewardResult(isReward = false)
                            }
                        }
                    }

                    // Only marks the skip and tells the custom callback of a cancel now; the
                    // reward is settled at AD_CLOSED, which reads this flag.
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        skipped = true
                        onCustomCallback?.onAdCancelled()
                        Log.d(
                            StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                        )
                    }

                    else -> {

                    }
                }
            }
        }

        val manager = AdPreloadManager
        // Preloaded path: a cached ad gets this call's listener and is shown at once. Otherwise a
        // new AdController loads the slot, and AD_LOADED shows it.
        if (manager.isReady(videoId)) {
            adInstance = manager.getAdInstance(videoId)
            manager.setAdListener(videoId, callback)
            manager.showAd(videoId, activity)
        } else {
            val client = TorreRixAdSdk.instance.adManager
            adInstance = client.createAdInstance(activity)
            adInstance.loadAd(videoId, callback)
        }
    }

    /** Loads the reward video ahead, to be shown later by playVideo; [listener] hears whether it loaded. */
    fun loadVideo(activity: Activity, listener: VideoCacheListener) {
        // A non-null eCPM is taken as a loaded ad, and a null one as a load error.
        AdPreloadManager.loadAdByPosition(videoId, activity, object : EcpmListener {
            override fun onAdEcpm(ecpm: Int?) = if (ecpm != null) listener.onCacheSuccess() else listener.onError()
        })
    }

    // The withdraw page's tiers: each one's step is the reward video.
    fun money150(activity: Activity, stepData: StepViewData, adCallback: BusinessAdLoader.AdCallback?, onCustomCallback: VideoAdCallback?) =
        playVideo(activity, adCallback, onCustomCallback)

    /**
     * Unlike the other tiers, passes no custom callback, so only adCallback hears the outcome.
     */
    fun hasEnough150(activity: Activity, stepData: StepViewData, supportFragmentManager: FragmentManager, money150ButtonUrl: String, adCallback: BusinessAdLoader.AdCallback?) =
        playVideo(activity, adCallback)

    fun hasEnough(activity: Activity, stepData: StepViewData, money360ButtonUrl: String, supportFragmentManager: FragmentManager, adCallback: BusinessAdLoader.AdCallback?, onCustomCallback: VideoAdCallback?) =
        playVideo(activity, adCallback, onCustomCallback)

    fun money360WhenNoEnough(activity: Activity, stepData: StepViewData, supportFragmentManager: FragmentManager, adCallback: BusinessAdLoader.AdCallback?, onCustomCallback: VideoAdCallback?) =
        playVideo(activity, adCallback, onCustomCallback)
}
