/*
 * The answer nests three levels deep, data then weatherToday then the day's fields, so a reader
 * must check data and weatherToday for null before it reads any field.
 */
package com.torrerix.tool.data

/** Today's weather of a location, as the server answers it. */
data class SimpleWeatherData(val data: Data? = null) {
    data class Data(val weatherToday: WeatherToday? = null)

    /**
     * Every field is a string that defaults to empty, temperatures, wind scales and humidity
     * included, so a reader must parse any number itself.
     */
    data class WeatherToday(
        val location: String = "",
        val fxDate: String = "",
        val textDay: String = "",
        val textNight: String = "",
        val tempMin: String = "",
        val tempMax: String = "",
        val windDirDay: String = "",
        val windDirNight: String = "",
        val windScaleDay: String = "",
        val windScaleNight: String = "",
        val humidity: String = ""
    )
}
