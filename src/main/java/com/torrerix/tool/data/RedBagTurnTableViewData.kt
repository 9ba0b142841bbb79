/*
 * Page data holding picture strings, bigBtnUrl through empImgUrl, and two colour strings,
 * docColor1 and docColor2, all empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class RedBagTurnTableViewData : BaseJsonViewData() {
    var bigBtnUrl: String = ""
    var roundImgUrl: String = ""
    var lowTableImgUrl: String = ""
    var collectUrl: String = ""
    var historyUrl: String = ""
    var jiantouImgUrl: String = ""
    var empImgUrl: String = ""
    var docColor1: String = ""
    var docColor2: String = ""
}
