package com.torrerix.component.data

/** The smart-sayings widget's decoration picture, panel colour and title picture. */
data class CleverSmartSayingViewData(
    var docImgUrl: String? = "",
    var docColor: String? = "",
    var titleImgUrl: String? = "",
) : BaseJsonViewData()
