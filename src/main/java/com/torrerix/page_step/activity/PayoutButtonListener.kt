/*
 * Handles taps on the payouts button by choosing an action from the button's current label text.
 * One label takes 150 from the activity's total, saves the new total and shows the result. Two
 * labels play a rewarded video, and the activity's state is refreshed whether the ad closes or
 * fails. Another label starts Alipay binding and reports the outcome in a toast, and the last only
 * shows a toast. Rapid repeat taps are dropped, and every path, including the early return,
 * reports the click to Sensors Data tracking.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickGuard
import unnamed.StringCipher

class PayoutButtonListener(private val activity: PayoutsActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Fast repeat taps stop here but are still passed to click tracking, because the tracking
        // call at the end is skipped.
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (activity.binding.payoutsButton.text == StringCipher.decode("")) {
            activity.binding.wechatMoneyView.playAnimation()
            activity.rewardViewModel.setDailyFlag(activity)
            // The 150 is taken off before the total is shown and saved, so the view, the stored
            // points and totalMoney all hold the same value; for example, 400 becomes 250.
            activity.totalMoney -= 150f
            activity.binding.totalMoney.text = String.format(StringCipher.decode(""), activity.totalMoney.toDouble())
            activity.rewardViewModel.saveTotalPoints(activity.totalMoney, activity)
            activity.showRewardResult()
        } else if (activity.binding.payoutsButton.text == StringCipher.decode("")) {//播放激励视频，开启随机金额界面
            // The failure and close handlers run the same steps, so the money picker opens even
            // when no ad was shown.
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {

                }

                override fun onAdFailed() {
                    activity.prepareSelectMoney()
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                    // Simulates a tap on the random money view after prepareSelectMoney has run.
                    activity.binding.randomMoney.root.performClick()
                }

                override fun onAdClosed(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    activity.prepareSelectMoney()
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                    activity.binding.randomMoney.root.performClick()
                }
            })
        } else if (activity.binding.payoutsButton.text == StringCipher.decode("")) {//播放激励视频
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {

                }

                override fun onAdFailed() {
                    activity.refreshAdState()
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                }

                override fun onAdClosed(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    activity.refreshAdState()
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                }
            })
        } else if (activity.binding.payoutsButton.text == StringCipher.decode("")) {
            // The result arrives in a callback, which only shows a toast and leaves the button
            // unchanged.
            AliPayUtils.bindAliPay(activity, activity) { aBoolean: Boolean ->
                if (aBoolean) {
                    Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        activity,
                        StringCipher.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (activity.binding.payoutsButton.text == StringCipher.decode("")) {
            Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
