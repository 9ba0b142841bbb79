/*
 * Lists saved red-bag records, each showing an image, a sender-and-type line, an amount and a
 * date. BaseQuickAdapter inflates the item layout, and convert fills every row from one
 * MemoryRedBagData.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.databinding.ToolItemRedBagMemoryBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RedBagMemoryAdapter :
    BaseQuickAdapter<MemoryRedBagData, RedBagMemoryAdapter.ViewHolder>(R.layout.tool_item_red_bag_memory) {

    class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Bound once when the holder is created, so convert reuses the views instead of looking
         * them up on each bind.
         */
        val binding = ToolItemRedBagMemoryBinding.bind(view)

    }

    override fun convert(holder: ViewHolder, item: MemoryRedBagData) {
        holder.binding.run {
            ImageLoader3.with(context).load(item.imgUrl).into(img)
            // Sender and type are joined into one line of text.
            sender.text = item.sender + "" + item.type
            money.text = item.moneny + StringCipher.decryptString("")
            date.text = item.date
        }
    }
}
