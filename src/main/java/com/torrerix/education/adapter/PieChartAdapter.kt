/*
 * Binds each learn-time entry to a row showing its text beside a view filled with its colour.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.databinding.EducationItemLearnCountBinding

class PieChartAdapter : BaseQuickAdapter<LearnTimeData, PieChartAdapter.PieChartViewHolder>(R.layout.education_item_learn_count) {
    override fun convert(holder: PieChartViewHolder, item: LearnTimeData) {
        val binding = holder.binding
        binding.textView.text = item.text
        // item.color is passed directly as a colour int, so it must already be a resolved colour,
        // not a resource id.
        binding.circle.setBackgroundColor(item.color)
    }

    class PieChartViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnCountBinding.bind(view)
    }
}
