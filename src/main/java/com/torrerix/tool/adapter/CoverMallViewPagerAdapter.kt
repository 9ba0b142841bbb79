/*
 * Each page holds its own two-column, vertical staggered grid of covers built from the page's
 * coverMallData. Cover clicks from the inner adapter are forwarded to the lambda given to this
 * adapter's constructor.
 */
package com.torrerix.tool.adapter

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.data.CoverMallViewPagerData
import com.torrerix.tool.databinding.ToolItemCoverMallViewPagerBinding

class CoverMallViewPagerAdapter(
    private val onCoverClick: (CoverMallData) -> Unit
) : BaseQuickAdapter<CoverMallViewPagerData, CoverMallViewPagerAdapter.ViewHolder>(R.layout.tool_item_cover_mall_view_pager) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCoverMallViewPagerBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: CoverMallViewPagerData) {
        // A fresh inner adapter is created on every bind, so a recycled page never keeps the
        // previous page's list or listener.
        val adapter = CoverMallAdapter()
        with(holder.binding) {
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            adapter.setList(item.coverMallData)
            // Setting the listener after setList is enough, because the inner listener is only
            // read when a cover is clicked.
            adapter.setOnCoverClickListener(object : CoverMallAdapter.OnCoverClickListener {
                override fun onCoverClick(coverData: CoverMallData) {
                    onCoverClick.invoke(coverData)
                }
            })
        }
    }

}
