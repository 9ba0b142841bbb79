/*
 * Shows TitleImgUrl items as an icon loaded from url with a type label beneath it. The row whose
 * layout position equals selectedPosition is marked by showing its stroke view, and
 * setSelectedPosition moves that mark.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolItemDailyDrinkWaterIconBinding
import unnamed.ImageLoader

class DailyDrinkWaterAddAdapter :
    BaseQuickAdapter<TitleImgUrl, DailyDrinkWaterAddAdapter.ViewHolder>(R.layout.tool_item_daily_drink_water_icon, null) {
    /**
     * Starts at -1, so no stroke shows until a selection is set.
     */
    private var selectedPosition = -1

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row hides its stroke
     * again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: TitleImgUrl) {
        val binding = holder.binding
        ImageLoader.with(context).load(item.url).into(binding.icon)
        binding.type.text = item.type
        if (holder.layoutPosition == selectedPosition) {
            binding.stroke.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the stroke's space, so rows keep their size when
            // the selection changes.
            binding.stroke.visibility = View.INVISIBLE
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemDailyDrinkWaterIconBinding = ToolItemDailyDrinkWaterIconBinding.bind(view)
    }
}
