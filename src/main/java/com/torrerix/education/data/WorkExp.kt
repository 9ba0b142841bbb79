package com.torrerix.education.data

/** A resume's work: the employer, its place, the dates and what the work was. */
data class WorkExp(
    var officeName: String = "",
    var locatio: String = "",
    var startOnTime: String = "",
    var endOnTime: String = "",
    var workContent: String = "",
)
