/*
 * Builds a flight search panel where the user picks one-way or round trip, two cities and dates,
 * and the query button validates that input and asks FlightQueryViewModel for flights. Results
 * arrive through flightLiveData in observeData, which lowers the stored query count, renders the
 * flights and caches the response. When the count is zero or below, a query shows that cached
 * response instead of fetching. The tripType field is shared by the click handlers, the observer
 * and the cache fallback, and it picks between a one-column list and a two-column grid of outbound
 * and return flights.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.FlightQueryAdapter
import com.torrerix.tool.adapter.GridFlightQueryAdapter
import com.torrerix.tool.data.AliFlightAirPlaneListResponse
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.data.CityNameData
import com.torrerix.tool.data.FlightData
import com.torrerix.tool.data.FlightQueryData
import com.torrerix.tool.data.FlightViewData
import com.torrerix.tool.databinding.ToolViewFlightQueryBinding
import com.torrerix.tool.viewmodel.FlightQueryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PageRouter
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

/**
 * Both constructors end in this primary one, so the init block runs in either case.
 */
class FlightQueryView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root is attached by hand in init.
     */
    val binding = ToolViewFlightQueryBinding.inflate(LayoutInflater.from(context))
    /**
     * 0 means one-way and 1 means round trip. The observer reads it when a response arrives, not
     * when the request was sent, so switching the toggle while a request is pending changes how
     * that response is laid out.
     */
    private var tripType: Int = 0 // 默认单程
    private val flightAdapter = FlightQueryAdapter()
    private val gridAdapter = GridFlightQueryAdapter()
    private val viewModel = FlightQueryViewModel()
    /**
     * Both fields hold defaults until setDataJson parses non-blank JSON, and loadImagesAndTheme
     * reads them.
     */
    private var baseData = BaseJsonViewData()
    private var flightViewData = FlightViewData()


    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    /**
     * The observer is registered before the listeners, so the LiveData is watched before any query
     * can be fired. The theme step reads baseData and flightViewData, which keep their defaults
     * unless setDataJson ran before this.
     */
    override fun initView() {
        observeData()
        setListeners()
        loadImagesAndTheme()
    }

    private fun loadImagesAndTheme() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.exchange)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.arrow)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.endArrow)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.query.setBackgroundColor(Color.parseColor(baseData.themeColor))
        binding.goTv.setBackgroundColor(Color.parseColor(baseData.themeColor))
        binding.fromTv.setBackgroundColor(Color.parseColor(baseData.themeColor))
        flightAdapter.setTextColor(baseData.themeColor)

        // The stored query count is compared with the configured queryTime, and the value is
        // written through saveQueryTime when the count is at or above it.
        val queryCount = viewModel.getQueryCount(context)
        val queryTime = flightViewData.queryTime!!

        if (queryCount >= queryTime) {
            viewModel.saveQueryTime(context, flightViewData.queryTime ?: 5)
        }
    }

    private fun setListeners() {
        // The two trip buttons swap highlight colours. Each one sets tripType and shows or hides
        // the return date controls to match.
        binding.single.setOnClickListener {
            binding.backFrom.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.single.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            tripType = 0
            binding.endDate.visibility = GONE
            binding.endArrow.visibility = GONE
        }

        binding.backFrom.setOnClickListener {
            binding.single.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.backFrom.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            tripType = 1
            binding.endDate.visibility = VISIBLE
            binding.endArrow.visibility = VISIBLE
        }

        // Swaps the trimmed text of the two city fields, so surrounding spaces are dropped from
        // both.
        binding.exchange.setOnClickListener {
            val firstCityStr = binding.firstCity.text.toString().trim()
            val secondCityStr = binding.secondCity.text.toString().trim()
            binding.firstCity.setText(secondCityStr)
            binding.secondCity.setText(firstCityStr)
        }

        // Both date labels start at today. The query handler parses these labels back into millis,
        // so whatever pattern formatDate uses must be one TimeUtils.parseDateToMillis can read.
        binding.date.text = formatDate(System.currentTimeMillis())
        binding.date.setOnClickListener {
            DatePickerDialog(context) { dateInfo ->
                val year = dateInfo.year
                // The +1 treats monthOfYear as zero-based, and padding gives two digits, so month
                // 3 and day 5 become "03" and "05".
                val month = (dateInfo.monthOfYear + 1).toString().padStart(2, '0')
                val day = dateInfo.dayOfMonth.toString().padStart(2, '0')
                binding.date.text = "$year.$month.$day"
            }.show()
        }

        binding.endDate.text = formatDate(System.currentTimeMillis())
        binding.endDate.setOnClickListener {
            DatePickerDialog(context) { dateInfo ->
                val year = dateInfo.year
                val month = (dateInfo.monthOfYear + 1).toString().padStart(2, '0')
                val day = dateInfo.dayOfMonth.toString().padStart(2, '0')
                binding.endDate.text = "$year.$month.$day"
            }.show()
        }

        binding.query.setOnClickListener {
            // Taps on this button that come within 1500 ms of the previous one are ignored.
            if (ClickThrottle.isFastClick(1500, binding.query.id)) return@setOnClickListener

            val firstCity = binding.firstCity.text.toString().trim()
            val secondCity = binding.secondCity.text.toString().trim()
            val startDate = binding.date.text.toString()
            val endDate = binding.endDate.text.toString()
            // Both dates are parsed even for one-way trips, because the end date label always
            // holds a value.
            val startTime = TimeUtils.parseDateToMillis(startDate)
            val endTime = TimeUtils.parseDateToMillis(endDate)

            val startCalendar = Calendar.getInstance().apply { timeInMillis = startTime }
            val endCalendar = Calendar.getInstance().apply { timeInMillis = endTime }
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH) + 1
            val day = startCalendar.get(Calendar.DAY_OF_MONTH)
            val endYear = endCalendar.get(Calendar.YEAR)
            val endMonth = endCalendar.get(Calendar.MONTH) + 1
            val endDay = endCalendar.get(Calendar.DAY_OF_MONTH)

            // Only the first matching check fires: it shows its toast and returns before any
            // request is built.
            when {
                firstCity.isBlank() -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                secondCity.isBlank() -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                CityNameData.cityList.contains(firstCity).not() -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                CityNameData.cityList.contains(secondCity).not() -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                // Both this limit and the next one apply whatever tripType is, so a hidden end
                // date still has to fall within 30 days.
                TimeUtils.daysBetweenTimestamps(System.currentTimeMillis(), startTime) > 30 -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                TimeUtils.daysBetweenTimestamps(System.currentTimeMillis(), endTime) > 30 -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                // These two checks only apply to round trips. They reject a return date before the
                // outbound date, or a gap of more than 30 days.
                TimeUtils.daysBetweenTimestamps(startTime, endTime) < 0 && tripType == 1 -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                TimeUtils.daysBetweenTimestamps(startTime, endTime) > 30 && tripType == 1 -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                firstCity == secondCity -> {
                    ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                    return@setOnClickListener
                }
                // With no queries left, nothing is sent. The last saved response is shown with the
                // current tripType, or a toast is shown if nothing was cached.
                viewModel.getQueryCount(context) <= 0 -> {
                    val cachedFlight = viewModel.loadCachedFlight(context)
                    if (cachedFlight == null) {
                        ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                        return@setOnClickListener
                    } else {
                        if (tripType == 0) showOneWayFlights(cachedFlight.data) else showRoundTripFlights(cachedFlight.data)
                        ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                        return@setOnClickListener
                    }
                }
            }

            // These values are passed into FlightQueryData as prdId and phoneId.
            val schemeValue = PageRouter.appScheme.toInt()
            val defaultPageValue = PageRouter.defaultPage

            // The parsed Calendar gives a zero-based MONTH, hence the +1 above. Padding makes the
            // result fixed-width, so day 7 of month 9 gives "0907" after the year.
            val formattedMonth = "$month".padStart(2, '0')
            val formattedDay = "$day".padStart(2, '0')
            val formattedEndMonth = "$endMonth".padStart(2, '0')
            val formattedEndDay = "$endDay".padStart(2, '0')

            val goDate = "$year$formattedMonth$formattedDay"
            val backDate = "$endYear$formattedEndMonth$formattedEndDay"

            // A one-way query sends an empty endDate, and a round trip sends backDate.
            if (tripType == 0) {
                viewModel.fetchFlightData(
                    FlightQueryData(endCity = secondCity, endDate = "", phoneId = defaultPageValue, prdId = schemeValue, startCity = firstCity, startDate = goDate)
                )
            } else {
                viewModel.fetchFlightData(
                    FlightQueryData(endCity = secondCity, endDate = backDate, phoneId = defaultPageValue, prdId = schemeValue, startCity = firstCity, startDate = goDate)
                )
            }
        }
    }

    private fun observeData() {
        // Every emission lowers the query count, even null or failed results.
        viewModel.flightLiveData.observe(this) { result ->
            viewModel.decrementQueryCount(context)
            if (result != null && result.data != null) {
                if (tripType == 0) showOneWayFlights(result.data) else showRoundTripFlights(result.data)
                // Only a successful response is saved, and it becomes the fallback shown once
                // queries run out.
                viewModel.saveFlightData(context, result)
                ToastHelper.show(context, StringCipher.decryptString(""), 1000)
            } else {
                ToastHelper.show(context, StringCipher.decryptString(""), 1000)
            }
        }
    }

    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringCipher.decryptString(""))
        return format.format(date)
    }

    /**
     * Switches the shared RecyclerView to a vertical list with flightAdapter and hides the
     * round-trip headers.
     */
    private fun showOneWayFlights(flightResponse: AliFlightAirPlaneListResponse) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = flightAdapter
        binding.goLayout.visibility = GONE
        binding.fromLayout.visibility = GONE
        Log.d(StringCipher.decryptString(""), flightResponse.goFlightAirPlaneData.flights.toString())
        flightAdapter.setList(flightResponse.goFlightAirPlaneData.flights)
        // The empty check comes after setList, so an empty result still clears the old rows before
        // the toast.
        if (flightResponse.goFlightAirPlaneData.flights.isEmpty()) {
            ToastHelper.show(context, StringCipher.decryptString(""), 1000)
        }
    }

    private fun showRoundTripFlights(flightResponse: AliFlightAirPlaneListResponse) {
        // The two-column grid puts each outbound flight on the left and its paired return on the
        // right, as long as the lists stay paired.
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = gridAdapter
        binding.goLayout.visibility = VISIBLE
        binding.fromLayout.visibility = VISIBLE
        binding.goCity.text = binding.firstCity.text.toString() + "" + binding.secondCity.text
        binding.fromCity.text = binding.secondCity.text.toString() + "" + binding.firstCity.text

        val combinedList = mutableListOf<AliFlightDTO>()
        // This return comes before setList, so the grid keeps whatever rows it had before.
        if (flightResponse.comeFlightAirPlaneData == null) {
            ToastHelper.show(context, StringCipher.decryptString(""), 1000)
            return
        }

        // 去程与返程航班交替排列
        flightResponse.goFlightAirPlaneData.flights.forEachIndexed { index, goFlight ->
            combinedList.add(goFlight)
            // The lists are interleaved by index. With 3 outbound and 2 return flights the order
            // is G0, C0, G1, C1, G2, so G2 sits alone in the left column. With 2 outbound and 3
            // return flights, the third return flight is dropped.
            if (flightResponse.comeFlightAirPlaneData.flights.size > index) {
                combinedList.add(flightResponse.comeFlightAirPlaneData.flights[index])
            }
        }
        gridAdapter.setList(combinedList)
        if (combinedList.isEmpty()) {
            ToastHelper.show(context, StringCipher.decryptString(""), 1000)
        }
    }

    override fun saveData() {}
    override fun onResume() {}
    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // The same JSON is parsed into two types, one for the theme and one for the query
            // settings. Blank input leaves both fields as they were.
            baseData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            flightViewData = Gson().fromJson(dataJson, FlightViewData::class.java)

        }
    }

    override fun onRelease() {}
}
