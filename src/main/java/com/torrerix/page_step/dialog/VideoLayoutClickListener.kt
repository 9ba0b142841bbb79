/*
 * Handles a tap on the payout dialog's video layout and picks one of three paths by the day the
 * dialog has saved. A saved day equal to today's start only shows a notice. Any other non-zero day
 * checks the Alipay binding and starts a binding when there is none. Only a zero saved day plays
 * the reward video; once it pays, the dialog requests an undoubled reward, stores today, clicks
 * its random-money view and updates its progress.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickThrottler
import unnamed.StringCipher

class VideoLayoutClickListener(private val dialog: PayoutsDialog)
    : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, yet every return path still reports the click to the
        // analytics helper.
        if (ClickThrottler.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The saved day is today: only show a notice
        if (dialog.getSavedDay() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            Toast.makeText(dialog.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // Reached only when the saved day is set but is not today: this path never plays the
        // video, and an account that is already bound leads to no further step.
        if (dialog.getSavedDay() != 0L) {
            AliPayUtils.checkAliPayBound(
                callback = { isBound ->
                    if (!isBound) {
                        AliPayUtils.bindAliPay(dialog.activity, dialog.context, callback = { isSuccess ->
                            if (isSuccess) {
                                Toast.makeText(dialog.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(dialog.context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        VideoUtils.playVideo(
            dialog.activity,
            object : BusinessAdLoader.AdListener {
                // Runs the same steps as onAdComplete below: the reward request, the unlock text,
                // today's date, a click on the random-money view, then the progress.
                override fun onReward() {
                    dialog.viewModel.requestReward(
                        isDouble = false,
                    )
                    dialog.binding.unLock.text = StringCipher.decryptString("")
                    dialog.writeTodayDate()
                    dialog.binding.randomMoney.root.performClick()
                    dialog.updateProgress()
                }

                override fun onAdComplete(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlatform: String?,
                ) {
                    dialog.viewModel.requestReward(
                        isDouble = false,
                    )
                    dialog.binding.unLock.text = StringCipher.decryptString("")
                    dialog.writeTodayDate()
                    dialog.binding.randomMoney.root.performClick()
                    dialog.updateProgress()
                }

                override fun onEcpm(ecpm: Int?) {

                }
            }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
