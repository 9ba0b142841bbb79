/*
 * Backs a flight query screen. It fetches flight data from a server into flightLiveData, keeps the
 * last result as Gson JSON in MmkvCache, and tracks a per-day query allowance in the same cache.
 * The counter methods all build their key by appending today's formatted day to the same
 * deciphered prefix, so each calendar day starts a fresh counter.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.FlightData
import com.torrerix.tool.data.FlightQueryData
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.GameApiClient
import unnamed.MmkvCache
import unnamed.PageRouter
import unnamed.StringCipher

class FlightQueryViewModel : ViewModel() {

    /**
     * Receives each fetch result through postValue, so observers get it on the main thread even
     * when the request callback runs on another thread.
     */
    val flightLiveData = MutableLiveData<FlightData>()

    /**
     * Overwrites the single cached flight record, which loadCachedFlight later reads back under
     * the same key.
     */
    fun saveFlightData(context: Context, data: FlightData) {
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putString(StringCipher.decryptString(""),Gson().toJson(data))
    }

    fun loadCachedFlight(context: Context): FlightData? {
        val mmkv = MmkvCache.getInstance2(context)
        val json= mmkv.getString(StringCipher.decryptString(""),"")
        // isNullOrEmpty covers both an absent key, which returns the given default, and a null
        // result, so either case returns null without calling Gson.
        if(!json.isNullOrEmpty()) {
            return Gson().fromJson(json,FlightData::class.java)
        }
        return null
    }

    /**
     * Stores count as today's remaining allowance; an earlier day's entry stays under its own key
     * and is no longer read.
     */
    fun saveQueryTime(context: Context, count: Int) {
        val mmkv = MmkvCache.getInstance2(context)
        val currentDate = CalendarUtil.formatDay(System.currentTimeMillis())
        // The counter key is suffixed with the current day
        val countMmkv = StringCipher.decryptString("") + currentDate
        mmkv.putInt(countMmkv,count)
    }

    fun fetchFlightData(flightQueryData: FlightQueryData) {

        viewModelScope.launch {

            var apiUrl = PageRouter.getActivePage() + StringCipher.decryptString("")
            val jsonObject = JSONObject()
            jsonObject.put(StringCipher.decryptString(""), flightQueryData.endCity)
            // The end date is sent only when an end city is given, while the end city itself is
            // always sent, even if it is blank.
            if (!flightQueryData.endCity.isBlank()) {
                jsonObject.put(StringCipher.decryptString(""), flightQueryData.endDate)
            }
            jsonObject.put(StringCipher.decryptString(""), flightQueryData.phoneId)
            jsonObject.put(StringCipher.decryptString(""), flightQueryData.prdId)
            jsonObject.put(StringCipher.decryptString(""), flightQueryData.startCity)
            jsonObject.put(StringCipher.decryptString(""), flightQueryData.startDate)
            GameApiClient.sendRequestLogged(apiUrl, jsonObject, FlightData::class.java) {
                it -> flightLiveData.postValue(it)
            }
        }
    }

    fun getQueryCount(context: Context): Int {
        val mmkv = MmkvCache.getInstance2(context)
        val currentDate = CalendarUtil.formatDay(System.currentTimeMillis())
        val countMmkv = StringCipher.decryptString("") + currentDate
        // With no entry for today, the allowance is 5, so the first call on a new day returns 5.
        return mmkv.getInt(countMmkv, 5)
    }

    fun decrementQueryCount(context: Context) {
        // Reads through getQueryCount so the default of 5 applies, and the first decrement of a
        // day stores 4.
        val count = getQueryCount(context) - 1
        val mmkv = MmkvCache.getInstance2(context)
        val currentDate = CalendarUtil.formatDay(System.currentTimeMillis())
        val countMmkv = StringCipher.decryptString("") + currentDate
        // Clamps at zero, so a stored count of 1 or 0 both become 0 and the value never goes
        // negative.
        mmkv.putInt(countMmkv, if (count <= 0) 0 else count)
    }
}
