package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The health manager's sleep icon and the sleep timer's circle. */
data class FuLeToolViewData(var sleepIconUrl: String = "", var sleepCircleImgUrl: String = "") : BaseJsonViewData()
