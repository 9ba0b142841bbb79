package com.torrerix.component.data

/** A page of the turning banner: its two pictures and the page its middle picture opens. */
data class BannerTurnViewData(
    val topImgUrl: String? = "",
    val middleUrl: String? = "",
    val jumpUrl: String? = "",
) : BaseJsonViewData()
