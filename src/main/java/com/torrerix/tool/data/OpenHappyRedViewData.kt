package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The surprise covers widget's look: the locked cover's picture. */
class OpenHappyRedViewData : BaseJsonViewData() {
    var redImgUrl: String = ""
}
