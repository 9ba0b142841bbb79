/*
 * Shows each String item as the text of the container view in an education_item_jian_li_model row.
 * No images are loaded.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiModelBinding

class JianLiModelAdapter : BaseQuickAdapter<String, JianLiModelAdapter.ViewHolder>(R.layout.education_item_jian_li_model) {

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.container.text = item
    }

    /**
     * Binding happens once per holder, and convert then only sets the text.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiModelBinding.bind(view)
    }
}
