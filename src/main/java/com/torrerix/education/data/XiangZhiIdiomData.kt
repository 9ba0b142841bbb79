package com.torrerix.education.data

/** A question of the fill-in game: its text, the idioms offered, and the right one. */
data class XiangZhiIdiomData(val question: String = "", val option: List<String> = emptyList(), val answear: String = "")
