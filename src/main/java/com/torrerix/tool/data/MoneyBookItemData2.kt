package com.torrerix.tool.data

import java.math.BigDecimal

/** An entry of the income and expense book as a month's list shows it, with its day. */
data class MoneyBookItemData2(
    var icon: MoneyBookIconData,
    var extras: String,
    var money: BigDecimal,
    var date: String,
    var flag: String
)
