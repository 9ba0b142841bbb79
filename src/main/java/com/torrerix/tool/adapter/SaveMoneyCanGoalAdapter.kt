/*
 * Shows WishData goals, each with a progress bar that compares a current count against the goal's
 * level. The count comes from SaveMoneyCanViewModel.getRedBag on every bind, so each row shows the
 * count from the moment it was drawn. goalBtn and goalShow are child-click targets for the host.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.WishData
import com.torrerix.tool.databinding.ToolItemSaveMoneyCanGoalBinding
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import unnamed.StringDecoder

class SaveMoneyCanGoalAdapter(val viewData: SaveMoneyCanViewData) :
    BaseQuickAdapter<WishData, SaveMoneyCanGoalAdapter.ViewHolder>(R.layout.tool_item_save_money_can_goal) {

    init {
        addChildClickViewIds(R.id.goalBtn, R.id.goalShow)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemSaveMoneyCanGoalBinding =
            ToolItemSaveMoneyCanGoalBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: WishData) {

        val binding = holder.binding
        binding.goalName.text = item.wishName

        // A new SaveMoneyCanViewModel is built for this call, and getRedBag receives the adapter's
        // context.
        val count = SaveMoneyCanViewModel().getRedBag(context)

        binding.text1.text = viewData.tag
        binding.text2.text = count.toString()
        // text3 shows a decoded prefix followed by the goal level.
        binding.text3.text = StringDecoder.decryptString("") + "${item.level}"

        binding.goalBtn.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // count is converted to Float first, so the division is floating-point: count 3 and level
        // 4 give 0.75 rather than the integer result 0.
        val ratio = count.toFloat() / item.level

        // Progress is capped at 1: count 6 and level 4 give 1.5, which is drawn as a full bar.
        if (ratio > 1f) {
            binding.progress.setProgress(1f)
        } else {
            binding.progress.setProgress(ratio)
        }
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        binding.progress.setBgColor(Color.parseColor(viewData.docColor))
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
    }
}
