/*
 * Lists type labels as strings and highlights one selected row, using the themeColor from the
 * given BaseJsonViewData as its background. Callers choose the row through setSelectedPosition,
 * which stores the index and rebinds every row so the old highlight is cleared and the new one is
 * drawn.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFuKangLiveTypeBinding
import unnamed.StringCipher

class FuKangLiveTypeAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<String, FuKangLiveTypeAdapter.ViewHolder>(R.layout.tool_item_fu_kang_live_type) {

    /**
     * Starts at -1, which matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.type.text = item
        holder.binding.type.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Rows are matched by their current layout position, so the index passed in must use the
        // same coordinates.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.type.setBackgroundColor(Color.parseColor(viewData.themeColor))
            holder.binding.type.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        } else {
            holder.binding.type.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            holder.binding.type.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuKangLiveTypeBinding.bind(itemView)
    }
}
