package com.torrerix.education.data

import java.io.Serializable

/** A question answered wrong: its set, options and right answer, when, and its place in the set. */
data class MistakesData(
    val label: String,
    val question: String,
    val options: List<String>,
    val answer: String,
    val time: Long,
    val level: Int,
) : Serializable
