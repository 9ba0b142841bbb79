/*
 * Treats each String item as an image address and loads it with ImageLoader3 into the single image
 * view of an education_item_jixiang_red2 row.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed2Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter2 : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter2.ViewHolder>(
        R.layout.education_item_jixiang_red2) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader3.with(context).load(item).into(holder.binding.image)
    }

    /**
     * Binds the layout once, when the holder is created, so convert only reaches
     * holder.binding.image.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed2Binding.bind(view)
    }
}
