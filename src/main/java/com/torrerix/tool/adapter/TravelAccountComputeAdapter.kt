/*
 * Adapter for TravelAccountComputeData rows that only loads each item's iv image into the row's
 * icon view through ImageLoader3, using the application context.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.databinding.ToolItemTravelAccountComputerBinding
import unnamed.ImageLoader3

class TravelAccountComputeAdapter : BaseQuickAdapter<TravelAccountComputeData, TravelAccountComputeAdapter.ComputeViewHolder>(R.layout.tool_item_travel_account_computer) {

    /**
     * Binds the view binding once per holder, so convert can reach the row's views without
     * repeated lookups.
     */
    class ComputeViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemTravelAccountComputerBinding = ToolItemTravelAccountComputerBinding.bind(view)
    }

    override fun convert(holder: ComputeViewHolder, item: TravelAccountComputeData) {
        holder.binding.let {
            ImageLoader3.with(context.applicationContext)
                .load(item.iv)
                .into(it.icon)
        }
    }

}
