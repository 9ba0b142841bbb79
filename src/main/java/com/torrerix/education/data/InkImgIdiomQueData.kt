package com.torrerix.education.data

/** A question of the ink picture game: the picture and the idiom it shows. */
data class InkImgIdiomQueData(val src: String = "", val answer: String = "")
