package com.torrerix.education.data

/** A task of the check-in diary, done or still to do. */
data class CheckInDiary(var isFinish: Boolean, var task: String)
