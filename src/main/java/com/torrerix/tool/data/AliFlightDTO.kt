package com.torrerix.tool.data

/** A flight: its airline and number, and where and when it leaves and lands. */
data class AliFlightDTO(
    val flightId: String = "",
    val flightAirwaysCH: String = "",
    val flightAirwaysEN: String = "",
    val startAirportCH: String = "",
    val startDate: String = "",
    val startTime: String = "",
    val endAirportCH: String = "",
    val endDate: String = "",
    val endTime: String = ""
)
