package com.torrerix.education.data

/** The job a resume asks for: its name, its place and the salary range. */
data class JobObjective(
    var jobName: String = "",
    var location: String = "",
    var lowSalary: String = "",
    var hiSalary: String = "",
)
