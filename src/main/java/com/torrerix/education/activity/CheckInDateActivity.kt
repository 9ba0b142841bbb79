/*
 * Shows a month grid of days where the user checks in and gives names to days, keeping that state
 * in a map keyed by each day's start time. onViewInflate reads the diary data from the intent and
 * builds the adapter. It then wires the views and applies the theme colour and background. Every
 * change to the map is followed by adapter.setDateStates so the grid redraws. Month navigation
 * goes through the view model, whose observed selected date rebuilds the grid's day list, and the
 * map is handed back to the view model on every pause.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.StringCipher
import unnamed.TimeUtils

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {

    private val viewModel = CheckInDiaryViewModel()
    private lateinit var adapter: CheckInDateAdapter
    private lateinit var diaryData: CheckInDiaryViewData

    // Day key of today, matched against CalenderData.Date.date
    private var selectedDate = CalendarUtil.getDayStart(System.currentTimeMillis())
    /**
     * Loaded once when the activity is constructed. Both click handlers change this same map
     * instance, and it is the one passed to saveDates.
     */
    private var checkInMap: MutableMap<Long, CheckInDate> = viewModel.loadDates(this)

    private fun initData() {
        binding.daka.setBackgroundColor(Color.parseColor(diaryData.themeColor))
        GlideUtils.loadBackground(diaryData.bgImgUrl, binding.root)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.last.setOnClickListener { viewModel.moveToPreviousMonth() }
        binding.up.setOnClickListener { viewModel.moveToNextMonth() }

        // Marks the selected day as checked in, or reports that it already is
        binding.daka.setOnClickListener {
            // Only the day held in selectedDate is affected, and nothing here ever changes that
            // value. A missing entry is created with state 1. An entry that already has state 1
            // only shows a toast. Any other entry gets state 1 and keeps its name.
            if (checkInMap.containsKey(selectedDate)) {
                val checkInDate = checkInMap[selectedDate]!!
                if (checkInDate.state == 1) {
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                } else {
                    checkInDate.state = 1
                }
            } else {
                checkInMap[selectedDate] = CheckInDate("", 1)
            }
            adapter.setDateStates(checkInMap)
        }

        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val day = quickAdapter.data[position] as CalenderData.Date
            // Grey cells are ignored. The dialog result renames an existing entry, or adds a new
            // one with state 0, so naming a day never checks it in.
            if (day.isGrey) return@setOnItemClickListener
            InputStringDialog(this, diaryData, StringCipher.decryptString("")) {
                val date = quickAdapter.getItem(position) as CalenderData.Date
                if (checkInMap.containsKey(date.date)) {
                    val checkInDate = checkInMap[date.date]!!
                    checkInDate.name = it
                } else {
                    checkInMap[date.date] = CheckInDate(it, 0)
                }
                adapter.setDateStates(checkInMap)
            }.show()
        }

        // Runs after onViewInflate has created the adapter, and fills the grid before the
        // observer's first update.
        loadMonthDates()

        // Seven columns, one for each weekday.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter
        adapter.setDateStates(checkInMap)

        viewModel.getSelectedDate().observe(this) { date ->
            binding.date.text = TimeUtils.formatTimestampPlain(date)
            TimeUtils.setCalendarTime(date)
            // The month listed is the year and month pair that TimeUtils reports after
            // setCalendarTime, not the value of date itself.
            val current = TimeUtils.getCurrentDate()
            adapter.setList(CalendarUtil.getMonthDates(current.first, current.second)) // 更新数据
        }
    }

    private fun loadMonthDates() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads as 2 and is passed on as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        for (i in dates.indices) {
            val date = dates[i]
            // The list is set only when some cell's date equals selectedDate exactly, that is,
            // only when selectedDate falls among the returned dates.
            if (date.date == selectedDate) {
                binding.date.text = TimeUtils.formatTimestampPlain(date.date)
                binding.date.text = DateUtils2.getTodayCompact()
                adapter.setList(dates)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hands the map to saveDates each time the activity pauses, so any edit made since the
        // last pause is passed on.
        viewModel.saveDates(this, checkInMap)
    }

    override fun onViewInflate() {
        // Must run before the adapter is created and before initView, because both read diaryData.
        diaryData = intent.getSerializableExtra(StringCipher.decryptString("")) as CheckInDiaryViewData
        adapter = CheckInDateAdapter(diaryData)
        initView()
        initData()
    }

    override fun inflateBinding(): EducationActivityCheckInDateBinding {
        return EducationActivityCheckInDateBinding.inflate(layoutInflater)
    }
}
