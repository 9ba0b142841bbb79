/*
 * Binds each JiXiangRedBagPackageData to one education_item_jixiang_red1 row, loading its iconImg
 * into the image view with ImageLoader3 and showing its title as text.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding
import unnamed.ImageLoader3

class JiXiangRedBagPackageAdapter1 : BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(
        R.layout.education_item_jixiang_red1) {

    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        holder.binding.run {
            ImageLoader3.with(context).load(item.iconImg).into(image)
            title.text = item.title
        }

    }

    /**
     * Creates the view binding once for each holder, so every convert call reuses views that were
     * already looked up.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed1Binding.bind(view)
    }
}
