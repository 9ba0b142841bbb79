package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The family safety checklist's three category pictures, its checked and unchecked marks and its second colour. */
data class FamilySafeListViewData(
    var img1ImgUrl: String = "",
    var img2ImgUrl: String = "",
    var img3ImgUrl: String = "",
    var checkUrl: String = "",
    var unCheckUrl: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
