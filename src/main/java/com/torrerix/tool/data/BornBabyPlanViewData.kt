package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The pregnancy plan's change and reminder pictures and the reminder notification's icon. */
data class BornBabyPlanViewData(
    var changeImgUrl: String = "",
    var notifyImgUrl: String = "",
    var notificationIconUrl: String = "",
) : BaseJsonViewData()
