/*
 * Renders one cell per month entry, showing the entry's date number and highlighting selected
 * entries with the theme color from viewData. The highlight follows each monthData item's selected
 * flag, so a selection change shows only after the item is updated and the adapter rebinds that
 * position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import unnamed.StringCipher

class HobbyRecordMonthAdapter(val viewData: BaseJsonViewData)
    : BaseQuickAdapter<HobbyRecordActivity3.monthData, HobbyRecordMonthAdapter.ViewHolder>
(R.layout.education_item_hobby_month)
{

    override fun convert(holder: ViewHolder, item: HobbyRecordActivity3.monthData) {
        val binding = holder.binding
        binding.text.setText(item.date.toString())
        // Both branches set the text and background colors, so a recycled cell never keeps the
        // highlight of an entry bound to it before. Color.parseColor throws if viewData.themeColor
        // is not a valid color string.
        if(item.selected) {
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
        }else {
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
        
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHobbyMonthBinding.bind(view)

    }

}
