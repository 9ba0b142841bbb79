/*
 * Binds each string item into the money text view of a row. The row at selectedPosition gets the
 * theme color as its background, and every other row gets a fixed color. When code is 1, the text
 * size is set to 22.
 */
package com.torrerix.tool.view

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemExchangeRateBinding
import unnamed.StringCipher

class ExchangeAdapter(val viewData: BaseJsonViewData, private var code: Int = 0) :
    BaseQuickAdapter<String, ExchangeAdapter.ViewHolder>(R.layout.tool_item_exchange_rate) {

    /**
     * -1 leaves every row unhighlighted, since a bound holder never has a layout position of -1.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The full refresh repaints both the previously highlighted row and the new one.
        notifyDataSetChanged()
    }

    fun getCode(): Int {
        return code
    }

    fun setCode(code: Int) {
        this.code = code
    }

    override fun convert(holder: ViewHolder, item: String) {
        // The text size is set only when code is 1; other codes leave it unchanged.
        if (code == 1) {
            holder.binding.money.textSize = 22f
        }
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.money.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            holder.binding.money.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }
        holder.binding.money.text = item
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemExchangeRateBinding.bind(view)
    }

}
