package com.torrerix.education.data

import com.google.gson.Gson

/** An idiom to study: its four characters, reading (one syllable a character), meaning, example, source and use. */
data class IdiomStudy(
    val id: Int = 0,
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val example: String = "",
    val origin: String = "",
    val syntax: String = "",
) {
    /** Whether it was marked as not known yet, to be gone over again. */
    var gonggu: Boolean = false

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
