package com.torrerix.education.data

/** A character to pick in the sayings test, with its state (0 not picked, 1 picked). */
data class SayingItemData(
    val tv: String,
    var state: Int?,
)
