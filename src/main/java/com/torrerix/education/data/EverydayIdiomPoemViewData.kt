package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom-and-poem-of-the-day widget's two entry pictures and the poem analysis background. */
data class EverydayIdiomPoemViewData(
    var everydayIdiomImg: String? = "",
    var everydayPoemImg: String? = "",
    var analysisBgImgUrl: String? = "",
) : BaseJsonViewData()
