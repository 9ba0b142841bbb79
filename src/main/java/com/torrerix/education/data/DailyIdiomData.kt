package com.torrerix.education.data

/** A daily new idiom: its reading, meaning, a situation it fits, and the mistakes made with it. */
data class DailyIdiomData(
    val idiom: String = "",
    val spell: String = "",
    val explain: String = "",
    val situation: String = "",
    val mistakes: String = "",
)
