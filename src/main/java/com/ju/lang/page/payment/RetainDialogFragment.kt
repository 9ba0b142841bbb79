/*
 * Handles the Boolean answer from the retain dialog. True reports a state and shows the sixth-slot
 * full-video ad, while false reports and leaves through the exit splash.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class RetainDialogFragment(val activity: TorreRixSpendActivity) : (Boolean)->Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            StateReporter.instance.reportStateC(StringCipher.decode(""))
            activity.viewModel.showAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdSix, 0),
                activity.paymentAd.interactionAdTwo,
                RetainDialogFragmentAd(this)
            )

        } else {
            StateReporter.instance.reportStateC(StringCipher.decode(""))
            activity.showExitSplash()
        }
    }
}
