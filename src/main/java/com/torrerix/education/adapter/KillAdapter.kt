/*
 * Lists exam questions, showing each question's text beside a delete control tinted with the theme
 * colour. Taps on del go to the adapter's child-click listener, which init registers.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationItemKillBinding

class KillAdapter(val viewData: ZhengFengExmViewData) :
    BaseQuickAdapter<ExamQuestion, KillAdapter.ViewHolder>(R.layout.education_item_kill) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemKillBinding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun convert(holder: ViewHolder, item: ExamQuestion) {
        holder.binding.apply {
            container.text = item.question
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it recognises.
            del.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }
}
