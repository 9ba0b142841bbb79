/*
 * Shows one picture per item, loaded from the item string by ImageLoader3, and marks the row whose
 * layout position equals the stored selection. setSelectedPosition redraws all rows, so only one
 * mark remains.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFloatingSelectBinding
import unnamed.ImageLoader3

class FloatStyleAdapter : BaseQuickAdapter<String, FloatStyleAdapter.FloatViewHolder>(R.layout.tool_item_floating_select) {

    /**
     * The value -1 matches no row, so no mark shows until a selection is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: FloatViewHolder, item: String) {
        holder.binding.let {
            ImageLoader3.with(context?.applicationContext).load(item).into(it.picture)
            it.group.visibility = if (selectedPosition == holder.layoutPosition) View.VISIBLE else View.GONE
        }
    }

    class FloatViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemFloatingSelectBinding.bind(view)
    }
}
