package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The warn-company checklist's three category pictures. */
data class WarnCompanyViewData(var img1Url: String = "", var img2Url: String = "", var img3Url: String = "") :
    BaseJsonViewData()
