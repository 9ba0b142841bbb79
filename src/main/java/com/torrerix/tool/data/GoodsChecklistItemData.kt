package com.torrerix.tool.data

/** Goods on a shopping list: name, how many, the price of one (-1: not given), and whether it is bought. */
data class GoodsChecklistItemData(var name: String, var number: Int, var money: Int, var isChecked: Boolean)
