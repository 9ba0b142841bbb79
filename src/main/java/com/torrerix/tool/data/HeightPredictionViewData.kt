package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The height prediction's two pictures (its colour is the theme's). */
data class HeightPredictionViewData(var img1Url: String = "", var img2Url: String = "") : BaseJsonViewData()
