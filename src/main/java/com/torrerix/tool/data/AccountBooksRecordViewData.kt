package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The gift ledger (v2)'s colours; isOld 1 is its elder mode, in larger type. */
data class AccountBooksRecordViewData(
    var isOld: Int = 0,
) : BaseJsonViewData()
