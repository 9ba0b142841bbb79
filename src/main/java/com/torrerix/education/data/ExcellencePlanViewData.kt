package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The excellence planner's four kinds of plan, named by the page. */
data class ExcellencePlanViewData(
    var type1: String = "",
    var type2: String = "",
    var type3: String = "",
    var type4: String = "",
) : BaseJsonViewData()
