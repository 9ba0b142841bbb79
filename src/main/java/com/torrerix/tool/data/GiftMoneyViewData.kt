package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The gift money book's colours and pictures; isOld 1 is its elder mode, in larger type. */
data class GiftMoneyViewData(
    var docColor: String = "",
    var isOld: Int = 0,
    var cntImg: String = "",
    var emptyImg: String = "",
    var iconImg: String = "",
    var receiveImg: String = "",
    var sendImg: String = "",
) : BaseJsonViewData()
