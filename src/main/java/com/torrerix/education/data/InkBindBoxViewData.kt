package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The ink bind-box game's buttons, title and panel colours. */
data class InkBindBoxViewData(
    var buttonImgUrl1: String? = "",
    var buttonImgUrl2: String? = "",
    var titleColor: String = "",
    var container1Color: String = "",
) : BaseJsonViewData()
