/*
 * Adds five picture addresses to the base's page data; each stays empty until set.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class FuJiRedBagViewData : BaseJsonViewData() {
    var tipImgUrl: String = ""
    var taskImgUrl: String = ""
    var redBagImgUrl: String = ""
    var empImgUrl: String = ""
    var imgImgUrl: String = ""
}
