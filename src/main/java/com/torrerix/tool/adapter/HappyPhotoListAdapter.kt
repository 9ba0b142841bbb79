/*
 * Lays out a timeline of dates. Each row shows a compact date and weekday label above a horizontal
 * strip of that date's photos. The strip is a nested RecyclerView driven by HappyPhotoIvAdapter.
 */
package com.torrerix.tool.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolItemHappyPhotoTimeBinding
import unnamed.TimeUtils

class HappyPhotoListAdapter : BaseQuickAdapter<HappyPhotoDateData, HappyPhotoListAdapter.ListViewHolder>(R.layout.tool_item_happy_photo_time) {

    override fun convert(holder: ListViewHolder, item: HappyPhotoDateData) {
        val binding = holder.binding

        //日期刻度显示
        binding.timeText.text =
            "${TimeUtils.formatTimestampCompact(item.date)} ${TimeUtils.getWeekdayName(item.date)}"

        //展示图片内容
        val adapter = HappyPhotoIvAdapter()
        // Each bind creates a new horizontal layout manager and a new HappyPhotoIvAdapter for the
        // recycled row, so the strip holds only this item's photoList.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setList(item.photoList)
    }

    class ListViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemHappyPhotoTimeBinding.bind(view)
    }
}
