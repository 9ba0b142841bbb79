/*
 * Binds calendar days and colours each one by the learn time recorded for that date.
 * setLearnPlanList indexes plan records by date into learnPlanMap, but only for dates already in
 * the adapter's data, so the day list must be set before the plan list. convert then looks each
 * day up in that map to pick its background colour. updateSelectedPosition marks one day, which
 * swaps which of its two views shows the learn-time colour.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding
import unnamed.StringCipher

class LearnPlanAdapter : BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(R.layout.education_item_learn_plan) {

    /**
     * Index of the highlighted day; -1 leaves every row unselected until updateSelectedPosition is
     * called.
     */
    var selectedPosition = -1
    private var learnPlanList: List<LearnPlanData> = ArrayList()
    /**
     * Plan records keyed by date; entries from earlier calls are never removed, and a later record
     * with the same date overwrites an earlier one.
     */
    var learnPlanMap: MutableMap<Long, LearnPlanData> = LinkedHashMap()

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setLearnPlanList(learnPlanList: List<LearnPlanData>) {
        this.learnPlanList = learnPlanList
        // The nested scan costs days times records; a record whose date matches no loaded day is
        // not stored.
        for (date in data) {
            for (data in learnPlanList) {
                if (date.date == data.date) {
                    learnPlanMap[data.date] = data
                }
            }
        }
        notifyDataSetChanged()
    }


    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {
        // Pick the day's colour from its recorded learn time
        val bgColor: Int = if (learnPlanMap.containsKey(item.date)) {
            val learnPlanData = learnPlanMap[item.date]
            val learnTime: Int? = learnPlanData?.learnTime?.toInt()
            // Branches are tried in order and the ranges share endpoints, so 0 takes the first
            // branch, 60 lands in 0..60 and 120 in 60..120; a null or negative time falls to else.
            val color: Int = when (learnTime) {
                0 -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
                in 0..60 -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
                in 60..120 -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
                in 120..180 -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
                in 180..Int.MAX_VALUE -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
                else -> {
                    Color.parseColor(StringCipher.decrypt(""))
                }
            }
            color
        } else {
            // Days with no record get a fixed default colour.
            Color.parseColor(StringCipher.decrypt(""))
        }

        // When the computed colour equals this one colour, the indicator view shows a substitute
        // colour instead.
        if (bgColor == Color.parseColor(StringCipher.decrypt("")))
            holder.binding.selectBg.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        else
            holder.binding.selectBg.setBackgroundColor(bgColor)

        // For the selected day the roles swap: the text cell gets a fixed highlight and the
        // indicator shows the learn-time colour, overriding any substitute set above.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            holder.binding.selectBg.setBackgroundColor(bgColor)
        } else {
            holder.binding.itemTv.setBackgroundColor(bgColor)
        }
    }

    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }
}
