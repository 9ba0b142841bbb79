/*
 * Lists achievement levels, each with a progress text and a button whose look depends on
 * item.isAchieved. The shared count times, set through setTimes, drives the progress of every
 * unachieved row, capped at that row's level. Taps on a button reach BaseQuickAdapter's
 * child-click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AchievementsData
import com.torrerix.tool.data.DailyGoodBagViewData
import com.torrerix.tool.databinding.ToolItemDailyGoodBagBinding
import unnamed.StringCipher

class DailyGoodBagAdapter(val viewData: DailyGoodBagViewData) :
    BaseQuickAdapter<AchievementsData,
            DailyGoodBagAdapter.ViewHolder>(R.layout.tool_item_daily_good_bag, null) {

    /**
     * The current count shared by all rows. It starts at 0, so unachieved rows read 0/level until
     * setTimes is called.
     */
    private var times: Int = 0

    init {
        // Registers btn so its taps go to the caller's child-click listener rather than the row
        // click.
        addChildClickViewIds(R.id.btn)
    }

    /**
     * Every row's text depends on times, so the whole list is rebound.
     */
    fun setTimes(i: Int) {
        times = i
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: AchievementsData) {
        val binding = holder.binding
        if (item.isAchieved) {
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.btn.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            // Achieved rows always show level/level, whatever times holds.
            binding.container.text =
                StringCipher.decryptString("") + "${item.level}" + StringCipher.decryptString("") + item.level + "/" + item.level + ")"
            binding.btn.text = StringCipher.decryptString("")
        } else {
            // Caps progress at the level. With level 5, times 7 shows 5/5 and times 3 shows 3/5.
            // When times equals 5 the else branch also gives 5/5.
            if (times > item.level) {
                binding.container.text =
                    StringCipher.decryptString("") + "${item.level}" + StringCipher.decryptString("") + item.level + "/" + item.level + ")"
            } else {
                binding.container.text =
                    StringCipher.decryptString("") + "${item.level}" + StringCipher.decryptString("") + times + "/" + item.level + ")"
            }
            binding.btn.text = StringCipher.decryptString("")
            // Only unachieved buttons take the theme color, and parseColor throws if themeColor is
            // not a valid color string.
            binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.btn.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }


    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemDailyGoodBagBinding = ToolItemDailyGoodBagBinding.bind(view)
    }
}
