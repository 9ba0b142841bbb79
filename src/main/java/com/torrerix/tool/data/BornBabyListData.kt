package com.torrerix.tool.data

import java.io.Serializable

/** An item of the baby shopping list: its name, category, what it is for, how many, and whether it is bought (1). */
data class BornBabyListData(
    val name: String,
    val type: String,
    val exp: String = "",
    val count: Int,
    var state: Int = 0,
) : Serializable
