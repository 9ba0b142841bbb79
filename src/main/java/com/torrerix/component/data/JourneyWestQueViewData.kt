package com.torrerix.component.data

/** The quiz widget's panel colour, decoration, result-dialog and title pictures. */
data class JourneyWestQueViewData(
    var docColor: String? = "",
    var docImgUrl: String? = "",
    var dialogImgUrl: String? = "",
    var titleImgUrl: String? = "",
) : BaseJsonViewData()
