/*
 * Handles taps on the withdraw button based on the activity's stored day stamp. If the stamp
 * equals today's stamp, a toast is shown. If the stamp is zero, a rewarded video plays, and when
 * the ad closes or fails the unlock label changes and the money picker opens. Otherwise the code
 * checks whether Alipay is bound and starts a bind flow only when it is not. Rapid repeat taps are
 * dropped but still tracked.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickGuard
import unnamed.StringCipher

class WithdrawButtonListener(val activity: PayoutsActivity) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (activity.stamp == CalendarUtil.getDayStamp(
                System.currentTimeMillis()
            )
        ) {
            Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        } else if (activity.stamp == 0L) {
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {

                }

                override fun onAdFailed() {
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                    activity.binding.unLock.text = StringCipher.decode("")
                    activity.prepareSelectMoney()
                    activity.binding.randomMoney.root.performClick()
                    activity.refreshAdState()
                }

                override fun onAdClosed(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // The reward state is updated before prepareSelectMoney and the simulated tap,
                    // and refreshAdState runs last; onAdFailed runs the same steps.
                    activity.rewardViewModel.updateRewardState(showDialog = false)
                    activity.binding.unLock.text = StringCipher.decode("")
                    activity.prepareSelectMoney()
                    activity.binding.randomMoney.root.performClick()
                    activity.refreshAdState()
                }
            })
        } else {
            // Binding starts only when the check reports that Alipay is not bound; an account that
            // is already bound gets no feedback here.
            AliPayUtils.checkAliPayBound { b: Boolean ->
                if (!b) {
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
                }
            }
        }
        // Tracking runs once a branch has been chosen, without waiting for any asynchronous
        // callback to finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
