/*
 * Lists RedPckRecordData rows with the amount, the way and the date, and can tint the delete icon.
 * setFilterColor stores the tint and redraws all rows; convert applies it only when a value has
 * been set.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.databinding.ToolItemRedPckBinding
import unnamed.StringDecoder

class RedPckAdapter :
    BaseQuickAdapter<RedPckRecordData, RedPckAdapter.RedPckViewHolder>(R.layout.tool_item_red_pck) {

    /**
     * Stays empty until setFilterColor is called; while it is blank, the delete icon keeps its own
     * colours.
     */
    private var filterColor = ""

    fun setFilterColor(color: String) {
        filterColor = color
        notifyDataSetChanged()
    }

    class RedPckViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemRedPckBinding = ToolItemRedPckBinding.bind(view)
    }

    override fun convert(holder: RedPckViewHolder, item: RedPckRecordData) {
        val binding = holder.binding
        if (filterColor.isNotBlank()) {
            binding.itemDelete.setColorFilter(Color.parseColor(filterColor))
        }

        // The amount is followed by a decoded suffix string.
        binding.itemMoney.text = "${item.money}${StringDecoder.decryptString("")}"

        // Way and date are joined by one space; for example, "A" and "B" give "A B".
        binding.itemDate.text = "${item.way} ${item.date}"
    }
}
