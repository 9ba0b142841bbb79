package com.ju.lang.page.payment.data

/** A product of the zero-purchase game: its description, the group-buy number (drawn when first shown), its pictures and price. */
data class TorreRixZeroPurchaseProductData(
    val desc: String?,
    var number: String,
    val bigIcon: String,
    val price: Double,
    val icon: String = bigIcon
)
