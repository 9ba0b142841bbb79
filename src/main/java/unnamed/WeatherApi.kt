/*
 * Retrofit GET for current weather, called from a coroutine. The location is sent as the phoneId
 * query and the key as prdId, which defaults to StringCipher's output.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/now")
    suspend fun getWeather(
        @Query("phoneId") location: String,
        @Query("prdId") apiKey: String = StringCipher.decryptString(""), // API Key
    ): WeatherResponse
}
