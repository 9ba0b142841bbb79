/*
 * Shows a list of text labels and highlights the one row whose layout position equals the selected
 * index, using the color string in viewData.docColor. Every other row gets a background parsed
 * from a StringCipher string. Callers move the highlight with setSelectedPosition, which rebinds
 * every row.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CreationCenterViewData
import com.torrerix.tool.databinding.ToolItemCreationCenterTypeBinding
import unnamed.StringCipher

class CreationCenterTypeAdapter(val viewData: CreationCenterViewData) :
    BaseQuickAdapter<String,
            CreationCenterTypeAdapter.ViewHolder>(R.layout.tool_item_creation_center_type, null) {

    /**
     * -1 matches no layout position, since positions start at 0, so no row is highlighted until a
     * selection is set.
     */
    private var selectedPosition = -1

    /**
     * Rebinding the whole list lets both the old and the new selected rows redraw. A value outside
     * the list simply leaves nothing highlighted.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.itemText.text = item
        if (holder.layoutPosition == selectedPosition) {
            // Color.parseColor throws IllegalArgumentException if docColor is not a valid color
            // string.
            holder.binding.itemText.setBackgroundColor(Color.parseColor(viewData.docColor))
        } else {
            holder.binding.itemText.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemCreationCenterTypeBinding = ToolItemCreationCenterTypeBinding.bind(view)
    }
}
