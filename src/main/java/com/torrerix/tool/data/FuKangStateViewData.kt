package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The child state log's child picture, empty-list picture and second colour. */
data class FuKangStateViewData(
    var kidsImgUrl: String = "",
    var empImgUrl: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
