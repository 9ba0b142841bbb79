package com.torrerix.education.data

/** A driving-test score: its subject, day and score. */
data class DriverScoreData(val subject: String, val time: Long, val score: Int)
