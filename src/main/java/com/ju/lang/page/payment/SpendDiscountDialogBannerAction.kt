package com.ju.lang.page.payment

/** After the discount's banner: the discount granted. */
class SpendDiscountDialogBannerAction(private val action: SpendDiscountDialog) : () -> Unit {
    override fun invoke() = action.activity.showSpendDiscountSuccessDialog()
}
