package com.torrerix.tool.data

/** One gift: who gave it and how much. */
data class AccountBooksItemNewData(var name: String, var money: Double)
