package com.ju.lang.page.payment

/** After the amount-to-pay step's banner: the payment queue. */
class AmountPayDialogBannerAction(private val action: AmountPayDialogFragment) : () -> Unit {
    override fun invoke() = action.activity.showAmountPayQueueDialog()
}
