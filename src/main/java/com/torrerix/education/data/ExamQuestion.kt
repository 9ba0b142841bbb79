package com.torrerix.education.data

import java.io.Serializable

/** A question: its right answers among the options (each an option's text and its picture, if any), and its score. */
data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val score: Double = 1.0,
    val shuffle: Boolean = false,
    val serialType: OptionSerialType = OptionSerialType.Letter,
    val explanation: String? = null,
) : Serializable
