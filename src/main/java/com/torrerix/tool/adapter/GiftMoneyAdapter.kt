/*
 * Renders gift-money records, putting name, tag, date and amount from each GiftMoneyData into text
 * views and loading an image into the cancel view. The send/receive label gets its text and colors
 * from one of two fixed sets, chosen by item.isSend. When viewData.isOld is 1, larger text and
 * label sizes are applied. Tag and amount take their colors from the view data's themeColor and
 * docColor. Taps on container and cancel go to the item-child click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolItemGiftMoneyBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class GiftMoneyAdapter(val viewData: GiftMoneyViewData) : BaseQuickAdapter<GiftMoneyData, GiftMoneyAdapter.ViewHolder>(
    R.layout.tool_item_gift_money) {

    init {
        addChildClickViewIds(R.id.container, R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: GiftMoneyData) {
        val binding = holder.binding
        ImageLoader.with(context)
            .load(StringCipher.hex2String(""))
            .into(binding.cancel)
        binding.container.text = item.name
        binding.tag.text  = item.tag
        binding.date.text = item.date
        binding.number.text  = item.amount
        // isOld comes from the adapter-wide viewData, so every row takes the same branch; when it
        // is not 1, the sizes from the layout stay as they are.
        if (viewData.isOld == 1) {
            binding.container.textSize = 20f
            binding.number.textSize = 32f
            binding.date.textSize = 16f
            binding.sendOrReceive.apply {
                // TextView width and height set here are in pixels and textSize is in sp, so the
                // labels take up a different share of the screen depending on its density.
                width = 56
                height = 26
                textSize = 18f
            }
            binding.tag.apply {
                width = 56
                height = 26
                textSize = 18f
            }
        }
        binding.tag.setTextColor(Color.parseColor(viewData.themeColor))
        binding.tag.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.number.setTextColor(Color.parseColor(viewData.themeColor))
        // Both branches set text, text color and background, so a holder reused from a sent row
        // cannot keep its sent styling when it shows a received one.
        if (item.isSend) {
            binding.sendOrReceive.text = StringCipher.hex2String("")
            binding.sendOrReceive.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.sendOrReceive.setBackgroundColor(Color.parseColor(StringCipher.hex2String("")))
        } else {
            binding.sendOrReceive.text = StringCipher.hex2String("")
            binding.sendOrReceive.setTextColor(Color.parseColor(StringCipher.hex2String("")))
            binding.sendOrReceive.setBackgroundColor(Color.parseColor(StringCipher.hex2String("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGiftMoneyBinding.bind(view)
    }
}
