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
        if (ClickThrottler.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The action taken depends on the button's current label
        if (dialog.binding.payoutsButton.text != StringCipher.decryptString("")) {
            if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                VideoUtils.playVideo(
                    dialog.getActivity(),
                    object : BusinessAdLoader.AdListener {
                        override fun onReward() {
                            dialog.callWriteTodayDate()
                            dialog.getViewModel().requestReward(
                                fromMulti = false,
                            )
                            dialog.binding.randomMoney.root.performClick()
                        }

                        override fun onAdComplete(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlatform: String?,
                        ) {
                            dialog.callWriteTodayDate()
                            dialog.getViewModel().requestReward(
                                fromMulti = false,
                            )
                            dialog.binding.randomMoney.root.performClick()
                        }

                        override fun onEcpm(ecpm: Int?) {

                        }

                    }
                )
            } else if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                VideoUtils.playVideo(
                    dialog.getActivity(),
                    object : BusinessAdLoader.AdListener {
                        override fun onReward() {
                            dialog.callUpdateProgress()
                            dialog.getViewModel().requestReward(
                                fromMulti = false,
                            )
                        }

                        override fun onAdComplete(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlatform: String?,
                        ) {
                            dialog.callUpdateProgress()
                            dialog.getViewModel().requestReward(
                                fromMulti = false,
                            )
                        }

                        override fun onEcpm(ecpm: Int?) {

                        }

                    }
                )
            } else if (dialog.binding.payoutsButton.text == StringCipher.decryptString("")) {
                AliPayUtils.bindAliPay(dialog.getActivity(), dialog.context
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
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
