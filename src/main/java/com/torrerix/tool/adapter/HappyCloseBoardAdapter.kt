/*
 * Shows each board entry's image from item.url and its type as the title, plus a tag image picked
 * by row position from a fixed list of five sources.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolItemHappyCloseBoardBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseBoardAdapter :
    BaseQuickAdapter<TitleImgUrl, HappyCloseBoardAdapter.ViewHolder>(R.layout.tool_item_happy_close_board) {

    override fun convert(holder: ViewHolder, item: TitleImgUrl) {
        // The list is rebuilt on every bind and indexed by layoutPosition, so it covers row
        // positions 0 to 4 only.
        val tags = mutableListOf(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        holder.binding.apply {
            ImageLoader3.with(context)
                .load(item.url)
                .into(image)
            title.text = item.type
            ImageLoader3.with(context)
                .load(tags[holder.layoutPosition])
                .into(tag)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view){
        val binding = ToolItemHappyCloseBoardBinding.bind(view)
    }
}
