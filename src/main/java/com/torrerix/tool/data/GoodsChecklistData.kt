package com.torrerix.tool.data

/** A shopping list: its title, when it was made, its budget, its note and its goods. */
data class GoodsChecklistData(
    var title: String,
    val date: Long,
    var budget: Int,
    var information: String,
    var items: MutableList<GoodsChecklistItemData>
)
