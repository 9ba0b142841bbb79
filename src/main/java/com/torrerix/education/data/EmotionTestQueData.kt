package com.torrerix.education.data

/** A question of the mood test, as the education view model fetches it, with its options. */
data class EmotionTestQueData(
    var question: String = "",
    var options: List<String> = emptyList(),
)
