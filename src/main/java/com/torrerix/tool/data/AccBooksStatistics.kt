package com.torrerix.tool.data

/** A year's gift ledger totals: how many gifts were received and sent, and their money. */
data class AccBooksStatistics(
    val receiverSize: String,
    val receiverMoneyCount: String,
    val sendSize: String,
    val sendMoneyCount: String
)
