/*
 * Shows a row of date labels, one of which can be highlighted. setSelectedPosition stores the
 * chosen index and redraws the whole list. convert then gives the row at that index the
 * viewData.btnImgUrl background and a highlight text colour, and gives every other row the plain
 * background and text colour.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolItemRedBagMemoryDateBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class RedBagMemoryDateAdapter(val viewData: RedBagMemoryViewData) :
    BaseQuickAdapter<String, RedBagMemoryDateAdapter.ViewHolder>(R.layout.tool_item_red_bag_memory_date) {

    /**
     * Starts at -1, which no bound row's position matches, so every date starts unselected.
     */
    private var selectedPosition = -1

    class ViewHolder(view: View) : BaseViewHolder(view) {


        val binding = ToolItemRedBagMemoryDateBinding.bind(view)

    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh rebinds both the previously highlighted row and the new one.
        notifyDataSetChanged()
    }


    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            dateText.text = item
            // The check uses the row's current adapter position, so it stays correct after the
            // holder is recycled.
            if (holder.bindingAdapterPosition == selectedPosition) {
                ImageLoader3.with(context).load(viewData.btnImgUrl).into(container)
                dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            } else {
                ImageLoader3.with(context).load(StringCipher.decryptString("")).into(container)
                dateText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }
}
