/*
 * Colors each day cell of a month calendar for a hobby check-in plan. Grey padding days, days
 * already checked in, days the plan schedules and all other days each get their own text and
 * background colors. The host must call setCheckData before any cell is bound, because checkData
 * is lateinit and isDayChecked reads it. setCheckedMap supplies check-in records keyed by day
 * timestamp. convert picks the colors by precedence: grey first, then checked in, then scheduled.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringCipher

class HobbyDetailedAdapter(val viewData: BaseJsonViewData)
    : BaseQuickAdapter<CalenderData.Date, HobbyDetailedAdapter.ViewHolder>
(R.layout.education_item_hobby_month) {

    private val dateFormat = SimpleDateFormat(StringCipher.decode(""), Locale.getDefault())
    private lateinit var checkData: HobbyCheckData

    /**
     * Maps a day timestamp to its check-in state, where 1 means checked in. It starts empty so
     * cells can be bound before the host supplies records.
     */
    private var checkedMap: Map<Long, Int> = mutableMapOf()

    /**
     * A day is scheduled only on or after the plan's start time. Weekly plans store weekdays 0 to
     * 6 in slicing, with Sunday as 0. Monthly plans store days of the month. For example, a
     * Wednesday gives DAY_OF_WEEK 4, so 3 is looked up.
     */
    private fun isDayChecked(date: Long): Boolean {
        if (date < parseStartTime(checkData.startTime)) {
            return false
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        return if(checkData.isWeek) {
            // (0-6)0代表周日
            val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
            checkData.slicing.contains(currentDayOfWeek)
        }else {
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            checkData.slicing.contains(dayOfMonth)
        }
    }

    /**
     * A start time that fails to parse, or parses to null, falls back to 0. Every day then counts
     * as on or after the start, so slicing alone decides.
     */
    private fun parseStartTime(startTime: String): Long {
        return try {
            val date = dateFormat.parse(startTime)
            date?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    fun setCheckData(hobby: HobbyCheckData) {
        checkData = hobby
    }

    fun setCheckedMap(map: Map<Long, Int>) {
        checkedMap = map
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        binding.text.setText(item.day.toString())
        // 日期是否选中    
        if(item.isGrey) {
            binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }else {
            var option = isDayChecked(item.date)
            // A key that is present with any value other than 1 counts as not checked in, and the
            // cell falls through to the scheduled test.
            var selected = checkedMap.containsKey(item.date) && checkedMap[item.date] == 1
            if(selected) {
                binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }else {
                if(option){
                    binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                }else {
                    binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                }
            }
        }
        
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)

    }

}
