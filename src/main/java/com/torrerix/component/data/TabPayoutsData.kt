package com.torrerix.component.data

/** The payouts widget's data JSON, handed on to its fragment: its background, red packet and service pictures. */
data class TabPayoutsData(
    var bgUrl: String? = "",
    var redPackUrl: String? = "",
    var consumerUrl: String? = "",
) : BaseJsonViewData()
