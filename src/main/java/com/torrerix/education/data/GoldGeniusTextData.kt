package com.torrerix.education.data

/** A character of the gold-genius texts, as the education view model fetches it: two words and two idioms with it, its story, and whether it is learned. */
data class GoldGeniusTextData(
    var name: String = "",
    var words: List<String> = emptyList(),
    var idioms: List<String> = emptyList(),
    var story: String = "",
    var isLearned: Boolean = false,
)
