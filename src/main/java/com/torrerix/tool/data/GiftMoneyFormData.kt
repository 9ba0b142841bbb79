package com.torrerix.tool.data

/** A row of the gift money book's year table: the month, what was sent and received, and the balance. */
data class GiftMoneyFormData(var month: String, var send: String, var receive: String, var total: String)
