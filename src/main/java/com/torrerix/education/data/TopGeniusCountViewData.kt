package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The count game on the page: its pictures and the colour behind its numbers. */
data class TopGeniusCountViewData(
    var docImgUrl: String? = "",
    var countContainerImgUrl: String? = "",
    var countItemColor: String = "",
) : BaseJsonViewData()
