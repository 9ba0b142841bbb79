package com.torrerix.education.data

/** A college (JsonEducationViewModel's record): where, its rank, kind, logo, score and nature; whether its row is open. */
data class SchoolData(
    val name: String = "",
    val province: String = "",
    val rank: String = "",
    val schoolType: String = "",
    val logo: String = "",
    val score: String = "",
    val nature: String = "",
    var isExpand: Boolean = false,
)
