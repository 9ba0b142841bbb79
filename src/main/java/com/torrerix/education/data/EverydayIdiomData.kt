package com.torrerix.education.data

/** The idiom of a day: its characters, picture, meaning and the story behind it. */
data class EverydayIdiomData(val name: String = "", val img: String = "", val explain: String = "", val allusion: String = "")
