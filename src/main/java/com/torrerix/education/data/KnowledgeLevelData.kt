package com.torrerix.education.data

/** A level of the picture games: the idiom and the picture that shows it. */
data class KnowledgeLevelData(val name: String = "", val imageUrl: String = "")
