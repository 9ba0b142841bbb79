package com.torrerix.education.data

/** An option of a test question and whether it is chosen (1) or not (0). */
data class OptionData(
    val option: String,
    var state: Int,
)
