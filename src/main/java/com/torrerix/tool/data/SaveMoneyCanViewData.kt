package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The piggy bank's colours and pictures, and the name of its money (tag). */
data class SaveMoneyCanViewData(
    var docColor: String = "",
    var tag: String = "",
    var changeBtnUrl: String = "",
    var empImgUrl: String = "",
    var goldPigImgUrl: String = "",
    var img1Url: String = "",
) : BaseJsonViewData()
