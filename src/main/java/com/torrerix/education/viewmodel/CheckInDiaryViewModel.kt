/*
 * Tracks which month a check-in calendar shows and stores check-in dates and diary entries as JSON
 * strings in the cache returned by MmkvCache.getInstance. selectedDate is observable LiveData
 * holding a millis value from CalendarUtil.getDayOfMonthMillis. moveToNextMonth and
 * moveToPreviousMonth shift it by the length of the selected month and copy the result into
 * currentMillis, which callers can also set directly. Each load or save call opens the cache,
 * serialises with a new Gson instance, and parses back through a TypeToken. A missing or blank
 * entry loads as an empty, mutable collection.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringCipher

class CheckInDiaryViewModel : ViewModel() {
    /**
     * Exposed as MutableLiveData, so the screen can observe it and also write it.
     */
    private val selectedDate = MutableLiveData(CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis()))

    /**
     * A plain, unobserved copy of the position, updated after each month move and by
     * setCurrentMillis.
     */
    private var currentMillis: Long = CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis())
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value ?: CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis())
        }
        // Calendar.MONTH is zero-based, so adding 1 matches the 1..12 numbering that daysInMonth
        // expects.
        val daysInMonth = daysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val millisInDay = 24 * 60 * 60 * 1000L  // 毫秒单位的一天时间

        // Shifts by whole days: from 15 January 2024 it adds 31 × 86,400,000 ms and lands on 15
        // February. A null value stays null here. Setting value directly requires the main thread.
        selectedDate.value = selectedDate.value?.plus(daysInMonth * millisInDay)
        currentMillis = selectedDate.value?:CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis())
        // Queues a second dispatch of the same time, which also replaces a null written above with
        // the fallback.
        selectedDate.postValue(currentMillis)
    }

    /**
     * Uses the Gregorian leap rule: February gives 29 for 2024 and 2000 and 28 for 1900. A month
     * outside 1..12 gives 0, so a month move would shift by nothing.
     */
    fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value ?: CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis())
        }
        val daysInMonth = daysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val millisInDay = 24 * 60 * 60 * 1000L  // 毫秒单位的一天时间

        // Mirrors moveToNextMonth, but subtracts the selected month's length.
        selectedDate.value = selectedDate.value?.minus(daysInMonth * millisInDay)
        currentMillis = selectedDate.value?:CalendarUtil.getDayOfMonthMillis(System.currentTimeMillis())
        selectedDate.postValue(currentMillis)

    }


    /**
     * Only the plain field changes; selectedDate and its observers are not updated.
     */
    fun setCurrentMillis(currentMillis: Long) {
        this.currentMillis = currentMillis
    }

    fun getSelectedDate(): MutableLiveData<Long> {
        return selectedDate
    }

    fun getCurrentMillis(): Long {
        return currentMillis
    }

    fun loadDates(context: Context): MutableMap<Long, CheckInDate> {
        val mmkv = MmkvCache.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        // Gson turns the JSON object's string keys back into Long through the TypeToken.
        return if (mapStr.isNotBlank()) {
            val type = object : TypeToken<MutableMap<Long, CheckInDate>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableMapOf()
        }
    }

    fun saveDates(context: Context, dates: Map<Long, CheckInDate>) {
        // The whole map is serialised and the stored string overwritten, so callers must pass the
        // complete set, not only changes.
        val mapStr = Gson().toJson(dates)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }

    fun loadDiaries(context: Context): MutableList<CheckInDiary> {
        val mmkv = MmkvCache.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        // An empty JSON array is not blank and parses to an empty list, the same result as no
        // entry.
        return if (mapStr.isNotBlank()) {
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableListOf()
        }
    }

    fun saveDiaries(context: Context, dates: List<CheckInDiary>) {
        val mapStr = Gson().toJson(dates)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }

    fun saveDiaryEntries(context: Context,list: List<CheckInDiary>) {
        // Writes the full list as one JSON array, replacing the previous string.
        val mapStr = Gson().toJson(list)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), mapStr)
    }

    fun loadDiaryList(context: Context): MutableList<CheckInDiary> {
        val mmkv = MmkvCache.getInstance(context)
        val mapStr = mmkv.getString(StringCipher.decryptString(""), "").orEmpty()
        return if (mapStr.isNotBlank()) {
            val type = object : TypeToken<MutableList<CheckInDiary>>() {}.type
            Gson().fromJson(mapStr, type)
        } else {
            mutableListOf()
        }
    }
}
