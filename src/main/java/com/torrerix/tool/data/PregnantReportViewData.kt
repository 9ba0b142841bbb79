package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The check reports' add picture and empty-list picture. */
data class PregnantReportViewData(var addImgUrl: String = "", var empImgUrl: String = "") : BaseJsonViewData()
