package com.torrerix.education.data

/** The resume the builder keeps: the person (gender 1 male, 2 female; -1 for none given), the job asked for, schooling, work, skills and hobbies. */
data class PersonData(
    var name: String = "",
    var gander: Int = -1,
    var age: Int = -1,
    var phNumber: String = "",
    var email: String = "",
    var weChat: String = "",
    var photoImgUrl: String = "",
    var comment: String = "",
    var self: String = "",
    var job: JobObjective = JobObjective(),
    var education: EducationExp = EducationExp(),
    var work: WorkExp = WorkExp(),
    var skills: MutableList<String> = mutableListOf(),
    var hobbies: MutableList<String> = mutableListOf(),
)
