/*
 * Shows a monthly calendar with a year picker and a task list for the chosen day, configured from
 * JSON parsed in setDataJson. Tasks live in dateTaskMap, keyed by day-start millis. onResume
 * reloads the map from the view model, saveData writes it back, and the click handlers edit
 * currentTasks and store it under selectedDate. Month navigation goes through the view model, and
 * its observed currentMonth value rebuilds the date grid. setDataJson must run before initView,
 * because the adapter setup and icon loading both read data.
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
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GoodDayCalendarDateAdapter
import com.torrerix.tool.adapter.OpenHappyTaskAdapter
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.data.OpenHappyTaskData
import com.torrerix.tool.databinding.ToolViewGoodDayCalendarBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.GoodDayCalendarAddDialog
import com.torrerix.tool.dialog.GoodDayTaskDetailedDialog
import com.torrerix.tool.viewmodel.OpenHappyCalendarViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

import unnamed.DateUtils
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TimeUtils

class GoodDayCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so initView has to add the root to this view itself.
     */
    private val binding = ToolViewGoodDayCalendarBinding.inflate(LayoutInflater.from(context))
    private val viewModel = OpenHappyCalendarViewModel()

    private lateinit var data: OpenHappyCalendarViewData
    /**
     * Keys are day values as produced by CalendarUtil.toDayMillis; a day with no entry is treated
     * as having no tasks.
     */
    private var dateTaskMap: MutableMap<Long, MutableList<OpenHappyTaskData>> = mutableMapOf()

    /**
     * Captured once when the view is built, and used as the key for the today shortcuts below.
     */
    private val today = CalendarUtil.toDayMillis(System.currentTimeMillis())
    /**
     * Key under which added or deleted tasks are written back into dateTaskMap.
     */
    private var selectedDate = today
    /**
     * When the day already has an entry, this is the same list object held in dateTaskMap, so
     * edits to it change the map directly.
     */
    private var currentTasks: MutableList<OpenHappyTaskData> = mutableListOf()

    private lateinit var dateAdapter: GoodDayCalendarDateAdapter
    private lateinit var exchangeAdapter: ExchangeAdapter
    private lateinit var taskAdapter: OpenHappyTaskAdapter

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, OpenHappyCalendarViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onResume() {
        // Relies on initView having created taskAdapter and dateAdapter; the list shown is reset
        // to today's tasks.
        dateTaskMap = viewModel.loadTasks(context)
        binding.recordEmp.visibility = if ((dateTaskMap[today] ?: mutableListOf()).isEmpty()) View.VISIBLE else View.INVISIBLE
        currentTasks = dateTaskMap[today] ?: mutableListOf()
        taskAdapter.setList(currentTasks)
        dateAdapter.setDateTaskMap(dateTaskMap)
    }

    override fun initView() {
        addView(binding.root)
        initAdapters()
        initClick()
        loadIcons()
    }

    override fun onRelease() {}

    override fun saveData() {
        viewModel.saveTasks(context, dateTaskMap)
    }

    @SuppressLint("")
    private fun initAdapters() {
        // data is lateinit, so this throws if setDataJson has not been called first.
        taskAdapter = OpenHappyTaskAdapter(data)
        exchangeAdapter = ExchangeAdapter(data, data.isBig)
        binding.yearRecycler.layoutManager = LinearLayoutManager(context)
        binding.yearRecycler.adapter = exchangeAdapter
        initYearList()
        // initYearList lists years newest first, so position 0 is the current year.
        exchangeAdapter.setSelectedPosition(0)

        dateAdapter = GoodDayCalendarDateAdapter(data)
        // Seven columns, one per weekday.
        binding.dateRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.dateRecycler.adapter = dateAdapter
        // Loads the current month into the grid and selects today's cell.
        setTodayData(today)

        binding.recordRecycler.layoutManager = LinearLayoutManager(context)
        binding.recordRecycler.adapter = taskAdapter

        // Each emitted month timestamp rebuilds the grid through onDataChanged.
        viewModel.currentMonth.observe(this, ::onDataChanged)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.last.setOnClickListener {
            viewModel.previousMonth()
        }
        binding.next.setOnClickListener {
            viewModel.nextMonth()
            // The selected index points at a cell of the old month, so it is cleared.
            dateAdapter.setSelectedPosition(-1)
        }
        binding.toToday.setOnClickListener {
            setTodayData(today)
            dateAdapter.setSelectedPosition(-1)
            binding.container2.text = StringDecoder.decode("")
            currentTasks = dateTaskMap[today] ?: mutableListOf()
            selectedDate = today
            taskAdapter.setList(currentTasks)
            binding.recordEmp.visibility = if ((dateTaskMap[today] ?: mutableListOf()).isEmpty()) View.VISIBLE else View.INVISIBLE
        }
        binding.year.setOnClickListener {
            binding.yearContainer.visibility = if (binding.yearContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        binding.add.setOnClickListener {
            val menu = GoodDayCalendarAddDialog(context, data) { newTask ->
                currentTasks.add(0, newTask)
                taskAdapter.setList(currentTasks)
                // Needed when the day had no entry, since currentTasks is then a fresh list not
                // yet in the map.
                dateTaskMap[selectedDate] = currentTasks
                binding.recordEmp.visibility = View.INVISIBLE
            }
            menu.show()
        }
        exchangeAdapter.setOnItemClickListener { adapter, _, pos ->
            val year = adapter.getItem(pos) as String
            // Both years are read as the integer before the first separator in their label text.
            val oldYear = binding.year.text.split(StringDecoder.decode(""))[0].toInt()
            val newYear = year.split(StringDecoder.decode(""))[0].toInt()
            binding.year.text = year
            binding.yearContainer.visibility = View.INVISIBLE
            exchangeAdapter.setSelectedPosition(pos)
            dateAdapter.setSelectedPosition(-1)
            // Each year is twelve month steps; going from 2024 to 2022 gives diff -2 and 24
            // previousMonth calls. A diff of 0 runs no steps.
            val diff = newYear - oldYear
            if (diff > 0) { // 向后走
                repeat(12 * diff) {
                    viewModel.nextMonth()
                }
            } else { // 向前走
                repeat(-diff * 12) {
                    viewModel.previousMonth()
                }
            }
        }
        dateAdapter.setOnItemClickListener { adapter, _, pos ->
            val data = adapter.getItem(pos) as CalenderData.Date
            // Cells flagged isGrey ignore taps and keep the current selection.
            if (data.isGrey) return@setOnItemClickListener
            dateAdapter.setSelectedPosition(pos)
            if (data.date == today) {
                binding.container2.text = StringDecoder.decode("")
            } else {
                val dateStr = DateUtils.formatTimestamp(data.date)
                binding.container2.text = dateStr + StringDecoder.decode("")
            }
            // Without an entry, the day gets a new empty list that is only put into the map once a
            // task is added.
            currentTasks = dateTaskMap[data.date] ?: mutableListOf()
            taskAdapter.setList(currentTasks)
            selectedDate = data.date
            binding.recordEmp.visibility = if ((dateTaskMap[data.date] ?: mutableListOf()).isEmpty()) View.VISIBLE else View.INVISIBLE
        }
        taskAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val task = adapter.getItem(pos) as OpenHappyTaskData
            if (view.id == R.id.del) {
                DeleteDialog(context, data.themeColor, StringDecoder.decode("")) {
                    // Removes the first element equal to task.
                    currentTasks.remove(task)
                    taskAdapter.setList(currentTasks)
                    binding.recordEmp.visibility = if (currentTasks.isEmpty()) View.VISIBLE else View.INVISIBLE
                    // Stored again so a list that was not yet in the map gets registered.
                    dateTaskMap[selectedDate] = currentTasks
                }.show()
            } else if (view.id == R.id.container) {
                // Inside run, this is the context, which is passed as the dialog's context.
                context.run {
                    GoodDayTaskDetailedDialog(this, task, data.isBig).apply {
                        show()
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                }
            }
        }
    }

    @SuppressLint("", "SimpleDateFormat")
    private fun setTodayData(mDate: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = mDate
        }
        val todayYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3, matching the 1 to 12 form
        // getMonthDays is called with here.
        val todayMonth = calendar.get(Calendar.MONTH) + 1
        binding.year.text = "$todayYear"
        val list = CalendarUtil.getMonthDays(todayYear, todayMonth)
        list.forEachIndexed { index, date ->
            if (date.date == mDate) {
                dateAdapter.setSelectedPosition(index)
                binding.date.text = SimpleDateFormat(StringDecoder.decode("")).format(date.date)
                dateAdapter.setList(list)
            }
        }
    }

    @SuppressLint("")
    private fun initYearList() {
        // Years come from the device clock: for 2024 the list is 2024, 2023, 2022, 2021, 2020.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.year.text = "$currentYear"
        val yearList = mutableListOf<String>().apply {
            listOf(currentYear, currentYear - 1, currentYear - 2, currentYear - 3, currentYear - 4).forEach {
                add("$it")
            }
        }
        exchangeAdapter.setList(yearList)
    }

    private fun loadIcons() {
        ImageLoader.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.last)
        ImageLoader.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.next)
        ImageLoader.with(context)
            .load(data.toTodayIconUrl)
            .into(binding.toToday)
        ImageLoader.with(context)
            .load(data.addIconUrl)
            .into(binding.add)

        // Only the value 1 enlarges the text; any other value keeps the layout's sizes.
        if (data.isBig == 1) {
            binding.date.textSize = 22f
            binding.container2.textSize = 22f
            binding.year.textSize = 22f
            binding.recordEmp.textSize = 18f
        }

    }

    /**
     * l is the timestamp of the month to display; the date label gets its 1 to 12 month number and
     * the year label its year.
     */
    private fun onDataChanged(l: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = l
        }
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        binding.date.text = "$month"
        binding.year.text = "$year"
        // 刷新日历
        TimeUtils.setCalendarTime(l)
        val (m,y) = TimeUtils.getCurrentDate()
        val dataList = CalendarUtil.getMonthDays(m, y)
        dateAdapter.setList(dataList)
    }

}
