package com.torrerix.tool.data

import java.io.Serializable

/** A dish of the pregnancy diet plan: its name, picture, month of pregnancy, ingredients and method. */
data class DietDishData(
    val name: String,
    val url: String,
    var month: Int,
    val foods: String,
    val method: String,
) : Serializable
