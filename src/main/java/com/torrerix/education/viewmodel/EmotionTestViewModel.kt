/*
 * Keeps a calendar-month cursor for a mood view and stores one mood code per day. goToNextMonth
 * and goToPreviousMonth shift the timestamp held in dateLiveData and copy it into
 * currentDateMillis. Observers reach that LiveData through getDateLiveData. Moods live in MMKV as
 * a single JSON map from day-start millis to code. saveEmotion reads the whole map through
 * loadEmotionMap, updates today's entry and writes the whole map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.Calendar

class EmotionTestViewModel : ViewModel() {

    // 使用 LiveData 来存储当前显示的日期时间，初始值是基于当前时间的
    private val dateLiveData = MutableLiveData<Long?>(CalendarUtil.getDayStart(System.currentTimeMillis()))

    // 存储当前显示的日期时间，初始值是基于当前时间的
    var currentDateMillis: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    // 跳转到下一个月的功能
    fun goToNextMonth() {
        // 创建Calendar实例并使用当前 dateLiveData 的时间戳
        val calendar = Calendar.getInstance().apply {
            // The fallback to today's day start applies only when the LiveData holds null, and its
            // initial value is not null.
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }

        // 按日历月移到下一个月
        calendar.add(Calendar.MONTH, 1)

        // 更新 dateLiveData 的值，跳转到下一个月
        dateLiveData.value = calendar.timeInMillis

        // 更新 currentDateMillis 到下一个月的时间戳
        currentDateMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        // currentDateMillis is set at once, so callers can read the new month right after this
        // call, while the posted value reaches observers later on the main thread.
        dateLiveData.postValue(currentDateMillis)
    }

    // 跳转到上一个月的功能
    fun goToPreviousMonth() {
        // 创建Calendar实例并使用当前 dateLiveData 的时间戳
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }

        // 按日历月移到上一个月
        calendar.add(Calendar.MONTH, -1)

        // 更新 dateLiveData 的值，跳转到上一个月
        dateLiveData.value = calendar.timeInMillis

        // 更新 currentDateMillis 到上一个月的时间戳
        currentDateMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dateLiveData.postValue(currentDateMillis)
    }

    // 获取指定年份和月份的天数
    fun getDaysInMonth(year: Int, month: Int): Int {
        // month is 1-based here (1 = January), unlike Calendar.MONTH, and any value outside 1..12
        // gives 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // 2024 gives 29 because it divides by 4 and not by 100, 1900 gives 28 because it
            // divides by 100 but not by 400, and 2000 gives 29 because it divides by 400.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    // 保存心情到 MMKV 中（存储为 JSON 字符串）
    fun saveEmotion(context: Context, code: Int) {
        val emotionMap = loadEmotionMap(context)
        // The key is today's day start, so a second save on the same day overwrites the earlier
        // code rather than adding an entry.
        emotionMap[CalendarUtil.getDayStart(System.currentTimeMillis())] = code
        val jsonString = Gson().toJson(emotionMap)
        MmkvCache.getInstance2(context).putString(StringCipher.decryptString(""), jsonString)
    }

    // 加载心情 Map
    fun loadEmotionMap(context: Context): MutableMap<Long, Int> {
        // 从本地存储中获取 JSON 字符串
        val jsonString = MmkvCache.getInstance2(context).getString(StringCipher.decryptString(""), "")

        // 使用 Gson 反序列化
        return if (jsonString.isNullOrBlank()) {
            mutableMapOf()
        } else {
            // Gson writes the Long keys as JSON object names, and the TypeToken lets it parse them
            // back into Long keys.
            Gson().fromJson(jsonString, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        }
    }

    // 用于获取 MutableLiveData<Long?> 的公共方法
    fun getDateLiveData(): MutableLiveData<Long?> {
        return dateLiveData
    }

}
