/*
 * Shows a simple weather card inside a JSON-configured base view. setDataJson styles the
 * background and the text colors, and the weather content comes from a WeatherViewModel. On each
 * resume, observers are attached to the city list and to the weather data before the city list is
 * loaded. The city callback picks a city and requests its weather, and the weather callback fills
 * the date, icon, condition, temperature, wind and humidity fields. The icon comes from
 * translateWeather, which maps a condition text to an entry in weatherTextMap, and both callbacks
 * sit in the companion object and reach the view's private members through the view they are
 * passed.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.City
import com.torrerix.tool.data.SimpleWeatherData
import com.torrerix.tool.data.SimpleWeatherViewData
import com.torrerix.tool.databinding.ToolViewSimpleWeatherBinding
import com.torrerix.tool.viewmodel.WeatherViewModel
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 简约天气widget
 */
class SimpleWeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * The layout is inflated without a parent and added as this view's child in init; every other
     * method writes into this binding.
     */
    private val binding: ToolViewSimpleWeatherBinding = ToolViewSimpleWeatherBinding.inflate(
        LayoutInflater.from(context)
    )
    private val weatherViewModel: WeatherViewModel = WeatherViewModel()
    /**
     * Fallback city used by matchCity when no listed city name contains the current city name.
     */
    private var defaultCity = City(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
    /**
     * Ten pairs from weather text to the icon source given to the image loader; translateWeather
     * tries exact keys here first and uses other keys as substring fallbacks.
     */
    private val weatherTextMap = mapOf(
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString(""),
        StringCipher.decryptString("") to StringCipher.decryptString("")
    )

    init {
        addView(binding.root)

    }

    override fun initView() {

    }

    override fun onResume() {
        observeViewModel()
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        // Gson returns null for empty input, so the let block then skips all styling; a color
        // string that cannot be parsed makes Color.parseColor throw.
        val simpleWeatherViewData = Gson().fromJson(dataJson, SimpleWeatherViewData::class.java)
        simpleWeatherViewData?.let {
            // A non-blank image URL takes priority, and the gradient is built only when no image
            // is given; a missing start or end color falls back to a fixed color string.
            if (!it.bgImgUrl.isNullOrBlank()) {
                // 図片背景
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else {
                // 渐变色
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.decryptString(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.decryptString(""))
                // TOP_BOTTOM puts startColor at the top edge and endColor at the bottom edge.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.setBackground(gradientDrawable)
            }
            // 文字颜色
            binding.city.setTextColor(Color.parseColor(it.textColor))
            binding.date.setTextColor(Color.parseColor(it.textColor))
            binding.weather.setTextColor(Color.parseColor(it.textColor))
            binding.degree.setTextColor(Color.parseColor(it.textColor))
            binding.wind.setTextColor(Color.parseColor(it.textColor))
            binding.windLevel.setTextColor(Color.parseColor(it.textColor))
            binding.wet.setTextColor(Color.parseColor(it.textColor))
            binding.wetLevel.setTextColor(Color.parseColor(it.textColor))
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
        // not need to override
    }

    /**
     * Each callback here takes the view explicitly and uses its private binding, view model and
     * translateWeather.
     */
    companion object {
        private fun bindWeatherToday(view: SimpleWeatherView, weatherData: SimpleWeatherData?) {
            val weatherToday = weatherData?.data?.weatherToday
            // Both the response and its today block must be present; otherwise the fields keep
            // their previous texts.
            if (weatherData == null || weatherToday == null) {
                return
            }
            val current = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // isDay is 0 for hours 7 through 21 and 1 otherwise: at 6:59 the hour is 6, which
            // gives night values, at 21:59 it is 21, which gives day values, and from 22 it is
            // night again.
            val isDay = if (current > 6 && current < 22) {
                0
            } else {
                1
            }
            view.binding.date.text = weatherToday.fxDate
            // The same day or night condition text picks the icon through translateWeather and
            // fills the weather label.
            val icon = view.translateWeather(if (isDay == 0) {weatherToday.textDay}else{weatherToday.textNight})
            ImageLoader3.with(view.context).load(icon).into(view.binding.icon)
            view.binding.weather.text = if (isDay == 0) {weatherToday.textDay}else{weatherToday.textNight}
            // The temperature reads as the minimum, a separator, the maximum and then a unit
            // suffix, with the temperatures taken as raw strings from the response.
            view.binding.degree.text = weatherToday.tempMin + StringCipher.decryptString("") + weatherToday.tempMax + StringCipher.decryptString("")
            view.binding.wind.text = if (isDay == 0) {weatherToday.windDirDay} else {weatherToday.windDirNight}
            view.binding.windLevel.text = (if (isDay == 0) {weatherToday.windScaleDay} else {weatherToday.windScaleNight}) + StringCipher.decryptString("")
            view.binding.wetLevel.text = weatherToday.humidity + StringCipher.decryptString("")
        }

        private fun matchCity(view: SimpleWeatherView, cities: List<City>?) {
            if (cities == null || cities.isEmpty()) {
                return
            }
            val curCityName = view.weatherViewModel.getCurrentCityName()
            // match city name
            var city = cities.firstOrNull { it.name.contains(curCityName) }
            if (city == null) {
                city = view.defaultCity
            }
            // The weather result for the chosen location comes back through the weather data
            // observer into bindWeatherToday.
            view.weatherViewModel.requestWeather(city.location)
            view.binding.city.text = city.name
        }
    }

    private fun translateWeather(weather: String): String {
        // The checks run in order and the first match wins: an exact key, then the substring
        // tests, and the last default key if nothing matches. If the chosen key has no entry, one
        // more map key and then a fixed string are used, so the result is never null.
        return (if (weatherTextMap.containsKey(weather)) {
            weatherTextMap[weather]
        } else if (weather.contains(StringCipher.decryptString("")) && weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else if (weather.contains(StringCipher.decryptString("")) || weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else if (weather.contains(StringCipher.decryptString("")) || weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else if (weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else if (weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else if (weather.contains(StringCipher.decryptString("")) || weather.contains(StringCipher.decryptString(""))) {
            weatherTextMap[StringCipher.decryptString("")]
        } else {
            weatherTextMap[StringCipher.decryptString("")]
        }) ?: (weatherTextMap[StringCipher.decryptString("")] ?: StringCipher.decryptString(""))
    }

    private fun observeViewModel() {
        // Both observers are attached before loadCityList runs, so the loaded list reaches
        // matchCity, which in turn triggers the weather request.
        weatherViewModel.getCityList().observe(this){cities -> matchCity(this, cities)}
        weatherViewModel.getWeatherData().observe(this){weatherData -> bindWeatherToday(this, weatherData)}
        weatherViewModel.loadCityList(context)
    }
}
