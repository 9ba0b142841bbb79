package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The creation centre's colours and its empty-list picture. */
class CreationCenterViewData : BaseJsonViewData() {
    var docColor: String = ""
    var empImgUrl: String = ""
}
