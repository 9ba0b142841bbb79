package com.torrerix.education.data

/** An article: title, text, category, date and picture. */
data class ConsultData(
    val title: String? = null,
    val content: String? = null,
    val classify: String = "",
    val time: String? = null,
    val img: String? = null,
)
