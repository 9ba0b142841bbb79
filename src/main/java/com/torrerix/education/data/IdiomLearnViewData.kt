package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily idiom learning widget's data code (its idioms), sign picture and progress-bar background colour. */
data class IdiomLearnViewData(
    var dataCode: String = "",
    var signImgUrl: String? = "",
    var pbBackgroundColor: String = "",
) : BaseJsonViewData()
