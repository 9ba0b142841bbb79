package com.torrerix.tool.data

import java.io.Serializable

/** A poster picture of the page's list with its kind (the index of a [PostersType]). */
data class PostersData(val type: Int? = null, val imgUrl: String? = null) : Serializable
