package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ExtraTodoDao
import unnamed.StringCipher
import unnamed.isSameDayAs

class ExtraTodoViewModel(private val dao: ExtraTodoDao) : BaseViewModel() {
    private val calendar = Calendar.getInstance()

    /**
     * Calendar field 1 is YEAR and field 2 is the zero-based MONTH, so adding 1 gives a month in
     * 1..12, the range `YearMonth` expects.
     */
    private val year = calendar.get(1)
    private val month = calendar.get(2) + 1

    private val position = MutableLiveData(0)
    val positionData: LiveData<Int> = position

    private val selectedDate = MutableLiveData(0L)
    val selectedDateData: LiveData<Long> = selectedDate

    private val yearMonth = MutableLiveData(YearMonth(year, month))
    val yearMonthData: LiveData<YearMonth> = yearMonth

    /**
     * A day's index in this list, divided by 7, gives its week row, which `weekPosition` stores.
     */
    private val calendarList =
        MutableLiveData(CalendarUtil.getPagerCurrentMonth(year, month))
    val calendarListData: LiveData<List<CalenderData.Date>> =
        calendarList

    private val weekPosition = MutableLiveData(0)
    val weekPositionData: LiveData<Int> = weekPosition

    private val mode = MutableLiveData(0)
    val modeData: LiveData<Int> = mode

    private val selectedDay = MutableLiveData(System.currentTimeMillis())
    val selectedDayData: LiveData<Long> = selectedDay

    /**
     * Start and end times hold milliseconds after midnight, not absolute timestamps.
     */
    private val startTime = MutableLiveData(timeToMillis(StringCipher.decode("")))
    val startTimeData: LiveData<Long> = startTime

    private val endTime = MutableLiveData(timeToMillis(StringCipher.decode("")))
    val endTimeData: LiveData<Long> = endTime

    private val allDay = MutableLiveData(false)
    val allDayData: LiveData<Boolean> = allDay

    private val description = MutableLiveData("")
    val descriptionData: LiveData<String> get() = description

    /**
     * Only `observeTodos` reassigns this, which is why the setter is private.
     */
    var todoList: LiveData<List<ExtraTodoEntity>> = MutableLiveData()
        private set

    /**
     * The split is limited to two parts. The hour is required, and the minute falls back to 0 when
     * it is missing or not numeric. For example, hour 9 and minute 30 give 9*3,600,000 + 30*60,000
     * = 34,200,000.
     */
    fun timeToMillis(timeStr: String): Long {
        val parts = timeStr.split(StringCipher.decode(""), limit = 2)
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: throw IllegalArgumentException(StringCipher.decode(""))
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0

        require(hour in 0..23) { StringCipher.decode("") }
        require(minute in 0..59) { StringCipher.decode("") }

        return (hour * 60 * 60 * 1000L) + (minute * 60 * 1000L)
    }

    fun setSelectedDate(millis: Long) {
        selectedDate.value = millis
        // `indexOfFirst` yields -1 when no day matches, and a null list also becomes -1. Since -1
        // / 7 is 0 in integer division, the week falls back to row 0. A match at index 16 gives
        // row 2.
        val index =
            calendarList.value?.indexOfFirst {
                it.date.isSameDayAs(
                    millis
                )
            }
        setWeekPosition((index ?: -1) / 7)
    }

    fun setEndTime(millis: Long) {
        endTime.value = millis
    }

    fun setStartTime(millis: Long) {
        startTime.value = millis
    }

    fun setMode(mode: Int) {
        this.mode.value = mode
    }

    fun setAllDay(allDay: Boolean) {
        this.allDay.value = allDay
    }

    fun setPosition(position: Int) {
        this.position.value = position
    }

    fun setCalendarList(calendarList: List<CalenderData.Date>) {
        this.calendarList.value = calendarList
    }

    fun setDescription(descriptionText: String) {
        description.value = descriptionText
    }

    fun setWeekPosition(position: Int) {
        weekPosition.value = position
    }

    fun setYearMonth(yearAndMonth: YearMonth) {
        yearMonth.value = YearMonth(year, month)
    }

    /**
     * The value is stored as local midnight of the given day, taken from `getDayRange`.
     */
    fun setSelectedDay(millis: Long) {
        selectedDay.value = getDayRange(millis).first
    }

    /**
     * Rolls over across year ends: month 12 steps to month 1 of the next year, and month 1 steps
     * back to month 12 of the previous year.
     */
    data class YearMonth(val year: Int, val month: Int) {
        fun next(): YearMonth {
            val newYear = if (month == 12) year + 1 else year
            val newMonth = if (month == 12) 1 else month + 1
            return YearMonth(newYear, newMonth)
        }

