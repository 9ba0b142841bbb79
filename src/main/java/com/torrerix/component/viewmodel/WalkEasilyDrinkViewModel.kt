/*
 * Holds calendar state for a drink-tracking screen and stores a drink flag for each day.
 * currentDate and selectedDate move together a month at a time by shifting a day-start timestamp
 * by the day count from getDaysInMonth. Drink records are a map from date to Int, kept in
 * MmkvCache as Gson JSON and rewritten whole on each save.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil

import java.util.Calendar

import unnamed.MmkvCache
import unnamed.StringCipher

class WalkEasilyDrinkViewModel: ViewModel(){


    /**
     * Both dates start at today's day start from CalendarUtil.getDayStart; initialDate is never
     * changed in this class.
     */
    val initialDate = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))

    val currentDate = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))

    var selectedDate = CalendarUtil.getDayStart(System.currentTimeMillis())

    /**
     * 移动到上一月
     */
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDate.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 value that getDaysInMonth
        // expects.
        val month = calendar.get(Calendar.MONTH) + 1
        val daysInMonth = getDaysInMonth(year, month)

        // Shifts by the length of the month currentDate falls in, for example 31 × 86,400,000 ms
        // for a date in March; a null currentDate stays null, and the next line falls back to
        // today.
        currentDate.value = currentDate.value?.minus(daysInMonth * 24 * 60 * 60 * 1000L)
        selectedDate = currentDate.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        currentDate.postValue(selectedDate)

    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // Gregorian leap rule: 2000 and 2024 give 29, while 1900 gives 28; any month outside
            // 1–12 gives 0.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    /**
     * 移动到下个月
     */
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDate.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val daysInMonth = getDaysInMonth(year, month)

        currentDate.value = currentDate.value?.plus(daysInMonth * 24 * 60 * 60 * 1000L)
        selectedDate = currentDate.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        currentDate.postValue(selectedDate)

    }








    /**
     * 获取当前的喝水记录
     *
     * @param context 允许我们访问 MMKV 存储并进行数据的读取操作。
     * */
    fun loadDrinkRecords(context: Context): MutableMap<Long, Int> {
        // Missing or blank stored text gives a new empty map rather than null.
        val contentJson = MmkvCache.getInstance(context).getString(StringCipher.decode(""),"") ?: ""

        return if (contentJson.isNotBlank()) {
            Gson().fromJson(contentJson, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 保存“喝水”记录
     *
     * @param haveDrink 表示是否喝水的标志。
     * @param context 用于访问MmkvCache。
     * @param date 表示喝水的日期。
     */
    fun saveDrinkRecord(haveDrink: Int, context: Context, date: Long) {
        //加载喝水记录
        val drinkList = loadDrinkRecords(context)
        // An existing entry for the same date is replaced, and the whole map is then serialized
        // again.
        drinkList[date] = haveDrink
        val contentJson = Gson().toJson(drinkList)
        MmkvCache.getInstance(context).putString(StringCipher.decode(""), contentJson)
    }









}
