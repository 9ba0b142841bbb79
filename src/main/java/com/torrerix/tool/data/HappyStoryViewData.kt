package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The story widget's and screens' pictures and text colour. */
class HappyStoryViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
    var changeImgUrl: String = ""
    var containerImgUrl: String = ""
    var container2ImgUrl: String = ""
    var editImgUrl: String = ""
    var empImgUrl: String = ""
    var textColor: String = ""
}