        fun previous(): YearMonth {
            val newYear = if (month == 1) year - 1 else year
            val newMonth = if (month == 1) 12 else month - 1
            return YearMonth(newYear, newMonth)

        }
    }

    /**
     * Mode 0 inserts; every other mode updates. The `complete` callback runs on
     * `Dispatchers.Main`.
     */
    fun addTodo(mode: Int, entity: ExtraTodoEntity, complete: () -> Unit) = launch({
        when (mode) {
            0 -> dao.insertTodo(entity)
            else -> dao.updateTodo(entity)
        }
    }, complete = {
        withContext(Dispatchers.Main) {
            complete()
        }
    })

    /**
     * No completion callback is given, so callers are not told when the delete ends.
     */
    fun removeTodo(entity: ExtraTodoEntity) = launch({ dao.deleteTodo(entity) },)

    /**
     * With 35 days there are five rows, 0..4. Stepping from row 4 finds no row 5, so the month
     * advances and row 0 is set, replacing the row that `nextMonth` computed.
     */
    fun nextWeek() {

        val index0 = weekPosition.value ?: 0
        val chunked = calendarList.value?.chunked(7) ?: listOf()
        println(StringCipher.decode("") + index0)
        val index = index0 + 1
        if (chunked.getOrNull(index) == null) {
            nextMonth()
            weekPosition.value = 0
        } else {
            weekPosition.value = index
        }
    }

    /**
     * From row 0 the index becomes -1, and `getOrNull` returns null. The month then goes back, and
     * the week is set to the last row of `calendarList`, or -1 when the list is null.
     */
    fun previousWeek() {
        val index0 = weekPosition.value ?: 0
        val chunked = calendarList.value?.chunked(7) ?: listOf()
        println(StringCipher.decode("") + index0)
        val index = index0 - 1
        if (chunked.getOrNull(index) == null) {
            previousMonth()
            weekPosition.value = calendarList.value?.chunked(7)?.let { it.size - 1 } ?: -1
        } else {
            weekPosition.value = index
        }
    }

    /**
     * After moving the month, the week row is recomputed from where `selectedDate` sits in
     * `calendarList`. A missing date (-1) is clamped to row 0.
     */
    fun nextMonth() {

        yearMonth.value = yearMonth.value?.next()
        val index = calendarList.value?.indexOfFirst {
            it.date.isSameDayAs(selectedDate.value ?: 0)
        } ?: 0
        setWeekPosition((if (index >= 0) index else 0) / 7)
    }

    fun previousMonth() {
        yearMonth.value = yearMonth.value?.previous()

        val index = calendarList.value?.indexOfFirst {
            it.date.isSameDayAs(selectedDate.value ?: 0)
        } ?: 0
        setWeekPosition((if (index >= 0) index else 0) / 7)
    }
    /**
     * Accepts 0 through 86,399,999 milliseconds. For example, 34,230,000 ms is 570 whole minutes,
     * which gives hours 9 and minutes 30 for the format call.
     */
    @SuppressLint("DefaultLocale")
    fun formatTime(relativeMillis: Long): String {
        // 输入范围校验
        require(relativeMillis in 0 until 24 * 60 * 60 * 1000) { StringCipher.decode("") }

        // 计算小时与分钟（忽略秒）
        val totalMinutes = relativeMillis / (60 * 1000) // 转换为分钟
        val hours = (totalMinutes / 60).toInt()         // 计算小时部分
        val minutes = (totalMinutes % 60).toInt()       // 计算分钟部分

        return String.format(StringCipher.decode(""), hours, minutes)
    }
    /**
     * Both bounds use the device's local time zone. Using `add(DATE, 1)` instead of adding
     * 86,400,000 ms keeps the end correct on days shortened or lengthened by daylight-saving
     * shifts. The end is inclusive.
     */
    fun getDayRange(timestamp: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp   // 设置到指定时间戳
            // 清除时分秒毫秒
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startOfDay = calendar.timeInMillis // 当天开始时间戳

        // 获取下一天的开始时间
        calendar.add(Calendar.DATE, 1) // 加一天
        val endOfDay = calendar.timeInMillis - 1 // 当天结束时间戳（下一天开始时减1毫秒）
        return Pair(startOfDay, endOfDay)
    }

    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val range = getDayRange(now)
        todoList.removeObservers(owner)

        todoList = if (all)
            dao.getAllTodos()
        else
            dao.getTodosBetweenLive(range.first, range.second)
        todoList.observe(
            owner,
            observer
        )
    }
}
