/*
 * Adds seven picture addresses for the lucky bag page and its dialog to the base's page data, each
 * empty until set.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class DailyGoodBagViewData : BaseJsonViewData() {
    var redBagImgUrl: String = ""
    var btmImgUrl: String = ""
    var btnImgUrl: String = ""
    var container1ImgUrl: String = ""
    var dialogImgUrl: String = ""
    var dialogDismissImgUrl: String = ""
    var dialogBtnImgUrl: String = ""
}
