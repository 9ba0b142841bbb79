package com.torrerix.component.data

/** A quiz question, its options and the right one. */
data class JourneyWestQuestionData(
    var question: String = "",
    var options: List<String> = listOf(),
    var answer: String = "",
)
