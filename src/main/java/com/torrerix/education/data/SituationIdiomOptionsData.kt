package com.torrerix.education.data

/** An idiom to choose for a situation, and whether it is chosen (1) or not (0). */
data class SituationIdiomOptionsData(val option: String = "", var state: Int = 0)
