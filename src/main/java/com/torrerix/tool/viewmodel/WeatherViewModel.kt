/*
 * Fetches lists from the server through one helper, fetch. It opens a fresh LiveData per request,
 * asks for the first page of up to 100 items by a request code, and hands the list to a callback.
 * That callback narrows the list and posts the result into one of the public LiveData fields.
 * Several public names are aliases that read the same field or start the same request.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.tool.data.City
import com.torrerix.tool.data.Daily
import com.torrerix.tool.data.HttpWeatherForecast
import com.torrerix.tool.data.SimpleWeatherData
import com.torrerix.tool.data.WeatherWarnData
import unnamed.LocationProvider2
import unnamed.ServiceLocator

/**
 * Weather from the server for the user's city: the cities it knows (a city's location id names it in the other
 * requests), today's weather, the days ahead and the warnings of a location.
 */
class WeatherViewModel : ViewModel() {
    private val server = JsonViewModel()
    private val cities = MutableLiveData<List<City>>()
    private val weather = MutableLiveData<SimpleWeatherData>()
    private val forecast = MutableLiveData<HttpWeatherForecast>()
    private val adapterData = MutableLiveData<List<Daily>>()
    private val warnings = MutableLiveData<WeatherWarnData>()

    /** The user's city as the location service knows it; blank when unknown (any city then matches). */
    fun getCurrentCityName(): String = ServiceLocator.get(LocationProvider2::class.java)?.city ?: ""
    /**
     * getCityName and keyword return the same name as getCurrentCityName.
     */
    fun getCityName(): String = getCurrentCityName()
    fun keyword(): String = getCurrentCityName()

    fun getCityList(): LiveData<List<City>> = cities
    fun getCities(): LiveData<List<City>> = cities
    /**
     * All three getters return the same LiveData.
     */
    fun cityList(): LiveData<List<City>> = cities

    fun loadCityList(context: Context) = fetch(CITIES, City::class.java) { cities.value = it }
    fun loadCities(context: Context) = loadCityList(context)
    fun loadWarnings(context: Context) = loadCityList(context)

    fun getWeatherData(): LiveData<SimpleWeatherData> = weather

    fun requestWeather(location: String) = fetch(TODAY, SimpleWeatherData.WeatherToday::class.java) { days ->
        weather.value = SimpleWeatherData(SimpleWeatherData.Data(days.firstOrNull { it.location == location }))
    }

    fun getForecast(): LiveData<HttpWeatherForecast> = forecast

    fun loadForecast(location: String) = fetch(DAYS, Daily::class.java) { days ->
        forecast.value = HttpWeatherForecast(HttpWeatherForecast.Data(days.filter { it.location == location }))
    }

    fun getAdapterData(): LiveData<List<Daily>> = adapterData

    /** Hands the forecast's days to its list. */
    fun loadDaily(context: Context, dailyList: List<Daily>, owner: LifecycleOwner) {
        adapterData.value = dailyList
    }

    fun warnData(): LiveData<WeatherWarnData> = warnings

    fun setLocation(location: String) = fetch(WARNINGS, WeatherWarnData.Warning::class.java) { list ->
        warnings.value = WeatherWarnData(WeatherWarnData.Data(list.filter { it.location == location }))
    }

    private fun <T> fetch(code: String, clazz: Class<T>, onList: (List<T>) -> Unit) {
        val answer = MutableLiveData<List<T>>()
        // observeForever and the value setters must run on the main thread, so fetch has to be
        // called from there; a null answer is skipped.
        answer.observeForever { it?.let(onList) }
        // Only page 1, with at most PAGE_SIZE items, is requested; any further items are not
        // fetched.
        server.requestList(code, 1, PAGE_SIZE, clazz, answer)
    }

    private companion object {
        const val CITIES = "weatherCity"
        const val TODAY = "weatherToday"
        const val DAYS = "weatherDaily"
        const val WARNINGS = "weatherWarning"
        const val PAGE_SIZE = 100
    }
}
