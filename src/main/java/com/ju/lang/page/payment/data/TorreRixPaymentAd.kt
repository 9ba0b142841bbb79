package com.ju.lang.page.payment.data

/**
 * One page's ad positions: three splash ads (first, second, exit), two interstitials and six reward videos. The ad
 * helper builds it under the slot names of the page's style (name ... isUnlockButton); the pages read the same slots
 * by what each position is for.
 */
data class TorreRixPaymentAd(
    val name: String,
    val background: String,
    val backgroundBorderColor: String,
    val textColor: String,
    val textSize: String,
    val adSize: String,
    val adId: String,
    val paymentAd: String,
    val smallAd: String,
    val fromTypeNum: String,
    val isUnlockButton: String
) {
    val firstSplash: String get() = name
    val secondSplash: String get() = background
    val exitSplash: String get() = backgroundBorderColor
    val interactionAdOne: String get() = textColor
    val interactionAdTwo: String get() = adSize
    val videoAdOne: String get() = fromTypeNum
    val videoAdTwo: String get() = textSize
    val videoAdThree: String get() = adId
    val videoAdFour: String get() = paymentAd
    val videoAdFive: String get() = smallAd
    val videoAdSix: String get() = isUnlockButton
}
