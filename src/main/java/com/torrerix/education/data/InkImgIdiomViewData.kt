package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The ink picture game's pictures (panel, option, picked option) and title colour. */
data class InkImgIdiomViewData(
    var containerImgUrl: String? = "",
    var itemImgUrl: String? = "",
    var itemPickedImgUrl: String? = "",
    var titleColor: String = "",
) : BaseJsonViewData()
