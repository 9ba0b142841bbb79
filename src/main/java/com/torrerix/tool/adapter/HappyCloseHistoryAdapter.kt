/*
 * Lists plain strings as history rows, each showing its text and a delete icon loaded from a fixed
 * source.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemHappyCloseHistoryBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseHistoryAdapter :
    BaseQuickAdapter<String, HappyCloseHistoryAdapter.ViewHolder>(R.layout.tool_item_happy_close_history) {

    init {
        // Registers the del view for child clicks, so taps on it go to the adapter's item-child
        // click listener with the row position rather than to the row click listener.
        addChildClickViewIds(R.id.del)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyCloseHistoryBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            text.text = item
            ImageLoader3.with(context)
                .load(StringCipher.decryptString(""))
                .into(deleteIcon)
        }
    }
}
