package com.torrerix.tool.data

/** A day's gifts: the day's start in millis and who gave how much. */
data class AccountBooksItemData(var date: Long, var itemData: MutableList<AccountBooksItemNewData>)
