package com.torrerix.tool.data

/** The flights there and, for a return trip, back. */
data class AliFlightAirPlaneListResponse(
    val goFlightAirPlaneData: AirPlaneData = AirPlaneData(),
    val comeFlightAirPlaneData: AirPlaneData? = null
) {
    data class AirPlaneData(val flights: List<AliFlightDTO> = emptyList())
}
