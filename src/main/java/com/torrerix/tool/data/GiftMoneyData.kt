package com.torrerix.tool.data

/** A gift of the gift money book: sent or received, its occasion tag, who, their relation, how much, how paid, when, and a note. */
data class GiftMoneyData(
    var isSend: Boolean,
    var tag: String,
    var name: String,
    var relation: String,
    var amount: String,
    var way: String,
    var date: String,
    var extra: String
)
