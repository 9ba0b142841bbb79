package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The two kinds of sayings the widget offers, by name. */
class CVGoodSayingViewData : BaseJsonViewData() {
    var type1Name: String = ""
    var type2Name: String = ""
}
