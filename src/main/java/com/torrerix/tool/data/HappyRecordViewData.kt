package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The baby care log's entry pictures, its empty-list picture and second colour. */
data class HappyRecordViewData(
    var milkImgUrl: String = "",
    var foodImgUrl: String = "",
    var peeImgUrl: String = "",
    var sleepImgUrl: String = "",
    var emImgUrl: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
