package com.torrerix.education.data

import java.io.Serializable

/** An idiom kept in the notebook: what it means, where it was met, what was learned from it, and its kinds of use. */
data class IdiomAccData(
    val idiom: String = "",
    val mean: String = "",
    val scene: String = "",
    val apperception: String = "",
    val useType: List<String> = emptyList(),
) : Serializable {
    var isSelect: Boolean = false
}
