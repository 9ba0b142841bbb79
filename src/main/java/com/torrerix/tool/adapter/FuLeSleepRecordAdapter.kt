/*
 * Lists FuLeSleepRecordData entries and shows each record's sleep time and date as the text the
 * data already holds.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.FuLeSleepRecordData
import com.torrerix.tool.databinding.ToolItemFuLeSleepRecordBinding

class FuLeSleepRecordAdapter :
    BaseQuickAdapter<FuLeSleepRecordData, FuLeSleepRecordAdapter.ViewHolder>(R.layout.tool_item_fu_le_sleep_record) {

    override fun convert(holder: ViewHolder, item: FuLeSleepRecordData) {
        // No formatting is applied here. The date is shown as stored, not passed through
        // DateUtils2 as the state adapters do.
        holder.binding.sleepTime.text = item.sleepTime
        holder.binding.date.text = item.date
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemFuLeSleepRecordBinding.bind(itemView)
    }
}
