package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The lucky draw's page data: beside the base's colours and background, the picture of an empty list. */
class LuckyDrawViewData : BaseJsonViewData() {
    var empImgUrl: String = ""
}
