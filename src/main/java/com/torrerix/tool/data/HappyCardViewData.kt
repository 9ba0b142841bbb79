package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The happy-card widget's and screens' pictures and colours. */
class HappyCardViewData : BaseJsonViewData() {
    var docColor: String = ""
    var cardImgUrl: String = ""
    var btnImgUrl: String = ""
    var loveImgUrl: String = ""
}
