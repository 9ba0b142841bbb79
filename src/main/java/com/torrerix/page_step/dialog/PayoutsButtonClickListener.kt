/*
 * Handles taps on the payouts dialog's button and picks an action from the button's current text.
 * The action is one of: play a rewarded video, play a rewarded video that advances progress, bind
 * an Alipay account, or show a toast. Taps that come too soon after the previous one are ignored.
 * Reward callbacks call back into the dialog and its viewModel to request a non-doubled reward.
 * Every exit path reports the click to Sensors Data tracking exactly once.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickThrottler
import unnamed.StringCipher

class PayoutsButtonClickListener(private val dialog: PayoutsDialog)
    : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A throttled tap is still tracked before returning, so analytics records ignored taps
        // too.
        if (ClickThrottler.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The action taken depends on the button's current label
        if (dialog.binding.payoutsButton.text != StringCipher.decryptString("")) {
            // Branches are tested in order against the live text, and the first match wins; text
            // matching none falls through to the final tracking call.
            if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                VideoUtils.playVideo(
                    dialog.activity,
                    object : BusinessAdLoader.AdListener {
                        // onReward and onAdComplete run the same three steps, so either callback
                        // grants the reward.
                        override fun onReward() {
                            dialog.writeTodayDate()
                            dialog.viewModel.requestReward(
                                isDouble = false,
                            )
                            // performClick runs whatever click listener the randomMoney root view
                            // has, so this chains into that view's own flow.
                            dialog.binding.randomMoney.root.performClick()
                        }

                        override fun onAdComplete(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlatform: String?,
                        ) {
                            dialog.writeTodayDate()
                            dialog.viewModel.requestReward(
                                isDouble = false,
                            )
                            dialog.binding.randomMoney.root.performClick()
                        }

                        // eCPM reports are ignored in this branch.
                        override fun onEcpm(ecpm: Int?) {

                        }

                    }
                )
            } else if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                VideoUtils.playVideo(
                    dialog.activity,
                    object : BusinessAdLoader.AdListener {
                        override fun onReward() {
                            // Unlike the first video branch, this one advances the dialog's
                            // progress instead of writing today's date, and it does not click
                            // randomMoney.
                            dialog.updateProgress()
                            dialog.viewModel.requestReward(
                                isDouble = false,
                            )
                        }

                        override fun onAdComplete(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlatform: String?,
                        ) {
                            dialog.updateProgress()
                            dialog.viewModel.requestReward(
                                isDouble = false,
                            )
                        }

                        override fun onEcpm(ecpm: Int?) {

                        }

                    }
                )
            } else if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                // bindAliPay passes its outcome to this lambda as a Boolean, and each outcome
                // shows its own short toast.
                AliPayUtils.bindAliPay(dialog.activity, dialog.context
                ) {
                    if (it) {
                        Toast.makeText(
                            dialog.context,
                            StringCipher.decryptString(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            dialog.context,
                            StringCipher.decryptString(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                Toast.makeText(
                    dialog.context,
                    StringCipher.decryptString(""),
                    Toast.LENGTH_SHORT
                ).show()
                // Tracking here and then returning gives the same single tracking call as falling
                // through to the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
