package com.torrerix.component.data

/** An idiom of the dictionary: its words, reading, meaning, source and an example of its use. */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String = "",
    val from: String = "",
    val example: String = "",
)
