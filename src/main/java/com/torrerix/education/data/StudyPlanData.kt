package com.torrerix.education.data

/** A study plan: its title, date and state of completion. */
data class StudyPlanData(var planTitle: String, var planDate: String, var planState: String)
