/*
 * Binds answer options, labeling each row with a letter taken from its layout position, followed
 * by the option text. The row background is viewData.themeColor when the option's state is 1, and
 * a fixed color otherwise.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding

import unnamed.StringCipher

class EmotionTestOptionsAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(
    R.layout.education_item_exam_option) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExamOptionBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OptionData) {
        holder.binding.apply {
            // Adding the position to 'A' gives the label letter: position 0 is A and position 2 is
            // C.
            option.text=('A' + holder.layoutPosition).toString() + StringCipher.decryptString("") + item.option
            if (item.state == 1) {
                container.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                container.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }
}
