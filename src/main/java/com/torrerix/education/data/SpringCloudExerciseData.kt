package com.torrerix.education.data

/** A question of the exercise bank (JsonEducationViewModel's record). */
data class SpringCloudExerciseData(val question: String, val answers: List<String>, val options: List<String>, val imgUrl: String? = null)
