/*
 * Treats each String item as an image address and loads it into an education_item_jixiang_red3
 * row, so it differs from the red2 adapter only in layout and binding.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed3Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter3 : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter3.ViewHolder>(
        R.layout.education_item_jixiang_red3) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context).load(item).into(holder.binding.image)
    }

    /**
     * The holder is built from the same layout id given to the adapter, so bind finds the image
     * view.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed3Binding.bind(view)
    }
}
