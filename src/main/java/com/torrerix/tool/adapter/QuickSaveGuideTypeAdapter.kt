/*
 * Shows type labels as text cells with one selected. setSelectedPosition records an index and
 * redraws all rows. convert gives the selected row the theme background from viewData and its own
 * text colour, while every other row gets a fixed background and text colour from StringCipher.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemQuickSaveGuideTypeBinding
import unnamed.StringCipher

class QuickSaveGuideTypeAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<String, QuickSaveGuideTypeAdapter.ViewHolder>(R.layout.tool_item_quick_save_guide_type) {
    /**
     * The value -1 leaves every row unselected until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed so the previously selected row also loses its highlight.
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: String) {
        holder.binding.type.apply {
            text = item
            // Comparing against layoutPosition means the highlight follows the row's current place
            // in the list, not the item's value.
            if (holder.layoutPosition == selectedPosition) {
                setBackgroundColor(Color.parseColor(viewData.themeColor))
                setTextColor(Color.parseColor(StringCipher.decryptString("")))
            } else {
                // Each decrypted string must parse as a colour, or parseColor throws
                // IllegalArgumentException.
                setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemQuickSaveGuideTypeBinding = ToolItemQuickSaveGuideTypeBinding.bind(view)
    }
}
