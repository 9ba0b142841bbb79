package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily new idioms' pictures: the widget's front, the screen's icon and dividing line. */
data class DailyNewIdiomViewData(
    var frontImgUrl: String? = "",
    var iconImgUrl: String? = "",
    var lineImgUrl: String? = "",
) : BaseJsonViewData()
