package com.torrerix.component.data

/** A fill-in question of the idiom test: the characters offered, the two hidden ones and their places. */
data class IdiomQuestion(
    var idiomQuestionList: MutableList<String> = mutableListOf(),
    var ans1: String? = null,
    var ans2: String? = null,
    var index1: Int = -1,
    var index2: Int = -1,
)
