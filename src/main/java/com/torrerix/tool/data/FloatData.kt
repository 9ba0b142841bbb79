package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The floating clock widget's page data: its colours and the window's default background, text and digit colours. */
class FloatData : BaseJsonViewData() {
    var bgImg: String = ""
    var textBgColor: String = ""
    var textColor: String = ""
}
