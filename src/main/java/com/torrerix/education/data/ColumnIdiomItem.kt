package com.torrerix.education.data

import java.io.Serializable

/**
 * An idiom of a study column: its characters, reading (a syllable a character, spaced), meaning, source, example, use,
 * the mistakes it is prone to, how it differs from its look-alikes, and a riddle it answers.
 */
data class ColumnIdiomItem(
    val name: String = "",
    val pinyin: String = "",
    val explanation: String = "",
    val from: String = "",
    val example: String = "",
    val use: String = "",
    val correctPro: String = "",
    val discriminate: String = "",
    val riddle: String = "",
) : Serializable
