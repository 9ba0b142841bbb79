/*
 * Holds the calendar screen's month and day state in LiveData and stores two maps keyed by Long,
 * one of task lists and one of record lists, as Gson JSON in MmkvCache. previousMonth and
 * nextMonth shift currentMonth by the day count of the month it lies in and copy the result into
 * selectedTime. Each load method returns an empty map when nothing is stored, so callers can add
 * to the result and hand it back to the matching save method, which overwrites the whole stored
 * string.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.data.OpenHappyCalendarRecordData
import com.torrerix.tool.data.OpenHappyTaskData
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.Calendar

class OpenHappyCalendarViewModel : ViewModel() {
    /**
     * Starts at the start of today as given by CalendarUtil.getDayStart; the same value seeds
     * currentMonth and selectedTime.
     */
    val selectedDate = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))
    val currentMonth = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))
    var selectedTime = CalendarUtil.getDayStart(System.currentTimeMillis())


    /**
     * Subtracts the length of the month that currentMonth lies in, counted as whole 86400000 ms
     * days.
     */
    fun previousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentMonth.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从 0 开始
        val aa =daysInMonth(year, month)
         // Setting value synchronously lets selectedTime read the shifted time on the next line;
         // if currentMonth is null it stays null and selectedTime falls back to today.
         currentMonth.value = currentMonth.value?.minus(aa * 86400000L)
         selectedTime = currentMonth.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        currentMonth.postValue(  selectedTime)
    }

    fun nextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentMonth.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从 0 开始
        val aa =daysInMonth(year, month)
        // For example, 15 January 2024 has 31 days, so adding 31 days gives 15 February 2024.
        currentMonth.value = currentMonth.value?.plus(aa * 86400000L)
        selectedTime = currentMonth.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        currentMonth.postValue(  selectedTime)
    }

    fun saveTasks(context: Context, data: MutableMap<Long, MutableList<OpenHappyTaskData>>){
        val json = Gson().toJson(data)
        val mmkv = MmkvCache.getInstanceWithContext(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    fun saveRecords(context: Context, data: MutableMap<Long, MutableList<OpenHappyCalendarRecordData>>){
        val json = Gson().toJson(data)
        val mmkv = MmkvCache.getInstanceWithContext(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    fun loadRecords(context: Context):MutableMap<Long, MutableList<OpenHappyCalendarRecordData>>{
        val mmkv = MmkvCache.getInstanceWithContext(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        val map= if (json.isNotBlank()) {
            Gson().fromJson<MutableMap<Long, MutableList<OpenHappyCalendarRecordData>>>(json, object : TypeToken<MutableMap<Long, MutableList<OpenHappyCalendarRecordData>>>() {}.type)
        } else { mutableMapOf() }
        return map
    }

    fun loadTasks(context: Context):MutableMap<Long, MutableList<OpenHappyTaskData>>{
        val mmkv = MmkvCache.getInstanceWithContext(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        val map= if (json.isNotBlank()) {
            Gson().fromJson<MutableMap<Long, MutableList<OpenHappyTaskData>>>(json, object : TypeToken<MutableMap<Long, MutableList<OpenHappyTaskData>>>() {}.type)
        } else { mutableMapOf() }
        return map
    }

     /**
      * Returns 0 for a month outside 1..12; the leap rule is divisible by 4 but not by 100, or by
      * 400, so February 2000 gives 29 and February 1900 gives 28.
      */
     fun daysInMonth(year: Int, month: Int): Int {
        // 处理闰年
        val isLeapYear = { year: Int ->
            (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        }

        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (isLeapYear(year)) 29 else 28
            else -> 0
        }
    }
}
