package com.ju.lang.page.payment

/** After the sprint's video: the exchange rate's points, then the sprint again. */
class SprintDialogAdCallback(private val action: SprintDialogAction) : () -> Unit {
    override fun invoke() {
        action.activity.viewModel.addExchangeRateToPoints()
        action.activity.showSprintDialog()
    }
}
