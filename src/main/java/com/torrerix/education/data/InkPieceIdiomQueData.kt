package com.torrerix.education.data

/** A question of the ink pieces game: the picture, the idiom it shows, and the characters to pick it from. */
data class InkPieceIdiomQueData(val src: String = "", val answer: String = "", val options: List<String> = emptyList())
