package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The red-packet record's colours and the id its records are kept under. */
data class RedPckRecordViewData(
    var id: String = "",
) : BaseJsonViewData()
