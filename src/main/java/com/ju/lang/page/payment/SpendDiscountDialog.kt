/*
 * Builds and shows the spend discount dialog. Its data comes from createDiscountData applied to
 * the view model's current spend state, read once each time invoke runs. The dialog's callback
 * reports a state and shows a full-video ad from the spendAd slots rather than paymentAd. That ad
 * callback then opens a banner whose action is delegated to SpendDiscountDialogBannerAction.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class SpendDiscountDialog(val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        val discountDialog = TorreRixSpendDiscountDialog(activity.viewModel.createDiscountData(activity.viewModel.currentSpendState())) {
            StateReporter.instance.reportStateC(StringCipher.decode(""))
            activity.viewModel.showAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdOne, 0),
                activity.spendAd.interactionAdOne
            ) {
                val discountContent = StringCipher.decode("")
                StateReporter.instance.reportStateC(StringCipher.decode(""))
                activity.showBannerDialog(
                    StringCipher.decode(""),
                    HtmlCompat.fromHtml(discountContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                ) { SpendDiscountDialogBannerAction(this).invoke() }
            }
        }
        // The dialog is built with its callback first and only then handed to showFragment, so no
        // ad request starts until the dialog invokes that callback.
        activity.showFragment(discountDialog)
    }
}
