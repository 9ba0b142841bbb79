package com.torrerix.education.data

/** A situation question: its text and picture, a tip, the two right idioms and two that don't fit. */
data class SituationIdiomData(
    val question: String = "",
    val url: String = "",
    val tip: String = "",
    val rightOption1: String = "",
    val rightOption2: String = "",
    val disOption1: String = "",
    val disOption2: String = "",
)
