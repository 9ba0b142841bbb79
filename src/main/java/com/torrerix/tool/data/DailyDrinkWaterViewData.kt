package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily water widget's add icon, empty-list and pencil pictures and its second colour. */
data class DailyDrinkWaterViewData(
    var addIcon: String = "",
    var empImgUrl: String = "",
    var pencilImgUrl: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
