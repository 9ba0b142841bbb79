/*
 * Page data holding picture strings for adding a cover, a button, an empty list and search.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class RedBagMemoryViewData : BaseJsonViewData() {
    var addCoverImgUrl: String = ""
    var btnImgUrl: String = ""
    var empImgUrl: String = ""
    var searchImgUrl: String = ""
}
