package com.torrerix.education.data

/** A day of the learning plan: the minutes learned and what was felt. */
data class LearnPlanData(var date: Long, var learnTime: Double, var feel: String)
