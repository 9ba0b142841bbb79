/*
 * Page data for the scratch card widget, holding picture strings for scratch, collect, tiger,
 * history and the empty list.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class ScratchRedBagViewData : BaseJsonViewData() {
    var scratchImgUrl: String = ""
    var collectImgUrl: String = ""
    var tigerImgUrl: String = ""
    var historyImgUrl: String = ""
    var empImgUrl: String = ""
}
