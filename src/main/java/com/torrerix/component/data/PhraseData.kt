package com.torrerix.component.data

/** An idiom to keep in mind: its characters, reading, meaning and an example of its use. */
data class PhraseData(val phrase: String = "", val pinyin: String = "", val definition: String = "", val example: String = "")
