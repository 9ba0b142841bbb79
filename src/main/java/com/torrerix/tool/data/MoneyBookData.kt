package com.torrerix.tool.data

/** A day of the income and expense book and its entries. */
data class MoneyBookData(var date: String, var taskList: MutableList<MoneyBookItemData>)
