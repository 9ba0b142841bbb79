package com.torrerix.education.data

/** A music-theory exam question (JsonEducationViewModel's record). */
data class StepMusicExmQueData(val question: String, val answer: String, val options: List<String>, val imgUrl: String? = null)
