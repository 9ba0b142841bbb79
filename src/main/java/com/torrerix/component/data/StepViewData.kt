package com.torrerix.component.data

/** The step widget's data JSON, handed on to its fragment: the walker, the user kind and the pictures and colours. */
data class StepViewData(
    var isMan: Int = 0,
    var isNewUser: Int = 0,
    var chargeUrl: String? = "",
    var unChargeUrl: String? = "",
    var redPacketUrl: String? = "",
    var floatingGoldUrl: String? = "",
    var middleManUrl: String? = "",
    var crashUrl: String? = "",
    var crashStartColor: String? = "",
    var crashEndColor: String? = "",
) : BaseJsonViewData()
