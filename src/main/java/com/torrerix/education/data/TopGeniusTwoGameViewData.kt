package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The pairs game on the page: which of the two it plays (1 equal pairs, 2 pairs that make ten) and its pictures. */
data class TopGeniusTwoGameViewData(
    var tips: Int? = 1,
    var docImgUrl: String? = "",
    var twoGamesContainerImgUrl: String? = "",
) : BaseJsonViewData()
