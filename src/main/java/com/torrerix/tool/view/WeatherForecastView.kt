/*
 * Renders a weather forecast list styled by JSON settings. setDataJson fills forecastData, and
 * initView then builds the list adapter with optional gradient colours and applies a background
 * image or gradient. It then starts a chain: load the cities, pick the location whose name
 * contains the view model's city name, load that forecast, and load its daily entries. Those
 * entries reach the adapter through getAdapterData, and every observer uses this view as its
 * lifecycle owner.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.WeatherForecastAdapter
import com.torrerix.tool.data.HttpWeatherForecast
import com.torrerix.tool.data.WeatherForecastData
import com.torrerix.tool.databinding.ToolViewWeatherForecastBinding
import com.torrerix.tool.viewmodel.WeatherViewModel

class WeatherForecastView(context: Context) : JsonBaseView(context) {

    private val binding = ToolViewWeatherForecastBinding.inflate(LayoutInflater.from(context))

    /**
     * Defaults stay in effect when setDataJson is never called or only receives blank JSON.
     */
    private var forecastData: WeatherForecastData = WeatherForecastData()

    private lateinit var adapter: WeatherForecastAdapter

    private val viewModel = WeatherViewModel()

    init {
        addView(binding.root)
    }

    private fun setupAdapter() {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(forecastData.weatherStartColor),
                Color.parseColor(forecastData.weatherEndColor)
            )
        )
        // The adapter gets both colours only when neither is null or blank. For example, a start
        // colour with a blank end colour leaves the list empty.
        var colors = mutableListOf<String>()
        val startColor = forecastData.weatherStartColor
        val endColor = forecastData.weatherEndColor
        if (!startColor.isNullOrBlank() && !endColor.isNullOrBlank()) {
            colors = mutableListOf(startColor, endColor)
        }
        adapter = WeatherForecastAdapter(colors)
        // With no orientation given, the manager lays out the forecast rows vertically.
        binding.forecastRecycler.layoutManager = LinearLayoutManager(context)
        binding.forecastRecycler.adapter = adapter
    }

    private fun getWeather() {
        val cityName = viewModel.getCityName()
        // Kept across emissions: the last matching location stays when a later list has no match
        var locationId = ""
        // Each emitted city list is scanned in full, so with several matches the last one in list
        // order supplies the id, and a forecast load is requested on every emission.
        viewModel.getCities().observe(this) {
            it?.forEach { data ->
                if (data.name.contains(cityName)) {
                    locationId = data.location
                }
            }

            viewModel.loadForecast(locationId)
        }
        // Cities are requested only after the observer is registered. The forecast observer below
        // then receives the results of the loadForecast calls made above.
        viewModel.loadCities(context)

        viewModel.getForecast().observe(this) {
            onForecastLoaded(it)
        }
    }

    private fun setupBackground() {
        // A background image URL takes precedence over the gradient. With neither set, the
        // inflated layout keeps its own background.
        if (!forecastData.bgImgUrl.isNullOrBlank()) {
            //设置背景图
            GlideUtils.loadBackground(forecastData.bgImgUrl, binding.root)
        } else if (!forecastData.bgColorStart.isNullOrBlank() && !forecastData.bgColorEnd.isNullOrBlank()) {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(forecastData.bgColorStart),
                    Color.parseColor(forecastData.bgColorEnd)
                )
            )
            binding.root.background = gd
        }
    }

    private fun onForecastLoaded(forecast: HttpWeatherForecast) {
        viewModel.getAdapterData().observe(this) {
            adapter.setList(it)
        }
        // A forecast without data or a daily list ends here, leaving the rows already shown
        // unchanged.
        val dailyList = forecast.data?.dailyList ?: return
        val context = context
        // This view is passed as the lifecycle owner for the daily-entry loading.
        viewModel.loadDaily(context, dailyList, this)
    }

    /**
     * The adapter must exist before getWeather starts, because onForecastLoaded calls
     * adapter.setList.
     */
    override fun initView() {
        setupAdapter()
        setupBackground()
        getWeather()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input is ignored, so the earlier or default settings stay in place.
        if (dataJson.isBlank()) return
        forecastData = Gson().fromJson(dataJson, WeatherForecastData::class.java)
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

}
