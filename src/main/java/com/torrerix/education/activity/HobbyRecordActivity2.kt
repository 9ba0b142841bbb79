/*
 * Shows one hobby's check-in record as a seven-column month calendar, with a progress bar for the
 * current week or month. onViewInflate reads the serialized activity data and the hobby index from
 * the intent, builds the adapter and wires the listeners. onResume then reloads the hobby list
 * from the view model, recomputes the stats and fills the calendar. The month arrows go through
 * the view model's date LiveData, whose observer replaces the adapter's day list. The stats and
 * calendar code both read hobbyList at hobbyIndex, so the list must be loaded before either runs.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.HobbyDetailedAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils

class HobbyRecordActivity2 : BaseActivity<EducationActivityHobbyRecord2Binding>() {

    private lateinit var activityData: BaseJsonViewData
    private var hobbyIndex = 0
    /**
     * Midnight of today, set at construction. updateCalendar matches each day entry against it by
     * exact equality.
     */
    private var selectedDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
    private lateinit var detailAdapter: HobbyDetailedAdapter
    /**
     * Holds the displayed month as date LiveData and loads the hobby check data.
     */
    private val viewModel: GoodDeedsRecordViewModel = GoodDeedsRecordViewModel()

    /**
     * Empty until onResume. refreshUi and updateCalendar index it with hobbyIndex, so an index
     * past its end throws.
     */
    private var hobbyList: List<HobbyCheckData> = ArrayList()

    override fun inflateBinding(): EducationActivityHobbyRecord2Binding {
        return EducationActivityHobbyRecord2Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        activityData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        GlideUtils.loadBackground(activityData.bgImgUrl, binding.root)
        hobbyIndex = intent.getIntExtra(StringCipher.decrypt(""), 0)
        detailAdapter = HobbyDetailedAdapter(activityData)
        // Seven columns lay the day list out one week per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.adapter = detailAdapter
        bindListeners()
    }

    private fun bindListeners(){
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.lastImage.setOnClickListener {
            viewModel.moveToPreviousMonth()
        }
        binding.upImage.setOnClickListener {
            viewModel.moveToNextMonth()
        }
        binding.editButton.setOnClickListener {
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            intent.putExtra(StringCipher.decrypt(""),activityData)
            intent.putExtra(StringCipher.decrypt(""),hobbyIndex)
            intent.putExtra(StringCipher.decrypt(""),1)
            startActivity(intent)
        }
        // Runs on each month change. setCalendarTime must run before getCurrentDate, whose pair
        // gives the year and month passed to getMonthDates.
        viewModel.date.observe(this){
            binding.dateView.text = TimeUtils.formatTimestampPlain(it)
            TimeUtils.setCalendarTime(it)
            val date = TimeUtils.getCurrentDate()
            detailAdapter.setList(CalendarUtil.getMonthDates(date.first , date.second))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so changes made while the edit screen was open appear on
        // return.
        hobbyList = viewModel.loadHobbyChecks(this)
        refreshUi()
        updateCalendar(selectedDate)
    }

    private fun refreshUi(){
        val hobby = hobbyList[hobbyIndex]
        binding.progressView.setFgColor(Color.parseColor(activityData.themeColor))
        binding.text2View.setTextColor(Color.parseColor(activityData.themeColor))
        binding.nameButton.text = hobby.name
        // Weekly hobbies are counted over the current Sunday-based week and others over the
        // current calendar month. Neither depends on the month shown in the calendar.
        val stats = if (hobby.isWeek) getWeekStats(hobby) else getMonthStats(hobby)
        val (finishedCount, totalCount) = stats
        binding.text1View.setText(StringCipher.decrypt(if (hobby.isWeek) "" else ""))
        binding.text2View.text = "$finishedCount"
        // A total of 0 gives 0 instead of a NaN division. For example, 3 of 4 gives 0.75, which is
        // shown as 75%.
        val progress = if (totalCount == 0) 0f else finishedCount.toFloat() / totalCount.toFloat()
        binding.progressView.setProgress(progress)
        binding.weightView.text = "${(progress * 100).toInt()}%"
    }
    private fun getWeekStats(hobby: HobbyCheckData): Pair<Int, Int> {
        // The weekly target is the number of slicing entries, so 3 entries means a goal of 3 days.
        val totalDayOfWeek = hobby.slicing.size
        val c = Calendar.getInstance()
        c.setFirstDayOfWeek(Calendar.SUNDAY)
        val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)

        if (dayOfWeek == Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_MONTH, 0)
        } else {
            // Steps back to Sunday. Wednesday is DAY_OF_WEEK 4, so 3 days are subtracted.
            c.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1))
        }
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val startOfWeek = c.timeInMillis
        c.add(Calendar.DAY_OF_MONTH, 6)
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        c.set(Calendar.MILLISECOND, 999)
        val endOfWeek = c.timeInMillis


        var completedCount = 0


        for (entry in hobby.map) {
            val date = entry.key
            val value = entry.value

            // Both ends of the range are inclusive. Only entries with value 1 count as completed.
            if (date in startOfWeek..endOfWeek && value == 1) {
                completedCount++
            }
        }

        return completedCount to totalDayOfWeek
    }


    private fun getMonthStats(hobby: HobbyCheckData): Pair<Int, Int> {

        val calendar = Calendar.getInstance()

        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        var totalDays = 0
        // Only slicing days that exist in this month count. Day 31 is dropped in a 30-day month,
        // so the total is the scheduled days of this month.
        for (checked in hobby.slicing) {
            if (checked in 1..maxDay) {
                totalDays++
            }
        }

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfMonth = calendar.timeInMillis


        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endOfMonth = calendar.timeInMillis

        var completedCount = 0

        for (entry in hobby.map) {
            val date = entry.key
            val value = entry.value

            // Counts value-1 entries whose key falls between the month start and end computed
            // above.
            if (date in startOfMonth..endOfMonth && value == 1) {
                completedCount++
            }
        }

        return completedCount to totalDays
    }

    private fun updateCalendar(date: Long) {
        val c = Calendar.getInstance()
        c.timeInMillis = date
        val year: Int = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month that getMonthDates
        // takes.
        val month: Int = c.get(Calendar.MONTH) + 1

        // 日历展示
        val calendarDayList = CalendarUtil.getMonthDates(year, month)
        detailAdapter.setList(calendarDayList)
        // The checked map and the hobby are passed to the adapter after the new day list.
        detailAdapter.setCheckedMap(hobbyList[hobbyIndex].map)
        detailAdapter.setCheckData(hobbyList[hobbyIndex])
        // The date label changes only when a day's date equals the given timestamp exactly.
        // Otherwise it keeps its previous text.
        calendarDayList.forEach {
            if (it.date == date) {
                binding.dateView.text = TimeUtils.formatTimestampPlain(it.date)
            }
        }
    }

}
