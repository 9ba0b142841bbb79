/*
 * Binds each ReadBookItemData to one row. The name goes into wrongTitle, the content into
 * wrongDate, and the img value is loaded into wrongImage through ImageLoader3.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding
import unnamed.ImageLoader3

class ReadBookQuickAdapter : BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(
    R.layout.education_bo_cai_book_reader_item
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookReaderItemBinding.bind(view)
    }

    /**
     * Resource 0 clears the image, so a recycled row stays blank until convert loads the next
     * item's picture and never shows the previous one.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.wrongImage.setImageResource(0)
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.wrongTitle.text = item.name
        holder.binding.wrongDate.text = item.content
        // Uses the adapter's context, so the adapter must be attached to a RecyclerView before
        // binding.
        ImageLoader3.with(context)
            .load(item.img)
            .into(holder.binding.wrongImage)
    }
}
