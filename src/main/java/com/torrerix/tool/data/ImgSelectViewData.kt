package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The image-select widget's page data: beside the base's colours, its cover picture and its rows' colour. */
class ImgSelectViewData : BaseJsonViewData() {
    var coverImgUrl: String = ""
    var docColor: String = ""
}
