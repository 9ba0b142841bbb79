package com.torrerix.tool.data

/** The server's answer to a flight query. */
data class FlightData(val data: AliFlightAirPlaneListResponse = AliFlightAirPlaneListResponse())
