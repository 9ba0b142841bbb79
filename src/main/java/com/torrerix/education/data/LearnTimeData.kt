package com.torrerix.education.data

/** A legend entry of the learning-time chart: its name and colour. */
data class LearnTimeData(val text: String, val color: Int)
