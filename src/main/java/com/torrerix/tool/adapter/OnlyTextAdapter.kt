/*
 * Shows each string as a single text row, coloured with the textColor string given at
 * construction. The colour is parsed on each bind, so a malformed textColor makes Color.parseColor
 * throw when the first row is bound.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemOnlyTextBinding

class OnlyTextAdapter(val textColor: String) :
    BaseQuickAdapter<String, OnlyTextAdapter.ViewHolder>(
        R.layout.tool_item_only_text
    ) {
    override fun convert(holder: ViewHolder, item: String) {
        val view = holder.binding.itemText
        view.text = item
        view.setTextColor(Color.parseColor(textColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemOnlyTextBinding.bind(view)
    }
}
