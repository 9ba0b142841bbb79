package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The coupon widget's pictures: its two envelope buttons, its reward, and the first-open dialog's. */
class RedEnvelopeCouponData : BaseJsonViewData() {
    var fiveIv: String = ""
    var tenIv: String = ""
    var redPacketIv: String = ""
    var redPacketDialogUrl: String? = ""
    var urlTop: String = ""
    var urlBo: String = ""
}
