package com.torrerix.tool.data

/** A gift book (v2): its title, its day in millis, its kind, and its gifts by day. */
data class AccountBooksNewData(
    var title: String,
    var date: Long,
    var data: AccountBooksAddData,
    var dataList: MutableList<AccountBooksItemData>
)
