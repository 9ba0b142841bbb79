package com.torrerix.education.data

/** A day of the check-in diary: what was written for it, and whether it is checked in (1) or not (0). */
data class CheckInDate(var name: String, var state: Int)
