/*
 * Shows a weather-warning panel whose colors come from a style JSON and whose text comes from a
 * WeatherViewModel. setDataJson parses the JSON and paints the background, title and content
 * colors. initView attaches observers for the city list and the warning data, then starts loading.
 * When cities arrive, one is chosen by keyword and its location is handed back to the view model.
 * When warnings arrive, the first title is shown.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.City
import com.torrerix.tool.data.WeatherWarnData
import com.torrerix.tool.data.WeatherWarnViewData
import com.torrerix.tool.databinding.ToolViewWeatherWarnBinding
import com.torrerix.tool.viewmodel.WeatherViewModel
import unnamed.StringCipher

/**
 * 天气预警 控件
 */
class WeatherWarnView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = ToolViewWeatherWarnBinding.inflate(LayoutInflater.from(context))
    private val viewModel: WeatherViewModel = WeatherViewModel()

    // 城市列表中没有匹配的城市时使用的默认城市
    private var fallbackCity: City = City(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    override fun onRelease() {}

    override fun saveData() {}

    override fun onResume() {}

    override fun setDataJson(dataJson: String) {
        // If Gson yields null, each color below takes its default; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val dataBean = Gson().fromJson(dataJson, WeatherWarnViewData::class.java)

        val bgColor = dataBean?.bgColor ?: StringCipher.decryptString("")
        val titleBg = dataBean?.titleBg ?: StringCipher.decryptString("")
        val titleTextColor = dataBean?.titleTextColor ?: StringCipher.decryptString("")
        val contentTextColor = dataBean?.contentTextColor ?: StringCipher.decryptString("")

        binding.root.setBackgroundColor(Color.parseColor(bgColor))
        binding.titleText.setBackgroundColor(Color.parseColor(titleBg))
        binding.titleText.setTextColor(Color.parseColor(titleTextColor))
        binding.contentText.setTextColor(Color.parseColor(contentTextColor))
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun initView() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observers are attached before loadWarnings so that the results of this load reach
        // selectCityLocation and showWarningTitle.
        viewModel.cityList().observe(this) { cities ->
            selectCityLocation(cities)
        }
        viewModel.warnData().observe(this) { warnData ->
            showWarningTitle(warnData)
        }
        viewModel.loadWarnings(context)
    }

    private fun selectCityLocation(cities: List<City>?) {
        // A null or empty list leaves the location unchanged.
        if (!cities.isNullOrEmpty()) {
            val keyword = viewModel.keyword()
            // Picks the first name containing the keyword, case-sensitive; with keyword "Hang" and
            // cities Beijing then Hangzhou, Hangzhou is chosen.
            val city = cities.firstOrNull { it.name.contains(keyword) } ?: fallbackCity
            viewModel.setLocation(city.location)
        }
    }

    private fun showWarningTitle(warnData: WeatherWarnData?) {
        val warnings = warnData?.data?.warning
        // Only the first warning's title is shown; no warnings, or missing data, shows the default
        // text instead.
        if (!warnings.isNullOrEmpty()) {
            binding.contentText.text = warnings[0].title
        } else {
            binding.contentText.text = StringCipher.decryptString("")
        }
    }
}
