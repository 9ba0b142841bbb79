package com.torrerix.component.data

import java.io.Serializable

/** What every widget's data JSON carries besides its own fields: its colours and background picture. */
open class BaseJsonViewData : Serializable {
    var themeColor: String = ""
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
}
