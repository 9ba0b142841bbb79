package com.ju.lang.page.payment

/** After the granted discount's video: the amount to pay. */
class SpendDiscountSuccessAdCallback(private val action: SpendDiscountSuccessFragmentAction) : () -> Unit {
    override fun invoke() = action.activity.showAmountPayDialog()
}
