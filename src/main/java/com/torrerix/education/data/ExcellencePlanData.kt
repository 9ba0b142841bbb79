package com.torrerix.education.data

/** A plan of the excellence planner: its work and kind, the day it was last done, when it started and when it was completed (0 while not). */
data class ExcellencePlanData(
    var workName: String,
    var type: Int,
    var nowDate: Long,
    var startData: Long,
    var planDate: Long,
)
