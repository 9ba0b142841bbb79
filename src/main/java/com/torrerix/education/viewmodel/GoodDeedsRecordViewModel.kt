/*
 * Tracks the month a record screen shows, and stores lists of plain strings and of HobbyCheckData
 * as JSON in MmkvCache. The date is kept both as LiveData for observers and as the plain
 * dateMillis field, and only the two month-moving methods update both.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.HobbyCheckData
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.Calendar

class GoodDeedsRecordViewModel : ViewModel() {
    /**
     * Both start from CalendarUtil.toDateMillis of the current time. Assigning dateMillis directly
     * does not change date.
     */
    private val mutableDate: MutableLiveData<Long> = MutableLiveData(CalendarUtil.toDateMillis(System.currentTimeMillis()))
    var dateMillis = CalendarUtil.toDateMillis(System.currentTimeMillis())

    val date: MutableLiveData<Long> get() = mutableDate

    /**
     * month runs from 1 to 12, and any other value gives 0. February follows the Gregorian leap
     * rule: 2024 and 2000 give 29, and 1900 gives 28.
     */
    fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    /**
     * Steps back by the length of the month the current date falls in, not by calendar month. From
     * 10 January (31 days) it subtracts 31 × 86,400,000 ms and lands on 10 December.
     */
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mutableDate.value ?: CalendarUtil.toDateMillis(System.currentTimeMillis())
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val days = daysInMonth(currentYear, currentMonth)
        // Assigning value needs the main thread. If date was null it stays null here, and the
        // fallback below posts today instead.
        mutableDate.value = mutableDate.value?.minus(days * 24 * 60 * 60 * 1000L)
        // The posted value is copied into dateMillis at once, before the post reaches observers.
        mutableDate.postValue((mutableDate.value ?: CalendarUtil.toDateMillis(System.currentTimeMillis())).also {
            dateMillis = it
        })
    }

    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mutableDate.value ?: CalendarUtil.toDateMillis(System.currentTimeMillis())
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val days = daysInMonth(currentYear, currentMonth)
        // This is the same stepping forward: from 10 January it adds 31 days and gives 10
        // February.
        mutableDate.value = mutableDate.value?.plus(days * 24 * 60 * 60 * 1000L)
        mutableDate.postValue((mutableDate.value ?: CalendarUtil.toDateMillis(System.currentTimeMillis())).also {
            dateMillis = it
        })
    }

    fun loadStringList(context: Context): MutableList<String> {
        val cache = MmkvCache.getInstance(context)
        val str = cache.getString(StringCipher.decryptString(""),"") ?: ""
        val list = if (str.isNotBlank()) {
            Gson().fromJson<MutableList<String>>(str, object : TypeToken<List<String>>() {}.type)
        } else {
            mutableListOf()
        }
        return list
    }

    fun loadHobbyChecks(context: Context): MutableList<HobbyCheckData> {
        val cache = MmkvCache.getInstance(context)
        val str = cache.getString(StringCipher.decryptString(""),"") ?: ""
        val list = if (str.isNotBlank()) {
            Gson().fromJson<MutableList<HobbyCheckData>>(str, object : TypeToken<List<HobbyCheckData>>() {}.type)
        } else {
            mutableListOf()
        }
        return list
    }

    fun saveHobbyChecks(context: Context,list: MutableList<HobbyCheckData>){
        val listStr = Gson().toJson(list)
        val cache = MmkvCache.getInstance(context)
        cache.putString(StringCipher.decryptString(""),listStr)
    }

    fun saveStringList(context: Context,list: MutableList<String>){
        val listStr = Gson().toJson(list)
        val cache = MmkvCache.getInstance(context)
        cache.putString(StringCipher.decryptString(""),listStr)
    }
}
