/*
 * Shows the Monday-to-Sunday week that contains a date as a seven-column grid and selects that
 * date's cell. A heading above the grid shows the formatted date. Attaching to a window sets up
 * the grid and builds the current week. setDate rebuilds the grid for another date. Click
 * callbacks for back-today, rollback and day cells are passed in by the caller, and weekDays maps
 * a clicked position back to its day. A date set before attachment is replaced, because attaching
 * rebuilds the week for the current time.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.StringCipher

class ExcellenceCalendarView : FrameLayout {


    val binding = EducationViewExcellenceCalendarBinding.inflate(LayoutInflater.from(context))

    private val weekDays = mutableListOf<ExcellenceWeekData>()
    private val adapter = ExcellenceWeekAdapter()


    constructor(context: Context) : this(context, null)

    constructor(context: Context,  attributeSet: AttributeSet?) : super(context,attributeSet){
        addView(binding.root)
    }

    // 日期格式化
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)

        val format = SimpleDateFormat(StringCipher.decrypt(""))
        return format.format(date)
    }

    private fun initViews() {
        binding.apply {
            dateTv.text = formatDate(System.currentTimeMillis())
            // Seven columns place one week in a single row.
            recycler.layoutManager = GridLayoutManager(context, 7)
            recycler.adapter = adapter;
        }

    }

    // 获取当前的week
    private fun initCalendar() {
        buildWeek(System.currentTimeMillis())
    }

    /**
     * weekDays is rebuilt from empty each time, so it always holds exactly seven entries in
     * adapter order.
     */
    private fun buildWeek(date: Long) {
        weekDays.clear()
        var index = 0;
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // With Monday as the first day of the week, setting DAY_OF_WEEK to MONDAY moves back to
        // that week's Monday. For example, a Sunday maps to the Monday six days earlier, not the
        // following one.
        calendar.firstDayOfWeek = Calendar.MONDAY

        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        for (i in 0 until 7) {
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so 1 is added to get January = 1.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Records which of the seven cells is the requested day. For a Wednesday, index
            // becomes 2. If nothing matches, index stays 0.
            if (CalendarUtil.dayOf(date) == CalendarUtil.dayOf(calendar.timeInMillis)) {
                index = i
            }

            weekDays.add(ExcellenceWeekData(year, month, day, CalendarUtil.dayOf(calendar.timeInMillis)))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        adapter.setList(weekDays)
        adapter.setSelectedPosition(index)

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        initCalendar()
    }

    fun setDate(date: Long) {
        buildWeek(date)
        binding.dateTv.text = formatDate(date)
    }


    fun setBackTodayClickListener(callback: () -> Unit) {
        binding.backToday.setOnClickListener {
            callback()
        }
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadImage(url,binding.root)
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
    }

    fun setItemCalendarClickListener(callback: (ExcellenceWeekData) -> Unit){
        // The lambda's adapter parameter shadows the field, so this.adapter is used to move the
        // selection before the callback receives the matching weekDays entry.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.setSelectedPosition(position)
            callback(weekDays[position])

        }

    }

    fun setRollBackClickListener(callback : () -> Unit){
        binding.rollbackPlan.setOnClickListener {
            callback()
        }
    }

    fun setGradientColors(startColor:String,endColor:String){
        val background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            Color.parseColor(startColor),Color.parseColor(endColor)))
        binding.root.background = background
    }


}
