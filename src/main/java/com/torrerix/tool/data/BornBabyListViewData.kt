package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The baby shopping list's three category pictures, its empty-list picture and second colour. */
data class BornBabyListViewData(
    var img1Url: String = "",
    var img2Url: String = "",
    var img3Url: String = "",
    var empUrl: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
