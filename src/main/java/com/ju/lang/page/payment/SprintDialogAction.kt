/*
 * Maps a dialog's integer result to an action on the activity. Type 0 reports a state and shows a
 * full-video ad plus an interaction ad from paymentAd. Type 1 reports and then shows the retain
 * dialog, and type 2 shows the fail dialog directly.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class SprintDialogAction(val activity: TorreRixSpendActivity) : (Int) -> Unit {
    /**
     * Any type other than 0, 1 or 2 matches no branch and does nothing.
     */
    override fun invoke(type: Int) {
        when (type) {
            // Claim: play the ads
            0 -> {
                StateReporter.report(StringCipher.decode(""))
                activity.viewModel.showVideoAndInteractionAd(
                    // 插屏广告
                    activity,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdFour, 0),
                    activity.paymentAd.interactionAdTwo,
                    SprintDialogAdCallback(this)
                )
            }
            // Retain
            1 -> {
                StateReporter.report(StringCipher.decode(""))
                activity.showRetainDialog()
            }
            // Fail
            2 -> {
                // Unlike the other two branches, this one reports no state before acting.
                activity.showFailDialog()
            }
        }
    }
}
