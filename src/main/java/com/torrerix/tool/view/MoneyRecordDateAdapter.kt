/*
 * Shows date strings and highlights at most one: setSelectedPosition stores an index and rebinds
 * every row, and convert compares each holder's layout position with it. A match gets
 * viewData.themeColor behind the text; the other rows get decrypted colours.
 */
package com.torrerix.tool.view

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemMoneyRecordDateBinding
import unnamed.StringCipher

class MoneyRecordDateAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<String, MoneyRecordDateAdapter.ViewHolder>(R.layout.tool_item_money_record_date) {

    /**
     * The value -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMoneyRecordDateBinding.bind(view)
    }

    fun setSelectedPosition(index: Int) {
        selectedPosition = index
        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: ViewHolder,
        item: String
    ) {
        val binding = holder.binding
        binding.text.text = item
        if (holder.layoutPosition == selectedPosition) {
            // Color.parseColor throws if themeColor is not a valid colour string.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        } else {
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }
}
