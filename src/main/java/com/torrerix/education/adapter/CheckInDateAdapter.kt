/*
 * Draws a check-in calendar of CalenderData.Date cells, showing for each day the name and state
 * stored in a map keyed by the date's millis. setDateStates replaces the whole map and redraws
 * every cell. Grey days are drawn blank, and non-grey days whose state is 1 get theme colours and
 * a visible image.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding
import java.util.LinkedHashMap
import unnamed.ImageLoader3
import unnamed.StringCipher

class CheckInDateAdapter(
    val viewData: CheckInDiaryViewData
): BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(R.layout.education_item_checkin_date) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinDateBinding.bind(view)
    }

    /**
     * Lookups use the exact millis in item.date, so a state is found only when its key equals that
     * value, not merely the same day.
     */
    private var dateStates: Map<Long, CheckInDate> = LinkedHashMap()
    fun setDateStates(map: Map<Long, CheckInDate>) {
        dateStates = map
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val theme = Color.parseColor(viewData.themeColor)
        val binding = holder.binding
        ImageLoader3.with(context).load(StringCipher.decode(""))
            .into(binding.img)
        binding.date.text = item.day.toString()
        if (dateStates.containsKey(item.date)) {
            // The key was checked just before, and the map holds non-null values, so the non-null
            // assertion holds.
            binding.edit.text = dateStates[item.date]!!.name
        } else {
            binding.edit.text = ""
        }
        if (item.isGrey) {
            binding.date.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.date.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            // INVISIBLE rather than GONE keeps the cell's layout size the same as on other days.
            binding.edit.visibility = View.INVISIBLE
            binding.img.visibility = View.INVISIBLE
        } else {
            binding.edit.visibility = View.VISIBLE
            // Any state other than 1, or no entry at all, falls to the plain colours in the else
            // branch.
            if (dateStates.containsKey(item.date) && dateStates[item.date]!!.state == 1) {
                binding.img.visibility = View.VISIBLE
                binding.date.setTextColor(theme)
                binding.date.setBackgroundColor(Color.parseColor(viewData.docColor))
                binding.edit.setTextColor(theme)
            } else {
                binding.img.visibility = View.INVISIBLE
                binding.date.setTextColor(Color.parseColor(StringCipher.decode("")))
                binding.date.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                binding.edit.setTextColor(Color.parseColor(StringCipher.decode("")))
            }
        }
    }
}
