package com.torrerix.component.data

/** A true-or-false question of the idiom test: an idiom, a meaning, and whether the meaning is its own. */
data class IdiomTestData(var name: String = "", var explain: String = "", var isCorrect: Boolean = false)
