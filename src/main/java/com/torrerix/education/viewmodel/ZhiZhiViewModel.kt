/*
 * Keeps the calendar screen's state: an observable displayed date and a plain selected date, both
 * starting at today's normalized time. previousMonth and nextMonth move the displayed date by one
 * calendar month and copy it into the selected date. loadTasks and saveTasks store the whole task
 * map as Gson JSON under the same MMKV key. buildWeeks lists the non-grey days of the system's
 * current month, each with a weekday label.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData
import java.util.Calendar
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * 日历页面的 ViewModel，负责：
 * - 管理当前选中日期与当前月份日期
 * - 任务数据的读取与保存（MMKV）
 * - 月份切换与周数据生成
 */
class ZhiZhiViewModel : ViewModel() {
    // 当前显示的日期，初始化为当前日期
    private val currentDate = MutableLiveData<Long>(CalendarUtil.normalizeDate(System.currentTimeMillis()))
    // 当前选中的日期，默认为系统当前日期
    private var selectedDate = CalendarUtil.normalizeDate(System.currentTimeMillis())

    // 切换到上一月
    // 按日历月将日期向前回退一个月
    fun previousMonth() {
        // Calendar.add clamps the day to the target month's length, so the 31st of a month becomes
        // the 30th of a 30-day month before it. If the LiveData is empty, the selected date is the
        // starting point.
        Calendar.getInstance().apply {
            timeInMillis = currentDate.value ?: selectedDate
            add(Calendar.MONTH, -1)
            // setValue dispatches at once and, per LiveData, must run on the main thread.
            currentDate.value = timeInMillis
        }
        // The selected date follows the new month, and postValue queues a second dispatch of the
        // same value.
        selectedDate = currentDate.value ?: CalendarUtil.normalizeDate(System.currentTimeMillis())
        currentDate.postValue(selectedDate)
    }

    /**
     * 返回当前选中的日期
     */
    fun getSelectedDate(): Long {
        // A plain field, so changing it notifies no observers.
        return selectedDate
    }

    /**
     * 返回当前日期的 LiveData，供日历观察刷新
     */
    fun getCurrentDate(): MutableLiveData<Long> {
        return currentDate
    }

    /**
     * 从MMKV加载用户任务数据。
     *
     * @param context 上下文对象，用于获取MMKV实例
     * @return Map<Long, List<TaskData>> 用户任务数据，键为时间戳，值为对应的任务列表
     */
    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        // 获取任务数据的键
        val key = StringCipher.decryptString("")
        // 从MMKV中获取任务数据
        val string = MmkvCache.getInstance(context).getString(key, "") ?: ""
        // 解析任务数据，如果不为空
        return if (string.isNotBlank()) {
            // The TypeToken keeps the generic types, so JSON object names are parsed back into
            // Long keys and values into TaskData lists.
            Gson().fromJson(string, object : TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type)
        } else {
            // 任务数据为空时，返回一个空的映射
            mutableMapOf()
        }
    }

    // 切换到下一个月
    // 按日历月将日期向后推进一个月
    fun nextMonth() {
        Calendar.getInstance().apply {
            // An empty LiveData falls back to today here, not to the selected date as in
            // previousMonth.
            timeInMillis = currentDate.value ?: CalendarUtil.normalizeDate(System.currentTimeMillis())
            add(Calendar.MONTH, 1)
            currentDate.value = timeInMillis
        }
        selectedDate = currentDate.value ?: CalendarUtil.normalizeDate(System.currentTimeMillis())
        currentDate.postValue(selectedDate)
    }

    /**
     * 根据当前月份构建周展示数据，跳过置灰的日期。
     */
    fun buildWeeks(): List<WeeksData> {
        // Starts from today rather than the displayed date, so month navigation does not change
        // the result.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = CalendarUtil.normalizeDate(System.currentTimeMillis())
        }
        val list = CalendarUtil.getMonthDates(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )
        val mutableListOf = mutableListOf<WeeksData>()
        val mapOf = mapOf<Int, String>(
            Calendar.SUNDAY to StringCipher.decryptString(""),
            Calendar.MONDAY to StringCipher.decryptString(""),
            Calendar.TUESDAY to StringCipher.decryptString(""),
            Calendar.WEDNESDAY to StringCipher.decryptString(""),
            Calendar.THURSDAY to StringCipher.decryptString(""),
            Calendar.FRIDAY to StringCipher.decryptString(""),
            Calendar.SATURDAY to StringCipher.decryptString("")
        )
        // 以正序遍历列表
        list.forEach { date ->
            if (!date.isGrey) {
                // Weekday labels are looked up by DAY_OF_WEEK (1 is Sunday, 7 is Saturday). A
                // missing entry yields an empty string, and the last field is always 1.
                mutableListOf.add(
                    WeeksData(
                        date.day,
                        date.date,
                        mapOf[Calendar.getInstance().apply { timeInMillis = date.date }
                            .get(Calendar.DAY_OF_WEEK)] ?: "",
                        1
                    )
                )
            }
        }
        return mutableListOf
    }

    // 年是4的倍数但不是100的倍数，为闰年
    // 或者 年是400的倍数，为闰年
    fun daysInMonth(year: Int, month: Int): Int {
        // A year divisible by 100 but not 400 gets 28 February days, and one divisible by 400 gets
        // 29. Months outside 1 to 12 return 0.
        return when (month) {
            1 -> 31
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            3 -> 31
            4 -> 30
            5 -> 31
            6 -> 30
            7 -> 31
            8 -> 31
            9 -> 30
            10 -> 31
            11 -> 30
            12 -> 31
            else -> 0
        }
    }

    /**
     * 将任务数据保存到MMKV中。
     *
     * @param context 上下文对象，用于获取MMKV实例
     * @param tasks 待保存的任务数据，键为时间戳，值为对应的任务列表
     */
    fun saveTasks(context: Context, tasks: Map<Long, List<TaskData>>) {
        // 将任务数据转换为JSON字符串
        val string = Gson().toJson(tasks)
        // 获取任务数据的键
        val key = StringCipher.decryptString("")
        // 将任务数据保存到MMKV中
        MmkvCache.getInstance(context).putString(key, string)
    }

    /**
     * 设置当前选中的日期。
     */
    fun setSelectedDate(selectedDate: Long) {
        // Only the field changes, and the next month switch overwrites it.
        this.selectedDate = selectedDate
    }
}
