/*
 * Lists years held as Int items and highlights the row at selectedIndex, giving it docColor as
 * background and themeColor as text color; other rows get fixed colors from StringCipher. The
 * selection starts at 0 and changes only through setSelectedIndex.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolItemGiftMoneyTotalYearBinding
import unnamed.StringCipher

class GiftMoneyTotalYearAdapter(val viewData: GiftMoneyViewData): BaseQuickAdapter<Int, GiftMoneyTotalYearAdapter.ViewHolder>(R.layout.tool_item_gift_money_total_year) {
    private var selectedIndex = 0

    /**
     * The index is stored without checking its range, then every row is bound again, so the old
     * highlight is cleared and the new one drawn; a value outside the list leaves no row
     * highlighted.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: Int) {
        val binding = holder.binding
        binding.container.text = item.toString()
        // The check uses the row's layout position, so selectedIndex 2 highlights the third row as
        // laid out.
        if (holder.layoutPosition == selectedIndex) {
            binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
            binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.hex2String("")))
            binding.container.setTextColor(Color.parseColor(StringCipher.hex2String("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGiftMoneyTotalYearBinding.bind(view)
    }
}
