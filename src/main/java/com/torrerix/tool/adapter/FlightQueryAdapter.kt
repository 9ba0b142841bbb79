/*
 * Binds each flight record to a row showing departure and arrival times and airports, the carrier
 * and flight number, and a duration worked out from the record's dates and times. The duration
 * text takes its color from textColor. setTextColor changes that color and redraws every row,
 * while setTextColorQuietly changes it without a redraw.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.AliFlightDTO
import com.torrerix.tool.databinding.ToolItemFlightQueryBinding
import unnamed.DateParser
import unnamed.ImageLoader3
import unnamed.StringCipher

class FlightQueryAdapter : BaseQuickAdapter<AliFlightDTO, FlightQueryAdapter.QueryViewHolder>(R.layout.tool_item_flight_query){

    /**
     * Must hold a string that Color.parseColor accepts, or convert throws IllegalArgumentException
     * for every row.
     */
    private var textColor = StringCipher.decryptString("")

    fun getTextColor(): String{
        return textColor
    }

    fun setTextColor(color: String) {
        textColor = color
        notifyDataSetChanged()
    }

    /**
     * Rows already on screen keep the old color until they are rebound.
     */
    fun setTextColorQuietly(s: String) {
        textColor = s
    }

    class QueryViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemFlightQueryBinding.bind(view)
    }

    override fun convert(holder: QueryViewHolder, item: AliFlightDTO) {
        holder.binding.let {
            ImageLoader3.with(context?.applicationContext).load(StringCipher.decryptString("")).into(it.horizontalArrow)
            it.stayTime.setTextColor(Color.parseColor(getTextColor()))
            it.startTime.text = item.startTime
            it.startLocation.text = item.startAirportCH
            it.endTime.text = item.endTime
            it.endLocation.text = item.endAirportCH

            // Each date is joined to its time before parsing. The difference is treated as
            // milliseconds, so whole 3,600,000 ms units give hours and the remainder divided by
            // 60,000 gives minutes.
            val startMillis = DateParser.toMillis(item.startDate + item.startTime)
            val endMillis = DateParser.toMillis(item.endDate + item.endTime)
            val intervalMillis = endMillis - startMillis
            var hour = intervalMillis / (1000 * 60 * 60)
            var minute = (intervalMillis % (1000 * 60 * 60)) / (1000 * 60)

            // Negative parts mean the end came before the start, so one day is added to the end.
            // For 23:30 to 01:10 on the same date, the raw result is -22 h -20 min, and
            // -80,400,000 + 86,400,000 = 6,000,000 ms gives 1 hour 40 minutes.
            if (hour < 0 || minute < 0) {
                //跨天航班
                val crossMillis = (endMillis + 1000 * 60 * 60 * 24) - startMillis
                hour = crossMillis / (1000 * 60 * 60)
                minute = (crossMillis % (1000 * 60 * 60)) / (1000 * 60)
            }

            it.stayTime.text = hour.toString() + "" + minute.toString() + ""
            it.flightId.text = item.flightAirwaysCH + " " + item.flightAirwaysEN + item.flightId
        }
    }
}
