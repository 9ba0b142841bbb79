/*
 * Builds a timeline of memory red bags, where each row shows the item's image, a connector line
 * image and its date on one side.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.databinding.ToolItemTimeFlowRedBagBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class TimeFlowAdapter:BaseQuickAdapter<MemoryRedBagData, TimeFlowAdapter.ViewHolder>(
    R.layout.tool_item_time_flow_red_bag
) {
    override fun convert(holder: ViewHolder, item: MemoryRedBagData) {
        holder.binding.apply {
            ImageLoader3.with(context).load(item.imgUrl).into(img)
            // Both text views get the same date, so only their visibility has to change from row
            // to row.
            text1.setText(item.date)
            text2.setText(item.date)
            ImageLoader3.with(context).load(StringCipher.decrypt("")).into(line)
            // Even and odd rows show the date on alternate sides
            if (holder.layoutPosition % 2 == 0) {
                // For example, layoutPosition 0 shows text2 and hides text1, while position 1 does
                // the reverse. Both branches set both views because holders are recycled.
                text1.setVisibility(View.INVISIBLE)
                text2.setVisibility(View.VISIBLE)
            }
            else {
                text1.setVisibility(View.VISIBLE)
                text2.setVisibility(View.INVISIBLE)
            }


        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemTimeFlowRedBagBinding.bind(view)
    }
}
