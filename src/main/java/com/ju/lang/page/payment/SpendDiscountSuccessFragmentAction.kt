/*
 * Reports a state string, then asks the activity's view model to show a full-video ad and an
 * interaction ad, both taken from the activity's spendAd.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class SpendDiscountSuccessFragmentAction(val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.report(StringCipher.decode(""))
        // The callback is given this action, so through its activity property it can reach the
        // same activity once the ads end.
        activity.viewModel.showVideoAndInteractionAd(
            // 插屏广告
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdTwo, 0),
            activity.spendAd.interactionAdOne,
            SpendDiscountSuccessAdCallback(this)
        )
    }
}
