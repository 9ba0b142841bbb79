/*
 * Shows each type entry as an icon loaded from item.url with its type name as a label. The label
 * background takes themeColor from the BaseJsonViewData given at construction, and the text colour
 * is fixed.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolItemHappyCloseTypeBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseTypeAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<TitleImgUrl, HappyCloseTypeAdapter.ViewHolder>(R.layout.tool_item_happy_close_type) {

    override fun convert(holder: ViewHolder, item: TitleImgUrl) {
        holder.binding.apply {
            ImageLoader3.with(context)
                .load(item.url)
                .into(icon)
            text.text = item.type
            text.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            // Color.parseColor throws IllegalArgumentException for a string that is not a colour
            // such as "#RRGGBB", so viewData must supply a valid themeColor.
            text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view){
        val binding = ToolItemHappyCloseTypeBinding.bind(view)
    }
}
