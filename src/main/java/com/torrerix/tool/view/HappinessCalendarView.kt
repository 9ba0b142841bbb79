/*
 * Shows a month grid of dates with the "happiness" entries for the shown month listed below it.
 * Entries are kept in dataMap, grouped under the local start-of-month millis of their date, and
 * the whole map is stored as JSON in a key-value cache. setDataJson supplies viewData, which holds
 * the background, icon and theme colour. initView then wires the two adapters and click handlers,
 * reads the stored map and shows the current month. The arrows, add, edit and delete actions each
 * rebuild lists from dataMap and refresh both adapters. Every rebuild drops entries whose day
 * starts before today.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappinessCalendarAdapter
import com.torrerix.tool.adapter.HappinessDayAdapter
import com.torrerix.tool.data.HappinessCalendarData
import com.torrerix.tool.data.HappinessCalendarViewData
import com.torrerix.tool.databinding.ToolViewHappinessCanlendarBinding
import com.torrerix.tool.dialog.HappinessCalendarDialog
import java.util.Calendar
import java.util.TimeZone
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * A JsonBaseView subclass whose content comes from an inflated binding. Configuration arrives as
 * JSON through setDataJson.
 */
class HappinessCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; init attaches its root as this view's only child.
     */
    val binding =
        ToolViewHappinessCanlendarBinding.inflate(LayoutInflater.from(context))

    private val calendarAdapter = HappinessCalendarAdapter()
    private val dayAdapter = HappinessDayAdapter()
    private var viewData: HappinessCalendarViewData = HappinessCalendarViewData()
    /**
     * Key is the result of getMonthStartMillis for an entry's date, and value is that month's
     * entries. Both adapters read from it and saveDataList persists it whole.
     */
    private var dataMap: MutableMap<Long, MutableList<HappinessCalendarData>> =
        mutableMapOf()
    /**
     * Anchor day for month navigation: setDateList adds or subtracts one month from it.
     */
    private var selectedTime: Long =
        System.currentTimeMillis()
    /**
     * Key of the month on screen; chooses which dataMap list feeds dayAdapter.
     */
    private var monthStartMillis: Long =
        getMonthStartMillis(System.currentTimeMillis())

    init {
        addView(binding.root)
    }

    /**
     * Any instant within a month maps to the same key in the default time zone. For example, 17
     * March 14:30 becomes 1 March 00:00:00.000 local time, which is why entries of one month group
     * together.
     */
    fun getMonthStartMillis(timestamp: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = timestamp

        // 将日期设置为当月的1号
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // 将时间设置为0点0分0秒0毫秒
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis // 返回当月1号的0点时间戳
    }

    /**
     * Replaces viewData entirely. bindContent and the dialogs read it later, so it must be set
     * before initView to take effect.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, HappinessCalendarViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {}

    /**
     * Adapters and listeners are attached first, so bindContent's setNewData calls land on wired
     * lists.
     */
    override fun initView() {
        initViews()
        bindContent()
    }

    private fun initViews() {
        // Seven columns, one per weekday cell of the month grid.
        binding.calendar.layoutManager = GridLayoutManager(context, 7)
        binding.calendar.adapter = calendarAdapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = dayAdapter

        binding.add.setOnClickListener {
            // Passes true, the theme colour and no existing entry. The second callback receives
            // the filled-in entry and stores it through addData.
            HappinessCalendarDialog(context,
                true,
                viewData.themeColor,
                null,
                { },
                {
                    addData(it)
                }).show()
        }

        // Left steps back one month and right steps forward.
        binding.leftArrow.setOnClickListener { setDateList(true) }
        binding.rightArrow.setOnClickListener { setDateList(false) }

        // Selection only highlights a cell; the list below keeps showing the whole month.
        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            calendarAdapter.selectPosition(position)
            updateEmptyView()
        }

        dayAdapter.addChildClickViewIds(
            R.id.delete,
            R.id.edit,
            R.id.layout
        )

        // position is the row index in dayAdapter.
        dayAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete -> {
                    // Uses the stored month list, falling back to the adapter's own list. The
                    // shortened list is put back in dataMap and saved.
                    val list = dataMap[monthStartMillis] ?: dayAdapter.data
                    list.removeAt(position)
                    dayAdapter.setNewData(list)
                    dataMap[monthStartMillis] = list
                    calendarAdapter.setDateEvents(dataMap)
                    saveDataList()
                    updateEmptyView()
                }

                // Opens the dialog on the stored entry at this row; the result replaces it through
                // updateData.
                R.id.edit -> {
                    HappinessCalendarDialog(
                        context,
                        true,
                        viewData.themeColor,
                        dataMap[monthStartMillis]?.let {
                            it[position]
                        },
                        { },
                        {
                            updateData(it, position)
                            dayAdapter.notifyItemChanged(position)
                        }).show()
                }

                // Same dialog with the flag false and both callbacks empty, so nothing it returns
                // changes the data.
                R.id.layout -> {
                    HappinessCalendarDialog(context,
                        false,
                        viewData.themeColor,
                        dataMap[monthStartMillis]?.let {
                            it[position]
                        },
                        { },
                        { }).show()
                }
            }
        }
    }

    private fun bindContent() {
        GlideUtils.loadBackground(
            viewData.calendarBg ?: "",
            binding.calendarContainer
        )
        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.leftArrow)
        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.rightArrow)
        ImageLoader.with(context.applicationContext).load(
            viewData.happinessIcon ?: ""
        ).into(binding.icon)
        calendarAdapter.setHighlightColor(viewData.themeColor)
        dayAdapter.setColor(viewData.themeColor)
        // Loads dataMap from the cache before the month is reset and the lists are filled from it.
        getDataList()
        selectedTime = CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        monthStartMillis = getMonthStartMillis(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3 for getMonthDates and the
        // title.
        val month = calendar.get(Calendar.MONTH) + 1
        val dateList = CalendarUtil.getMonthDates(year, month)
        binding.calendarTitle.text =
            "" + year.toString() + "" + month.toString() + ""
        // Finds today's cell in the grid. index stays -1 when no date matches, and -1 is then
        // passed to selectPosition.
        var index = -1
        for (date in dateList) {
            if (CalendarUtil.getDayStartMillis(date.date) ==
                CalendarUtil.getDayStartMillis(selectedTime)
            ) {
                index = dateList.indexOf(date)
                break
            } else {
                index = -1
            }
        }
        calendarAdapter.setNewData(
            dateList
        )
        calendarAdapter.setDateEvents(dataMap)
        calendarAdapter.selectPosition(index)
        // A month with no stored entries shows an empty list.
        dayAdapter.setNewData(dataMap[monthStartMillis] ?: mutableListOf())
        updateEmptyView()
    }

    /**
     * The placeholder text is visible only while the day list has no rows.
     */
    private fun updateEmptyView() {
        if (dayAdapter.data.isEmpty()) {
            binding.nullTv.visibility = View.VISIBLE
        } else {
            binding.nullTv.visibility = View.GONE
        }
    }

    /**
     * A missing or blank stored string yields an empty map; otherwise Gson rebuilds the typed map.
     */
    private fun getDataList() {
        val data =
            MmkvCache.getMmkv(context)
                .getString(StringCipher.decryptString(""), "")
        dataMap = if (data.orEmpty().isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(
                data,
                object : TypeToken<MutableMap<Long, MutableList<HappinessCalendarData>>>() {}.type
            )
        }

        // Keeps entries whose day starts today or later, then sorts by negated weight, which gives
        // descending order. For example, weights 1, 5, 3 become 5, 3, 1.
        dataMap.let {
            it.forEach {
                val list = it.value.filter {
                    CalendarUtil.getDayStartMillis(it.date) >=
                        CalendarUtil.getDayStartMillis(System.currentTimeMillis())
                }.sortedBy {
                    -it.weight
                }.toMutableList()
                dataMap[it.key] = list
            }
        }
    }

    @SuppressLint("")
    private fun setDateList(isBack: Boolean) {
        dataMap.let {
            it.forEach {
                val list = it.value.filter {
                    CalendarUtil.getDayStartMillis(it.date) >=
                        CalendarUtil.getDayStartMillis(System.currentTimeMillis())
                }.sortedBy {
                    it.date
                }.toMutableList()
                dataMap[it.key] = list
            }
        }

        val cal = Calendar.getInstance().also {
            it.timeInMillis = selectedTime
            // Calendar.add clamps the day to the target month's length, so 31 January plus one
            // month lands on the last day of February.
            it.add(Calendar.MONTH, if (isBack) -1 else 1)
        }
        var index = -1
        selectedTime = CalendarUtil.getDayStartMillis(cal.timeInMillis)
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        monthStartMillis = getMonthStartMillis(cal.timeInMillis)
        val dateList = CalendarUtil.getMonthDates(year, month)
        for (date in dateList) {
            if (CalendarUtil.getDayStartMillis(date.date) ==
                CalendarUtil.getDayStartMillis(selectedTime)
            ) {
                index = dateList.indexOf(date)
                break
            } else {
                index = -1
            }
        }
        // The index is computed against the new month's dateList, which is set just after.
        calendarAdapter.selectPosition(index)

        calendarAdapter.setNewData(
            dateList
        )
        calendarAdapter.setDateEvents(dataMap)
        dayAdapter.setNewData(dataMap[monthStartMillis] ?: mutableListOf())
        binding.calendarTitle.text =
            "" + year.toString() + "" + month.toString() + ""
        updateEmptyView()
    }

    /**
     * Orders entries by their "HH:mm" time. If either time is null the pair counts as equal, and a
     * string that doesn't parse throws ParseException. For example, "09:30" sorts before "14:05".
     */
    class DataComparator : Comparator<HappinessCalendarData> {
        override fun compare(
            o1: HappinessCalendarData?,
            o2: HappinessCalendarData?
        ): Int {
            val timeStr1 = o1?.time
            val timeStr2 = o2?.time

            if (timeStr1 == null || timeStr2 == null) {
                return 0
            }

            val time1 = java.text.SimpleDateFormat("HH:mm").parse(
                timeStr1
            )
            val time2 = java.text.SimpleDateFormat("HH:mm").parse(
                timeStr2
            )

            return time1.compareTo(time2)
        }
    }

    /**
     * compareValues places a null date before any non-null one.
     */
    class DateComparator : Comparator<HappinessCalendarData> {
        override fun compare(
            o1: HappinessCalendarData?,
            o2: HappinessCalendarData?
        ): Int {
            return compareValues(o1?.date, o2?.date)
        }
    }

    /**
     * Prunes past days and orders each month by time. The whole map is then written over the
     * previous stored JSON.
     */
    private fun saveDataList() {
        dataMap.let {
            it.forEach {
                val list = it.value.filter {
                    CalendarUtil.getDayStartMillis(it.date) >=
                        CalendarUtil.getDayStartMillis(System.currentTimeMillis())
                }.sortedWith(DataComparator())
                dataMap[it.key] = list.toMutableList()
            }
        }
        MmkvCache.getMmkv(context)
            .putString(
                StringCipher.decryptString(""),
                Gson().toJson(dataMap)
            )
    }

    /**
     * The key comes from the new entry's own date, so the entry may be stored under a month other
     * than the one on screen. For example, an April entry added while March is shown goes under
     * the April key, and the March list stays as it was.
     */
    private fun addData(it: HappinessCalendarData) {
        val key = getMonthStartMillis(it.date)
        val list =
            (
                dataMap[key] ?: mutableListOf()
                ).also { events ->
                events.add(it)
            }.filter {
                CalendarUtil.getDayStartMillis(it.date) >=
                    CalendarUtil.getDayStartMillis(System.currentTimeMillis())
            }.sortedWith(DataComparator())
        dataMap[key] = list.toMutableList()
        calendarAdapter.setDateEvents(dataMap)
        // Sorting by the "HH:mm" string matches clock order when hours and minutes are
        // zero-padded.
        val dayList = (dataMap[monthStartMillis] ?: mutableListOf())
            .filter {
                CalendarUtil.getDayStartMillis(it.date) >=
                    CalendarUtil.getDayStartMillis(System.currentTimeMillis())
            }.sortedBy { it.time }

        dayAdapter.setNewData(dayList.toMutableList())
        saveDataList()
        updateEmptyView()
    }

    /**
     * Replaces the element at position in the list of the edited entry's month. That list is then
     * re-sorted by date.
     */
    private fun updateData(it: HappinessCalendarData, position: Int) {
        val key = getMonthStartMillis(it.date)
        val list =
            (
                dataMap[key] ?: mutableListOf()
                ).also { events ->
                events.set(position, it)
            }.filter {
                CalendarUtil.getDayStartMillis(it.date) >=
                    CalendarUtil.getDayStartMillis(System.currentTimeMillis())
            }.sortedWith(DateComparator())
        dataMap[key] = list.toMutableList()
        calendarAdapter.setDateEvents(dataMap)
        val dayList = (dataMap[monthStartMillis] ?: mutableListOf())

        // dayAdapter receives the stored list object itself rather than a copy.
        dayAdapter.setNewData(dayList)
        saveDataList()
    }

    /**
     * Persisting happens in saveDataList after each change, not here.
     */
    override fun saveData() {

    }

    override fun onResume() {}

    override fun onRelease() {

    }
}
