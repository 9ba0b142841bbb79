package com.torrerix.education.data

/** A question of the IQ test, as the education view model fetches it: its options and the right one. */
data class TopGeniusIQData(
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = "",
)
