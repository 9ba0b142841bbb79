package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The income and expense book's colours, background and add button picture. */
data class MoneyBookViewData(
    var addImgUrl: String = "",
) : BaseJsonViewData()
