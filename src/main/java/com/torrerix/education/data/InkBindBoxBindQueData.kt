package com.torrerix.education.data

/** A question of the ink bind-box game: the idiom, its picture, meaning and story. */
data class InkBindBoxBindQueData(val name: String = "", val img: String = "", val explain: String = "", val allusion: String = "")
