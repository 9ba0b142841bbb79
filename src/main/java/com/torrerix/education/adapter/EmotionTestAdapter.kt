/*
 * Renders a calendar grid of CalenderData.Date cells, showing each day number. Non-grey days that
 * have a recorded state also show one of three state icons. setDayStates replaces the
 * date-to-state map and redraws every cell. convert looks up each cell's date in that map to
 * choose the icon, and grey cells get a different text color.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class EmotionTestAdapter : BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemEmotionTestDateBinding.bind(view)
    }

    /**
     * Keys are matched against item.date. Values index into stateIcons, so only 0, 1 and 2 are
     * valid states.
     */
    private var dayStates: Map<Long, Int> = mutableMapOf()
    private val stateIcons = listOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )

    fun setDayStates(states: Map<Long, Int>) {
        dayStates = states
        // Rebinds every cell, since any date may have gained or lost a state.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.apply {
            container.text = item.day.toString()
            if (!item.isGrey) {
                if (dayStates.containsKey(item.date)) {
                    // A stored state below 0 or above 2 throws IndexOutOfBoundsException here.
                    ImageLoader3.with(context).load(stateIcons[dayStates[item.date]!!]).into(img)
                    img.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    img.visibility = View.INVISIBLE
                }
                container.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            } else {
                container.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }
}
