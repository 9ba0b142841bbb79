package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The cover workshop widget's pictures: my works, the workshop's covers and a new cover. */
class RedPacketWorkShopViewData : BaseJsonViewData() {
    var workUrl: String = ""
    var editUrl: String = ""
    var customUrl: String = ""
}
