/*
 * Shows a month grid of CalenderData.Date cells and paints each cell by whether it is the selected
 * day and whether it is grey, adding a stroke on the marked day. Callers feed cells through
 * setDates and change selectedDate or the marked day, and each of these redraws every cell. A tap
 * can first ask ExtraTodoViewModel to move a month, then reports the position and date to the
 * listener, then makes that date the selected one.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Calendar
import unnamed.DateUtil
import unnamed.StringCipher

class CalendarAdapter(
    private val viewData: BaseJsonViewData,
    private val viewModel: ExtraTodoViewModel
): BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(EducationItemCalendarBinding::inflate) {
    /**
     * Assigning this redraws all cells, and each cell is compared with it by calendar day through
     * DateUtil.isSameDay, not by exact millis.
     */
    var selectedDate: Long = 0
        @SuppressLint("NotifyDataSetChanged")
        set(day) {
            field = day
            notifyDataSetChanged()
        }
    private var dateClickListener: ((Int, Long) -> Unit)? = null
    private var dates = mutableListOf<CalenderData.Date>()
    // 标记日期
    private var markedDay: Long = 1L
    /**
     * Shared by onDateClicked to turn millis into month numbers; each use sets timeInMillis first.
     */
    private val calendar = Calendar.getInstance()
    @SuppressLint("NotifyDataSetChanged")
    fun setDates(list: List<CalenderData.Date>) {
        dates = list.toMutableList()
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setMarkedDay(day: Long) {
        markedDay = day
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return dates.size
    }
    fun setOnDateClickListener(listener: (Int, Long) -> Unit) {
        dateClickListener = listener
    }
    /**
     * Selected cells get the theme background whether grey or not, unselected grey cells get a
     * fixed background, and unselected current-month cells hide the background.
     */
    override fun bindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.bindItem(binding, position)
        val theme = Color.parseColor(viewData.themeColor)
        val item = dates[position]
        binding.label.text = item.day.toString()
        binding.strokeView.setStrokeColor(Color.parseColor(StringCipher.decode("")))
        if (DateUtil.isSameDay(selectedDate, item.date) && item.isGrey) {  // 选中的灰色日期
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(theme)
        } else if (!DateUtil.isSameDay(selectedDate, item.date) && item.isGrey) {   // 未选中的灰色日期
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        } else if (DateUtil.isSameDay(selectedDate, item.date) && !item.isGrey) {  // 选中的本月日期
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(theme)
        } else {   // 未选中的本月日期
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
        // The stroke is set apart from the selection colours above, so one cell can show both.
        if (DateUtil.isSameDay(markedDay, item.date)) {
            binding.strokeView.visibility = View.VISIBLE
        } else {
            binding.strokeView.visibility = View.GONE
        }

        binding.root.setOnClickListener { onDateClicked(item, position, it) }
    }
    @SensorsDataInstrumented
    private fun onDateClicked(item: CalenderData.Date, position: Int, view: View) {
        calendar.timeInMillis = item.date
        val year1 = calendar.get(Calendar.MONTH) + 1
        // The middle cell is taken as part of the shown month, so for a 42-cell March grid index
        // 21 gives 3, tapping a grey April 2 gives 4 > 3 and calls nextMonth, and a grey February
        // 27 gives 2 < 3 and calls previousMonth.
        calendar.timeInMillis = dates[(dates.size) / 2].date // 当前日历中月份
        val year2 = calendar.get(Calendar.MONTH) + 1
        println(StringCipher.decode("") + year1 + StringCipher.decode("") + year2)
        if (item.isGrey && year1 > year2) {
            viewModel.nextMonth()
        } else if (item.isGrey && year1 < year2) {
            viewModel.previousMonth()
        }
        // The listener runs before selectedDate changes, so reading that property inside it
        // returns the old selection.
        dateClickListener?.invoke(position, item.date)
        selectedDate = item.date
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
