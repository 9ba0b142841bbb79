/*
 * Page data holding picture strings for two buttons, collect, container, saying, sound and teach,
 * a teach content string, and a style number starting at 0.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class NewRedPacketReminderViewData : BaseJsonViewData() {
    var btn1ImgUrl: String = ""
    var btn2ImgUrl: String = ""
    var collectImgUrl: String = ""
    var containerImgUrl: String = ""
    var sayingImgUrl: String = ""
    var soundImgUrl: String = ""
    var teachImgUrl: String = ""
    var teachContentUrl: String = ""
    var styleStyle: Int = 0
}
