/*
 * Lists saying strings and styles every row from the FuKangStateViewData passed in: docColor fills
 * the row background and themeColor colors the text.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.databinding.ToolItemFuKangStateKidsSayingBinding

class FuKangStateKidsSayingAdapter(val viewData: FuKangStateViewData) :
    BaseQuickAdapter<String, FuKangStateKidsSayingAdapter.ViewHolder>(R.layout.tool_item_fu_kang_state_kids_saying) {

    override fun convert(holder: ViewHolder, item: String) {
        // Both colors go through Color.parseColor on every bind, so each must be a valid color
        // string or binding throws IllegalArgumentException.
        holder.binding.root.setBackgroundColor(Color.parseColor(viewData.docColor))
        holder.binding.saying.text = item
        holder.binding.saying.setTextColor(Color.parseColor(viewData.themeColor))
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuKangStateKidsSayingBinding.bind(itemView)
    }
}
