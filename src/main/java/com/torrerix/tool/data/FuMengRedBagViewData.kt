/*
 * Adds three picture addresses to the base's page data, empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class FuMengRedBagViewData : BaseJsonViewData() {
    var stuffImgUrl: String = ""
    var totalImgUrl: String = ""
    var unDoImgUrl: String = ""
}
