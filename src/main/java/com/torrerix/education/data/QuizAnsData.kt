package com.torrerix.education.data

/** A two-choice quiz question of the page's list: the two answers and the right one. */
data class QuizAnsData(val question: String = "", val item1: String = "", val item2: String = "", val ans: String = "")
