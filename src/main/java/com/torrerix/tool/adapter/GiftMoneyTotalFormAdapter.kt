/*
 * Draws a summary table with one row for each GiftMoneyFormData, filling month, receive, send and
 * total columns. The style of each row is chosen by layoutPosition: position 0 is a header whose
 * text comes from StringCipher and not from the item, the last position gets rounded bottom
 * corners, and every other row gets square corners. Each branch sets all four corner radii and all
 * four text colors, because holders are reused at other positions. Since the header takes position
 * 0, the fields of data[0] are never shown.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyFormData
import com.torrerix.tool.databinding.ToolItemGiftMoneyTotalFormBinding
import unnamed.StringCipher

class GiftMoneyTotalFormAdapter : BaseQuickAdapter<GiftMoneyFormData, GiftMoneyTotalFormAdapter.ViewHolder>(R.layout.tool_item_gift_money_total_form) {

    override fun convert(holder: ViewHolder, item: GiftMoneyFormData) {
        val binding = holder.binding
        // The first row is the table header
        if (holder.layoutPosition == 0) {
            binding.month.text = StringCipher.hex2String("")
            binding.receive.text = StringCipher.hex2String("")
            binding.send.text = StringCipher.hex2String("")
            binding.total.text = StringCipher.hex2String("")
            binding.month.setTopLeftRadius(8f)
            binding.total.setTopRightRadius(8f)
            binding.month.setBottomLeftRadius(0f)
            binding.total.setBottomRightRadius(0f)
            binding.month.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.receive.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.send.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.total.setTextColor(Color.parseColor(StringCipher.hex2String("")))
        } else if (holder.layoutPosition == data.size - 1){
            binding.month.setBottomLeftRadius(8f)
            binding.total.setBottomRightRadius(8f)
            binding.month.setTopLeftRadius(0f)
            binding.total.setTopRightRadius(0f)
            binding.month.text = item.month
            binding.receive.text = item.receive
            binding.send.text = item.send
            binding.total.text = item.total
            binding.month.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.receive.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.send.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.total.setTextColor(Color.parseColor(StringCipher.hex2String("")))
        } else {
            binding.month.text = item.month
            binding.receive.text = item.receive
            binding.send.text = item.send
            binding.total.text = item.total
            // Middle rows set all four radii to 0, so a holder reused from the header or the last
            // row loses its rounding.
            binding.month.setBottomLeftRadius(0f)
            binding.total.setBottomRightRadius(0f)
            binding.month.setTopLeftRadius(0f)
            binding.total.setTopRightRadius(0f)
            binding.month.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.receive.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.send.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.total.setTextColor(Color.parseColor(StringCipher.hex2String("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGiftMoneyTotalFormBinding.bind(view)
    }
}
