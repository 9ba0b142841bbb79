/*
 * Adds three picture addresses to the base's page data, empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class BlessingSayingViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
    var empImgUrl: String = ""
    var iconImgUrl: String = ""
}
