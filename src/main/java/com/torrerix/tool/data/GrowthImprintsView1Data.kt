package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The growth footprints' kind pictures and second colour. */
data class GrowthImprintsView1Data(
    var img1Url: String = "",
    var img2Url: String = "",
    var img3Url: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
