package com.torrerix.education.data

import java.io.Serializable

/** A handed-in exam with the options chosen, by question index. */
data class ExamResult(val exam: Exam, val answered: Map<Int, List<String>>) : Serializable
