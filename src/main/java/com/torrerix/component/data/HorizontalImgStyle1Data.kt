package com.torrerix.component.data

/** A picture of the horizontal row and the page it opens. */
data class HorizontalImgStyle1Data(
    var url: String? = "",
    var jumpUrl: String? = "",
) : BaseJsonViewData()
