/*
 * Shows each SayingData as one text row built from its part1 value alone, using the
 * education_item_saying layout.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationItemSayingBinding

class SayingAdapter : BaseQuickAdapter<SayingData, SayingAdapter.SayingViewHolder>(R.layout.education_item_saying) {

    override fun convert(holder: SayingViewHolder, item: SayingData) {
        // toString() turns any part1 value into text; if part1 is null, the row shows the word
        // "null".
        holder.binding.item.text = item.part1.toString()
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingBinding.bind(view)
    }

}
