package com.torrerix.tool.data

/** The weather warnings of a location, as the server answers them. */
data class WeatherWarnData(val data: Data? = null) {
    data class Data(val warning: List<Warning>? = null)

    data class Warning(val location: String = "", val title: String = "")
}
