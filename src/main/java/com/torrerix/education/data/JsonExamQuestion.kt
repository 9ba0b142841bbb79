package com.torrerix.education.data

/** A question of a bank file in the assets: its options' texts and its right ones. */
data class JsonExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<String>,
    val imgUrl: String? = null,
)
