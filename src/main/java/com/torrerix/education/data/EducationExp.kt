package com.torrerix.education.data

/** A resume's schooling: the school, its level, the dates, the major and the courses. */
data class EducationExp(
    var schoolName: String = "",
    var schoolLeve: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var professional: String = "",
    var subjects: String = "",
)
