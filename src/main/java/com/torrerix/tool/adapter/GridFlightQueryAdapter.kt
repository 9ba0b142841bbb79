/*
 * Shows one flight per grid cell. Each bind loads a fixed image into the line view, then writes
 * the start and end times, the start and end airport names, and a label built from the airline
 * names and the flight id.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.databinding.ToolItemGridFligtQueryBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GridFlightQueryAdapter :
    BaseQuickAdapter<AliFlightDTO, GridFlightQueryAdapter.QueryViewHolder>(R.layout.tool_item_grid_fligt_query) {

    class QueryViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGridFligtQueryBinding.bind(view)
    }

    override fun convert(holder: QueryViewHolder, item: AliFlightDTO) {

        val binding = holder.binding
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.lineIv)
        binding.startTime.setText(item.startTime)
        binding.startStation.setText(item.startAirportCH)
        binding.endTime.setText(item.endTime)
        binding.endStation.setText(item.endAirportCH)
        // The two airline names are separated by a space, and the id follows the second name
        // directly. For example, "X", "YZ" and "123" give "X YZ123".
        binding.id.setText("${item.flightAirwaysCH} ${item.flightAirwaysEN}${item.flightId}")
    }
}
