package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The vaccine record's pictures (record, knowledge, header, empty list) and its second colour. */
data class VaccineRecordViewData(
    var recordImg: String = "",
    var knowledgeImg: String = "",
    var img1Img: String = "",
    var empImg: String = "",
    var docColor: String = "",
) : BaseJsonViewData()
