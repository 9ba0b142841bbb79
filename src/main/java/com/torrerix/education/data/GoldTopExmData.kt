package com.torrerix.education.data

/** A question of the daily exam's bank (JsonEducationViewModel's record). */
data class GoldTopExmData(val question: String, val answer: String, val options: List<String>, val imgUrl: String? = null)
