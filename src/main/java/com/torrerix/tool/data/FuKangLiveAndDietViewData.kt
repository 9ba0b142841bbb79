package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The healthy living and diet log's pictures: entries, empty list, kept and not kept marks. */
data class FuKangLiveAndDietViewData(
    var liveImgUrl: String = "",
    var dietImgUrl: String = "",
    var empImgUrl: String = "",
    var lightImgUrl: String = "",
    var unLightImgUrl: String = "",
) : BaseJsonViewData()
