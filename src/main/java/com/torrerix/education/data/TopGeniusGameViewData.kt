package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The top-genius games' entry and screens: the three games' pictures, the screens' pictures and the count game's item colour. */
data class TopGeniusGameViewData(
    var docImgUrl: String? = "",
    var twoGamesContainerImgUrl: String? = "",
    var countContainerImgUrl: String? = "",
    var rememberImgUrl: String? = "",
    var countImgUrl: String? = "",
    var in10ImgUrl: String? = "",
    var container: String = "",
    var countItemColor: String = "",
) : BaseJsonViewData()
