/*
 * Shows a month calendar grid, a five-year picker and a list of typed mood records for the
 * selected day, and sums the current year's records in a report dialog. setDataJson must run
 * before initView, because the adapters, click handlers and icon loading all read the lateinit
 * viewData. initView must run before onResume, which uses dateAdapter. onResume reloads the record
 * map from the view model and saveData writes it back. Clicks on days, years, today, add and
 * delete change selectedDate and currentRecords, and add and delete write currentRecords back into
 * the map under selectedDate.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.OpenHappyCalendarDateAdapter
import com.torrerix.tool.adapter.OpenHappyCalendarRecordAdapter
import com.torrerix.tool.data.OpenHappyCalendarRecordData
import com.torrerix.tool.data.OpenHappyCalendarViewData
import com.torrerix.tool.databinding.ToolViewOpenHappyCalendarBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.OpenHappyCalendarAddDialog
import com.torrerix.tool.dialog.OpenHappyCalendarReportDialog
import com.torrerix.tool.viewmodel.OpenHappyCalendarViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class OpenHappyCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in initView through addView.
     */
    private val binding: ToolViewOpenHappyCalendarBinding = ToolViewOpenHappyCalendarBinding.inflate(
        LayoutInflater.from(context))
    private val recordAdapter = OpenHappyCalendarRecordAdapter()
    private val viewModel = OpenHappyCalendarViewModel()
    private lateinit var viewData: OpenHappyCalendarViewData
    private lateinit var exchangeAdapter: ExchangeAdapter
    private lateinit var dateAdapter: OpenHappyCalendarDateAdapter

    /**
     * Lookups use todayMillis and the date of grid cells as keys, so keys must be the same
     * day-start millisecond values.
     */
    private var recordsByDate: MutableMap<Long, MutableList<OpenHappyCalendarRecordData>> = mutableMapOf()
    private var todayMillis = CalendarUtil.getDayStart(System.currentTimeMillis())
    /**
     * When taken from the map this is the same list object as the map entry, so add and remove
     * also change the stored day.
     */
    private var currentRecords = mutableListOf<OpenHappyCalendarRecordData>()
    /**
     * Key under which add and delete store currentRecords; it starts at today.
     */
    private var selectedDate = todayMillis

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Failing to call this before initView leaves viewData uninitialized, and the first read
        // throws.
        viewData = Gson().fromJson(dataJson, OpenHappyCalendarViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun onResume() {
        // Replaces the whole map on every resume, then shows today's records; recordEmp is hidden
        // when today has at least one record.
        recordsByDate = viewModel.loadRecords(context)
        binding.recordEmp.isInvisible = ((
                recordsByDate.get(todayMillis) ?: mutableListOf()) as List<OpenHappyCalendarRecordData>).isNotEmpty()
        currentRecords = recordsByDate.get(todayMillis) ?: mutableListOf()
        recordAdapter.setList(currentRecords)
        dateAdapter.setRecordsByDate(recordsByDate)
    }

    override fun saveData() {
        // Persists the whole map, including lists changed in place by add and delete.
        viewModel.saveRecords(context, recordsByDate)
    }

    override fun initView() {
        addView(binding.root)
        // Must precede initClick, which registers listeners on exchangeAdapter and dateAdapter.
        initRecyclerViews()
        initClick()
        loadIcons()
    }

    @SuppressLint("")
    private fun initRecyclerViews() {
        exchangeAdapter = ExchangeAdapter(viewData)
        binding.yearRecycler.layoutManager = LinearLayoutManager(context)
        binding.yearRecycler.adapter = exchangeAdapter
        initYearList()
        // Position 0 holds the current year, because initYearList lists years newest first.
        exchangeAdapter.setSelectedPosition(0)

        dateAdapter = OpenHappyCalendarDateAdapter(viewData)
        // Seven columns give one column per weekday.
        binding.dateRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.dateRecycler.adapter = dateAdapter
        setTodayData(todayMillis)

        binding.recordRecycler.layoutManager = LinearLayoutManager(context)
        binding.recordRecycler.adapter = recordAdapter

        // Fires on each currentMonth change from previousMonth or nextMonth. Calendar.MONTH is
        // zero-based, so a March value yields 2 and shows 3. The grid is then rebuilt from the
        // pair returned by TimeUtils.getCurrentDate.
        viewModel.currentMonth.observe(this) {
            val c = Calendar.getInstance().apply { timeInMillis = it }
            val month = c.get(Calendar.MONTH) + 1
            val year = c.get(Calendar.YEAR)
            binding.date.text = "$month"
            binding.year.text = "$year"
            TimeUtils.setCalendarTime(it)
            val date = TimeUtils.getCurrentDate()
            dateAdapter.setList(CalendarUtil.getMonthDates(date.first, date.second))
        }
    }

    @SuppressLint("")
    private fun initYearList() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.year.text = "$currentYear"
        val yearList = mutableListOf<Int>()
        // Builds the current year and the four before it; for year Y the list is Y, Y-1, Y-2, Y-3,
        // Y-4.
        for (i in 0 until 5) {
            yearList.add(currentYear - i)
        }
        exchangeAdapter.setList(yearList.map { "$it" })
    }

    @SuppressLint("", "SimpleDateFormat")
    private fun setTodayData(mDate: Long) {
        val c = Calendar.getInstance().apply { timeInMillis = mDate }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        binding.year.text = "$year"
        val monthDates = CalendarUtil.getMonthDates(year, month)
        // The cell is selected, the date text set and the grid replaced only when some cell's date
        // equals mDate exactly. A value that is not a day start matches nothing and leaves the
        // grid as it was.
        monthDates.forEachIndexed { index, date ->
            if (date.date == mDate) {
                dateAdapter.setSelectedPosition(index)
                val format = SimpleDateFormat(StringCipher.decryptString(""))
                binding.date.text = format.format(date.date)
                dateAdapter.setList(monthDates)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.last.setOnClickListener {
            viewModel.previousMonth()
        }

        binding.next.setOnClickListener {
            viewModel.nextMonth()
            // Only the next button clears the grid selection; the previous button leaves it.
            dateAdapter.setSelectedPosition(-1)
        }

        binding.toToday.setOnClickListener {
            setTodayData(todayMillis)
            dateAdapter.setSelectedPosition(-1)
            binding.container2.text = StringCipher.decryptString("")
            // A day missing from the map gets a fresh list, which enters the map only when a
            // record is added.
            currentRecords = recordsByDate.get(todayMillis) ?: mutableListOf()
            selectedDate = todayMillis
            recordAdapter.setList(currentRecords)
            binding.recordEmp.isInvisible = (recordsByDate.get(todayMillis) ?: mutableListOf()).isNotEmpty()
        }

        binding.year.setOnClickListener {
            // Toggles the year list: it becomes invisible when it was visible and visible when it
            // was invisible.
            binding.yearContainer.isInvisible = binding.yearContainer.isVisible
        }

        binding.add.setOnClickListener {
            OpenHappyCalendarAddDialog(context, viewData) { newRecord ->
                currentRecords.add(0, newRecord)
                recordAdapter.setList(currentRecords)
                recordsByDate.put(selectedDate, currentRecords)
                binding.recordEmp.isInvisible = true
            }.show()
        }

        binding.container3.setOnClickListener {
            showReportDialog()
        }

        exchangeAdapter.setOnItemClickListener { _, _, position ->
            val selectedItem = exchangeAdapter.getItem(position) as String
            // The year number is the first part of each label after splitting, for both the shown
            // year and the clicked item.
            val lastYear = binding.year.text.split(StringCipher.decryptString(""))[0].toInt()
            val currentYear = selectedItem.split(StringCipher.decryptString(""))[0].toInt()
            binding.year.text = selectedItem
            binding.yearContainer.isInvisible = true
            exchangeAdapter.setSelectedPosition(position)
            dateAdapter.setSelectedPosition(-1)
            // Move the shown month twelve steps per year of difference
            val difference = currentYear - lastYear
            // Example: going from shown year Y to Y-2 gives difference -2, so previousMonth runs
            // 24 times and the observer fires on each step. A difference of 0 runs no steps.
            if (difference > 0) {
                for (i in 0 until difference * 12) {
                    viewModel.nextMonth()
                }
            } else {
                for (i in 0 until abs(difference) * 12) {
                    viewModel.previousMonth()
                }
            }
        }

        dateAdapter.setOnItemClickListener { _, _, position ->
            val item = dateAdapter.getItem(position) as CalenderData.Date
            // Grey cells are ignored, so they never change the selection or the records shown.
            if (item.isGrey) return@setOnItemClickListener
            dateAdapter.setSelectedPosition(position)
            // Today gets one fixed label; any other day gets its formatted timestamp followed by a
            // suffix.
            if (item.date == todayMillis) {
                binding.container2.text = StringCipher.decryptString("")
            } else {
                val day = DateUtils2.formatTimestamp(item.date) + StringCipher.decryptString("")
                binding.container2.text = day
            }
            val newRecords = recordsByDate.get(item.date) ?: mutableListOf()
            currentRecords = newRecords
            recordAdapter.setList(newRecords)
            selectedDate = item.date
            binding.recordEmp.isInvisible = (recordsByDate.get(item.date) ?: mutableListOf()).isNotEmpty()
        }

        recordAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val data = adapter.getItem(position) as OpenHappyCalendarRecordData
            // Only the del child is handled, and removal waits for confirmation in DeleteDialog.
            when(view.id) {
                R.id.del -> {
                    DeleteDialog(context, viewData.themeColor, StringCipher.decryptString("")){
                        // Removes the first record equal to data, then stores the changed list
                        // under selectedDate.
                        currentRecords.remove(data)
                        recordAdapter.setList(currentRecords)
                        binding.recordEmp.isInvisible = currentRecords.isNotEmpty()
                        recordsByDate.put(selectedDate, currentRecords)
                    }.show()
                }
            }
        }
    }

    @SuppressLint("")
    private fun showReportDialog() {
        // The report covers the year of todayMillis, not the year shown in the grid.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = todayMillis
            set(Calendar.MONTH, 0)
            set(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Start of the range: January 1 at 00:00:00.000.
        val startOfYear = calendar.timeInMillis

        calendar.set(Calendar.MONTH, 11)
        calendar.set(Calendar.DATE, 31)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        // End of the range: December 31 at 23:59:59.999. Both bounds are inclusive in the
        // comparison below.
        val endOfYear = calendar.timeInMillis

        var happyMood = 0; var restMood = 0

        recordsByDate.forEach { (t, u) ->
            if(t >= startOfYear && t <= endOfYear) {
                u.forEach {
                    // Records of type 1 count as happy; every other type counts as rest.
                    if(it.type == 1) {
                        happyMood++
                    } else {
                        restMood++
                    }
                }
            }
        }

        val reportText =
            StringCipher.decryptString("") + happyMood + StringCipher.decryptString("") + restMood + StringCipher.decryptString("")
        // Level 0 when nothing was recorded this year, otherwise chosen by the count difference
        var level = 3
        // Example: 9 rest and 2 happy gives 7, so level 1. 3 rest and 10 happy gives -7, so level
        // 2. Any difference from -5 to 5, such as 4 rest and 1 happy, keeps level 3.
        if(restMood - happyMood > 5) level = 1
        else if(restMood - happyMood < -5) level = 2
        // Zero counts give a difference of 0, which would keep level 3, so this check comes last
        // to override it with 0.
        if(happyMood == 0 && restMood == 0) level = 0

        val dialog = OpenHappyCalendarReportDialog(context, reportText, level)
        dialog.show()
        // Cancel behaviour is set after show, and outside touches also dismiss the dialog.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun loadIcons() {
        // The arrow icons come from fixed sources, while the today and add icons use URLs from
        // viewData.
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(binding.last)
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(binding.next)
        ImageLoader3.with(context).load(viewData.toTodayIconUrl).into(binding.toToday)
        ImageLoader3.with(context).load(viewData.addIconUrl).into(binding.add)
    }
}
