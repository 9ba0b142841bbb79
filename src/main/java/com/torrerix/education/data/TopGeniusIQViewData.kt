package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The IQ test's colours and pictures: its options, progress bar and back and next buttons. */
data class TopGeniusIQViewData(
    var itemColor: String = "",
    var docImgUrl: String? = "",
    var containerImgUrl: String? = "",
    var progressBackColor: String = "",
    var progressColor: String = "",
    var button1ImgUrl: String? = "",
    var button2ImgUrl: String? = "",
) : BaseJsonViewData()
