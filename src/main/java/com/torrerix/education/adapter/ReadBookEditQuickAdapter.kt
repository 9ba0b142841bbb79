/*
 * Shows book cells with a cover loaded through Glide and the book name. When isEditMode is true,
 * each cell also shows an overlay and a selection icon chosen by the item's state flag. isEditMode
 * is a public var read on each bind, so changing it affects only rows bound after that unless the
 * adapter is notified.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

class ReadBookEditQuickAdapter(var isEditMode: Boolean) :
    BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(
        R.layout.education_bo_cai_book_edit_item,
        null
    ) {
    /**
     * The view binding is created once per holder, so each call to convert reuses the same views.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookEditItemBinding.bind(view)
    }


    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        with(holder.binding) {
            GlideUtils.loadImage(context, imageView, item.img)
            label.text = item.name
            if (isEditMode) {
                overlay.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
            } else {
                overlay.visibility = View.GONE
                icon.visibility = View.GONE
            }
            if (isEditMode) {
                if (item.state) {
                    icon.setImageResource(R.mipmap.round_hui_btn)
                } else {
                    icon.setImageResource(R.mipmap.round_select_yes)
                }
            }
        }
    }
}
