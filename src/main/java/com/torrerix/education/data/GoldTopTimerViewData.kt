package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The exam countdowns' add and edit buttons. */
data class GoldTopTimerViewData(
    var addImgUrl: String? = "",
    var editImgUrl: String? = "",
) : BaseJsonViewData()
