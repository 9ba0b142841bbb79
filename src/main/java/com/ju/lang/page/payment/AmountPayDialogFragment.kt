/*
 * Runs one step of the payment flow. It reports a state and asks the view model to show a
 * full-video ad from paymentAd's first video and first interaction slots. From the ad callback it
 * runs onPayAction, whose callback reports again and opens a banner dialog whose action hands off
 * to AmountPayDialogBannerAction.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class AmountPayDialogFragment(val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.instance.reportStateC(StringCipher.decode(""))
        activity.viewModel.showAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdOne, 0),
            activity.paymentAd.interactionAdOne
        ) {
            activity.viewModel.onPayAction {
                StateReporter.instance.reportStateC(StringCipher.decode(""))
                // The body text is parsed as legacy-mode HTML, so any tags in the decoded string
                // become spans rather than literal text.
                val text = StringCipher.decode("")
                activity.showBannerDialog(
                    StringCipher.decode(""),
                    HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                ) { AmountPayDialogBannerAction(this).invoke() }
            }
        }
    }
}
