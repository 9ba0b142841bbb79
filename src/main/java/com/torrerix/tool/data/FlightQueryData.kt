package com.torrerix.tool.data

/** A flight query: from and to, the dates there and back (blank: one way), and who asks. */
data class FlightQueryData(
    val endCity: String,
    val endDate: String,
    val phoneId: String,
    val prdId: Int,
    val startCity: String,
    val startDate: String
)
