/*
 * Binds one calendar day per cell. Each bind asks an ExcellenceViewmodel for a map of plans keyed
 * by date and colours the isPlan marker by whether the cell's date is a key. It then colours the
 * day number by selection first, then by whether the date is greyed. Selection is a single adapter
 * position: setSelectedPosition stores it and redraws every row, so only the cell at that position
 * takes the selected colour.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.StringCipher

class ExcellenceCalendarAdapter :
    BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(R.layout.education_item_excellence_date) {
    /**
     * Created by the adapter itself and used only to load the plan map.
     */
    private val viewModel = ExcellenceViewmodel()

    class CalendarViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceDateBinding.bind(view)
    }

    /**
     * -1 matches no layout position, so no cell looks selected until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1
    private var planList: Map<Long, List<ExcellencePlanData>> = mutableMapOf()

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        // The map is fetched again on every bind, so markers follow the plans as they are when
        // each cell is drawn.
        planList = viewModel.loadPlanMap(context)
        with(holder.binding) {
            // Lookup uses item.date directly as the key, so a marker shows only when a key equals
            // this value exactly.
            if (planList.containsKey(item.date)) {
                isPlan.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
            } else {
                isPlan.setBackgroundColor(Color.parseColor(StringCipher.dS("")))
            }
            // Selection is checked before isGrey, so a selected greyed day shows the selected
            // colour, not the grey one.
            if (selectedPosition == holder.layoutPosition) {
                day.setTextColor(Color.parseColor(StringCipher.dS(""))) // 选中后的颜色
            } else if (item .isGrey) {
                day.setTextColor(Color.parseColor(StringCipher.dS(""))) // 上个月或下个月的颜色
            } else {
                day.setTextColor(Color.parseColor(StringCipher.dS(""))) // 本月的颜色
            }
            day.text = item.day.toString()
        }
    }
}
