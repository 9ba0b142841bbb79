package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The gift ledger's colours, the picture of an empty list and of a year without gifts. */
data class AccountBooksViewData(
    var emptyImgUrl: String = "",
    var statisticsYearEmptyImgUrl: String = "",
) : BaseJsonViewData()
