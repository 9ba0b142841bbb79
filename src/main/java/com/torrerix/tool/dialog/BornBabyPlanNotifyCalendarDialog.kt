/*
 * Shows a month grid of days for picking one date, allowed only within a span of weeks counted
 * from a start time that the view model loads. The view model also holds the shown month in a
 * LiveData, and each new value redraws the header and the adapter's days. initView must call
 * initCalendar before bindListeners, because the allowed span is worked out once from the loaded
 * startTime. A tap inside the span records the day, a tap outside shows a toast, and the confirm
 * button passes the recorded millis to the callback and closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.adapter.BornBabyPlanNotifyCalendarAdapter
import com.torrerix.tool.data.BornBabyNotifyData
import com.torrerix.tool.databinding.ToolDialogBornBabyPlanNotifyCalendarBinding
import com.torrerix.tool.viewmodel.BornBabyViewModel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

class BornBabyPlanNotifyCalendarDialog(val dialogContext: Context,val viewData : BaseJsonViewData, val data : BornBabyNotifyData, val click : ((Long) -> Unit)) : BaseDialog<ToolDialogBornBabyPlanNotifyCalendarBinding>(dialogContext) {

    private val viewModel = BornBabyViewModel()
    private val dateAdapter by lazy { BornBabyPlanNotifyCalendarAdapter(viewData) }
    private var startTime = 0L
    /**
     * Fixed length of one day, 86,400,000 ms; every week offset below is a multiple of it.
     */
    private val dayMillis = 24 * 60 * 60 * 1000L

    /**
     * Millis handed to the callback on confirm; it stays 0 until a day is tapped or showMonth
     * finds an exact match.
     */
    private var selectedDate = 0L


    override fun createBinding(): ToolDialogBornBabyPlanNotifyCalendarBinding =
        ToolDialogBornBabyPlanNotifyCalendarBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        initCalendar()
        bindListeners()
    }

    private fun initCalendar() {
        startTime = viewModel.loadSavedMillis(dialogContext)
        binding.dateRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.dateRecycler.adapter = dateAdapter
        // Opens on the first allowed week: with range.first = 2 the shown month is the one
        // containing startTime plus 14 days.
        val c = startTime  + (data.range.first * 7 * dayMillis)
        showMonth(c)

        // Requires dialogContext to be a LifecycleOwner, or the cast throws ClassCastException.
        // The grid is rebuilt from the year and month that TimeUtils reports after being given the
        // new millis.
        viewModel.dateLiveData.observe(dialogContext as LifecycleOwner) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            val month = calendar[Calendar.MONTH] + 1
            val year = calendar[Calendar.YEAR]
            binding.date.text = year.toString() + "" + month + ""
            TimeUtils.setCalendarTime(it)
            val (currentYear, currentMonth) = TimeUtils.getCurrentDate()
            val currentDate =  CalendarUtil.getMonthDates(currentYear, currentMonth)
            dateAdapter.setList(currentDate)
        }
    }

    private fun bindListeners() {
        binding.last.setOnClickListener {
            viewModel.moveToPreviousMonth()
            // Clearing the highlight stops the old month's cell position from marking a day in the
            // new month.
            dateAdapter.setSelectedPosition(-1)
        }

        binding.next.setOnClickListener {
            viewModel.moveToNextMonth()
            dateAdapter.setSelectedPosition(-1)
        }

        // Both ends are inclusive: with range (2, 3) the allowed span runs from startTime + 14
        // days to startTime + 27 days.
        val s = startTime  + (data.range.first * 7 * dayMillis)
        val e = startTime  + (data.range.second * 7 * dayMillis)  + (6 * dayMillis) // 偏移到该周最后一天

        dateAdapter.setOnItemClickListener { adapter, _, position ->
            val date = adapter.getItem(position) as CalenderData.Date
            // Grey cells are ignored silently, with no toast.
            if (date.isGrey) return@setOnItemClickListener
            if (s <= date.date && date.date <= e) {
                dateAdapter.setSelectedPosition(position)
                dateAdapter.setSelectedDate(date.date)
                selectedDate = date.date
            } else {
                // A one-week range puts a single number in the message; otherwise first and second
                // are joined by a dash.
                if(data.range.first == data.range.second){
                    ToastHelper.showToast(dialogContext,StringCipher.decrypt("") + data.range.first + StringCipher.decrypt(""),600)
                }else{
                    ToastHelper.showToast(dialogContext,StringCipher.decrypt("") + data.range.first + "-" + data.range.second + StringCipher.decrypt(""),600)
                }

            }
        }

        binding.yes.setOnClickListener {
            click.invoke(selectedDate)
            dismiss()
        }
    }

    private fun showMonth(mDate : Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = mDate
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH] + 1
        binding.date.text = year.toString() + "" + month + ""

        val currentDates = CalendarUtil.getMonthDates(year, month)
        val start = CalendarUtil.getDayStart(mDate)
        // The LiveData keeps this value, so the observer attached after this call still receives
        // it and loads the month.
        viewModel.dateLiveData.value = start
        viewModel.setSelectedMillis(start)
        currentDates.forEachIndexed{
                i,date ->
            if(date.date == mDate){
                dateAdapter.setSelectedPosition(i)
                selectedDate = date.date
                dateAdapter.setList(currentDates)
            }
        }

    }

}
