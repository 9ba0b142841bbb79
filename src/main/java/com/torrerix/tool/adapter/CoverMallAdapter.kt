/*
 * Binds cover images into a grid where the item at layout position 0 fills the first image view
 * and every other item fills the second. Only the second view is clickable; it forwards the
 * clicked item to the listener registered through setOnCoverClickListener and reports the click to
 * the analytics helper.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.databinding.ToolItemCoverMallBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader3

class CoverMallAdapter : BaseQuickAdapter<CoverMallData, CoverMallAdapter.ViewHolder>(R.layout.tool_item_cover_mall) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemCoverMallBinding.bind(view)
    }

    private var listener: OnCoverClickListener? = null

    override fun convert(holder: ViewHolder, item: CoverMallData) {
        with(holder.binding) {
            // Each branch sets both visibilities because holders are recycled and may have shown
            // the other layout before.
            if (holder.layoutPosition == 0) {
                ImageLoader3.with(context)
                    .load(item.imgUrl)
                    .into(firstImageView)
                firstImageView.visibility = View.VISIBLE
                secondImageView.visibility = View.GONE
            } else {
                ImageLoader3.with(context)
                    .load(item.imgUrl)
                    .into(secondImageView)
                firstImageView.visibility = View.GONE
                secondImageView.visibility = View.VISIBLE
                // The listener is reassigned on every bind, so a recycled holder always reports
                // its current item.
                secondImageView.setOnClickListener {
                    // Until a listener is set, clicks do nothing here except the tracking call.
                    listener?.onCoverClick(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    interface OnCoverClickListener {
        fun onCoverClick(coverData: CoverMallData)
    }

    fun setOnCoverClickListener(listener: OnCoverClickListener) {
        this.listener = listener
    }


}
