package com.torrerix.education.data

import java.io.Serializable

/** A question of a graded answer set: its options and its right answer first among answers. */
data class ZhuangYuanQuestion(val question: String, val answers: List<String>, val options: List<String>) : Serializable
