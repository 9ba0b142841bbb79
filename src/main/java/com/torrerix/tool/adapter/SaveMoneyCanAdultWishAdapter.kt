/*
 * Shows WishData rows by name, each with a dis button and an agree button coloured from
 * SaveMoneyCanViewData. Both buttons are child-click targets for the host. The constructor's code
 * sets the mode: when it is 2, agree is removed and dis gets a different decoded label.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.WishData
import com.torrerix.tool.databinding.ToolItemSaveMoneyCanAdaultWishBinding
import unnamed.StringDecoder

/**
 * code is fixed for each adapter instance, so every row uses the same mode.
 */
class SaveMoneyCanAdultWishAdapter(val viewData: SaveMoneyCanViewData, val code: Int) :
    BaseQuickAdapter<WishData, SaveMoneyCanAdultWishAdapter.ViewHolder>(R.layout.tool_item_save_money_can_adault_wish) {

    init {
        addChildClickViewIds(R.id.dis, R.id.agree)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemSaveMoneyCanAdaultWishBinding =
            ToolItemSaveMoneyCanAdaultWishBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: WishData) {
        val binding = holder.binding
        binding.name.text = item.wishName
        binding.dis.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.dis.setTextColor(Color.parseColor(viewData.themeColor))

        // agree is filled with themeColor, while dis uses docColor as its fill.
        binding.agree.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // With code 2, GONE takes agree out of the layout. Any other value, including 0 or a
        // negative number, shows agree and gives dis the other label.
        if (code == 2) {
            binding.agree.visibility = View.GONE
            binding.dis.text = StringDecoder.decryptString("")
        } else {
            binding.agree.visibility = View.VISIBLE
            binding.dis.text = StringDecoder.decryptString("")
        }
    }
}
