package com.torrerix.education.data

/** A saying of the sayings test: the part shown and the part to fill in. */
data class SayingData(
    var part1: String? = "",
    var part2: String? = "",
)
