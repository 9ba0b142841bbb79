/*
 * The gashapon machine's three pictures beyond the base's page data, empty by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class GashaponMachineViewData : BaseJsonViewData() {
    var machiImgUrl: String = ""
    var cloudImgUrl: String = ""
    var btnImgUrl: String = ""
}
