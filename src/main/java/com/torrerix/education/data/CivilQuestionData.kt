package com.torrerix.education.data

/** A civil-service test question: its options, the right one's place and the analysis; the answer chosen (-1: none yet). */
data class CivilQuestionData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
    val analysis: String = "",
    var isCorrect: Boolean? = null,
    var selectPosition: Int = -1,
)
