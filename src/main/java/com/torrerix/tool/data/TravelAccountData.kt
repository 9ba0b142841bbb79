package com.torrerix.tool.data

/** A day of travel expenses: the day's start in millis, its total and its expenses. */
data class TravelAccountData(var date: Long, var money: Float, var accountList: MutableList<TravelAccountItemData>)
