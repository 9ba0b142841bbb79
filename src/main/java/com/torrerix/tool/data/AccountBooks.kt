package com.torrerix.tool.data

import java.io.Serializable

/** A gift ledger book: its name, whether it records gifts sent or received, its date and remark, and its money items. */
data class AccountBooks(
    var booksName: String,
    var booksType: String,
    var booksDate: String,
    var booksRemark: String,
    var booksYear: String,
    var booksItem: MutableList<BooksItemData>
) : Serializable {

    val booksCount: Int get() = booksItem.size

    val booksMoneyCount: String get() = booksItem.sumOf { it.money.toInt() }.toString()

    /** One gift in a book: who, their relation, when, how much, and a remark. */
    data class BooksItemData(
        var name: String,
        var relation: String,
        var date: String,
        var money: String,
        var remark: String
    ) : Serializable
}
