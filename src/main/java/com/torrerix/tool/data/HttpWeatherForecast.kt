package com.torrerix.tool.data

/** The days ahead of a location, as the server answers them. */
data class HttpWeatherForecast(val data: Data? = null) {
    data class Data(val dailyList: List<Daily>? = null)
}
