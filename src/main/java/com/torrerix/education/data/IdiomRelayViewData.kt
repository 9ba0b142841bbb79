package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom relay's colours and pictures: the round one behind each character, and the one of an empty record list. */
data class IdiomRelayViewData(
    var roundTextImg: String? = "",
    var docColor: String = "",
    var empImgUrl: String? = "",
) : BaseJsonViewData()
