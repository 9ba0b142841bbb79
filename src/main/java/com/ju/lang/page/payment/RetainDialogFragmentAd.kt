package com.ju.lang.page.payment

/** After the video of staying on: the exchange rate's points, then the sprint again. */
class RetainDialogFragmentAd(private val action: RetainDialogFragment) : () -> Unit {
    override fun invoke() {
        action.activity.viewModel.addExchangeRateToPoints()
        action.activity.showSprintDialog()
    }
}
