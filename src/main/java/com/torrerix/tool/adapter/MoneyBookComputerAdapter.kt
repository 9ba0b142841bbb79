/*
 * Shows each string in the list as a button label and colours the button by comparing the label
 * with two deciphered values. The items are plain strings, so the label text alone decides the
 * background.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemMoneyBookComputerBinding
import unnamed.StringCipher

class MoneyBookComputerAdapter : BaseQuickAdapter<String, MoneyBookComputerAdapter.ViewHolder>(
    R.layout.tool_item_money_book_computer
) {

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.btn.text = item
        // A label equal to either deciphered value gets one background and every other label gets
        // the second. Color.parseColor throws IllegalArgumentException if the deciphered text is
        // not a valid colour string.
        if (item == StringCipher.decrypt("") || item == StringCipher.decrypt("")) {
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        } else {
            binding.btn.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemMoneyBookComputerBinding.bind(view)
    }
}
