package com.torrerix.tool.data

import java.io.Serializable
import java.math.BigDecimal

/** An entry of the income and expense book: its kind, remark, income or expense flag and amount. */
data class MoneyBookItemData(
    var icon: MoneyBookIconData = MoneyBookIconData("", "", ""),
    var extras: String = "",
    var flag: String = "",
    var money: BigDecimal = BigDecimal.ZERO
) : Serializable
