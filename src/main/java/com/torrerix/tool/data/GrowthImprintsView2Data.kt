package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The growth records' row picture. */
data class GrowthImprintsView2Data(var itemImgUrl: String = "") : BaseJsonViewData()
