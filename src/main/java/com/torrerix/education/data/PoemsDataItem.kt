package com.torrerix.education.data

import java.io.Serializable

/** A poem of a study column: its title, poet, lines and what it says, and whether it has been read through. */
data class PoemsDataItem(
    val title: String = "",
    val author: String = "",
    val content: String = "",
    val analysis: String = "",
) : Serializable {
    /** Whether it has been read through. */
    var learn: Boolean = false
}
