package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The match game's panel colour and its tip, win and lose pictures. */
data class MatchIdiomViewData(
    var docColor: String = "",
    var tipImg: String? = "",
    var winTitleImg: String? = "",
    var loseTitleImg: String? = "",
) : BaseJsonViewData()
