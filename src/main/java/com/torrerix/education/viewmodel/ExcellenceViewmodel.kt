/*
 * Keeps a date cursor that moves in fixed 24-day steps and stores daily plans in MMKV as a JSON
 * map. dateLiveData is the mutable source, publicDateLiveData is its read-only view, and
 * currentDateMillis mirrors it for direct reads. Plans are grouped by date key. savePlan reads the
 * whole map, appends one plan and writes everything back, while savePlanMap replaces the stored
 * map outright.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import unnamed.MmkvCache
import unnamed.StringCipher

class ExcellenceViewmodel : ViewModel() {

    val dateLiveData = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))
    val publicDateLiveData: LiveData<Long> = dateLiveData

    // 存储当前显示的日期时间，初始值是基于当前时间的
    var currentDateMillis: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    // 跳转到下一个阶段（+24天）
    fun goToNextPeriod() {
        // This is a fixed 2,073,600,000 ms (24 days × 86,400,000 ms), not calendar days.
        val daysInMilliseconds = 24 * 24 * 60 * 60 * 1000L
        // If the value were null, the safe call keeps it null and currentDateMillis falls back to
        // today's day start.
        dateLiveData.value = dateLiveData.value?.plus(daysInMilliseconds)
        currentDateMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
    }

    // 跳转到上一个阶段（-24天）
    fun goToPreviousPeriod() {
        val daysInMilliseconds = 24 * 24 * 60 * 60 * 1000L
        dateLiveData.value = dateLiveData.value?.minus(daysInMilliseconds)
        currentDateMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
    }

    // 根据时间戳设置当前阶段
    fun setCurrentDate(date: Long) {
        currentDateMillis = date
        // postValue delivers later on the main thread, so right after this call currentDateMillis
        // already holds the new date while observers may not yet.
        dateLiveData.postValue(date)
    }

    fun savePlan(excellencePlanData: ExcellencePlanData, date: Long, context: Context) {
        val planMap = loadPlanMap(context)
        // A date with no entry starts a new list, and adding the same plan twice stores it twice.
        val dayPlans = planMap[date] ?: mutableListOf()
        dayPlans.add(excellencePlanData)
        planMap[date] = dayPlans
        val jsonString = Gson().toJson(planMap)
        MmkvCache.getInstance2(context).putString(StringCipher.decryptString(""), jsonString)
    }

    fun loadPlanMap(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val jsonString = MmkvCache.getInstance2(context).getString(StringCipher.decryptString(""), "")
        val typeToken = object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}
        return if (jsonString.isNullOrBlank()) {
            mutableMapOf() // 返回一个空的 Map
        } else {
            Gson().fromJson(jsonString, typeToken.type)
        }
    }

    fun savePlanMap(planMap: Map<Long, List<ExcellencePlanData>>, context: Context) {
        val jsonString = Gson().toJson(planMap)
        // This overwrites the whole stored map, so dates missing from planMap are dropped.
        MmkvCache.getInstance2(context).putString(StringCipher.decryptString(""), jsonString)
    }
}
