package com.torrerix.education.data

/**
 * A hobby to keep: its name, whether its days are days of the week (else of the month), from when, how long, the days
 * it falls on, and the days kept (day start to 1 kept, 0 not).
 */
data class HobbyCheckData(
    var name: String,
    var isWeek: Boolean,
    var startTime: String,
    var during: Int,
    var slicing: List<Int>,
    var map: MutableMap<Long, Int> = mutableMapOf(),
)
