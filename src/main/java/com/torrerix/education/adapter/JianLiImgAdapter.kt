/*
 * Shows each JianLiModelData as one education_item_jian_li_img row by loading its url with
 * ImageLoader3 into the row's image. Nothing else from the model is displayed.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.databinding.EducationItemJianLiImgBinding
import unnamed.ImageLoader3

class JianLiImgAdapter : BaseQuickAdapter<JianLiModelData, JianLiImgAdapter.ViewHolder>(
    R.layout.education_item_jian_li_img) {

    override fun convert(holder: ViewHolder, item: JianLiModelData) {
        ImageLoader3.with(context)
            .load(item.url)
            .into(holder.binding.image)
    }


    /**
     * Binds the view once per holder, so recycled rows keep their looked-up image view for the
     * next convert.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiImgBinding.bind(view)
    }
}
