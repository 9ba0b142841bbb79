package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoldGeniusTextAdapter : BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>(R.layout.education_item_gold_genius_text) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * 黄金智力item数据
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {
       with(holder.binding){
           text.text=item.name

           if (item.isLearned) {
               ImageLoader3.with(context)
                   .load(StringCipher.decryptString(""))
                   .into(img)
           } else {
               ImageLoader3.with(context)
                   .load(StringCipher.decryptString(""))
                   .into(img)
           }
       }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusTextBinding.bind(view)
    }
}
