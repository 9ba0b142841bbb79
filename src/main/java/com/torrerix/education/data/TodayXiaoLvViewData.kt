package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Today's efficiency's page data: its picture for few (under 50), some, and many (over 100) answered questions. */
open class TodayXiaoLvViewData : BaseJsonViewData() {
    var lowImgUrl: String = ""
    var midImgUrl: String = ""
    var higImgUrl: String = ""
}
