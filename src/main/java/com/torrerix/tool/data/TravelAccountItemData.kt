package com.torrerix.tool.data

/** A travel expense kind (or an expense of that kind): its icon, name and amount. */
data class TravelAccountItemData(var iv: String, var name: String, var money: Float)
