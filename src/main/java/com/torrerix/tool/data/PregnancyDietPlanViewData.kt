package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The pregnancy diet plan's empty-list picture. */
data class PregnancyDietPlanViewData(var empImgUrl: String = "") : BaseJsonViewData()
