/*
 * Binds SaveMoneyTaskData rows that show the task name and end time, coloured from a shared
 * SaveMoneyCanViewData. The del button is a child-click target, so the host receives its taps
 * through the adapter's child-click listener and decides what they do.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.databinding.ToolItemSaveMoneyCanAdultTaskBinding
import unnamed.StringDecoder

/**
 * viewData's docColor and themeColor must be strings that Color.parseColor accepts, such as
 * "#RRGGBB".
 */
class SaveMoneyCanAdultTaskAdapter(val viewData: SaveMoneyCanViewData) :
    BaseQuickAdapter<SaveMoneyTaskData, SaveMoneyCanAdultTaskAdapter.ViewHolder>(R.layout.tool_item_save_money_can_adult_task) {

    /**
     * Registering R.id.del sends taps on it to the child-click listener instead of the item click.
     */
    init {
        addChildClickViewIds(R.id.del)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemSaveMoneyCanAdultTaskBinding =
            ToolItemSaveMoneyCanAdultTaskBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: SaveMoneyTaskData) {
        val binding = holder.binding
        binding.container.text = item.taskName
        binding.date.text = item.endTime + StringDecoder.decryptString("")
        // docColor fills the button and themeColor colours its text.
        binding.del.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.del.setTextColor(Color.parseColor(viewData.themeColor))
    }
}
