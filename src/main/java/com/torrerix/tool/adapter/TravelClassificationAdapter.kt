/*
 * Shows TravelAccountItemData entries with an icon, a label, a close icon and a selection marker.
 * Setting selectedPosition rebinds every row, and convert compares it with each holder's layout
 * position to decide where the marker appears.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolItemTravelAccountAddBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelClassificationAdapter :
    BaseQuickAdapter<TravelAccountItemData, TravelClassificationAdapter.ClassificationViewHolder>(R.layout.tool_item_travel_account_add) {

    class ClassificationViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemTravelAccountAddBinding = ToolItemTravelAccountAddBinding.bind(view)
    }

    /**
     * Starts at 6, so the row at layout position 6 is marked until another value is set.
     */
    var selectedPosition = 6
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: ClassificationViewHolder, item: TravelAccountItemData) {
        holder.binding.let {
            ImageLoader3.with(context.applicationContext)
                .load(item.iv)
                .into(it.icon)
            ImageLoader3.with(context.applicationContext)
                .load(StringCipher.decryptString(""))
                .into(it.close)
            it.label.text = item.name
            // The close icon shows only when there are more than 8 rows, on positions 7 onward
            // except the last. With 10 rows, positions 7 and 8 show it and position 9 does not.
            if (itemCount > 8 && holder.layoutPosition >= 7 && holder.layoutPosition != itemCount - 1) {
                it.close.visibility = View.VISIBLE
            } else {
                it.close.visibility = View.INVISIBLE
            }

            if (selectedPosition == holder.layoutPosition) {
                it.select.visibility = View.VISIBLE
            } else {
                it.select.visibility = View.INVISIBLE
            }
        }
    }

}
