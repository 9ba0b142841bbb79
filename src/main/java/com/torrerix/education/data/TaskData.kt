package com.torrerix.education.data

/** A task of the day's planning: its time of day, name, icon and whether it is done. */
data class TaskData(
    var time: String,
    var name: String = "",
    var iconId: Int = 0,
    var isFinished: Boolean = false,
)
