/*
 * Renders a numbered strip of check cells from a list of Int values: each cell shows its 1-based
 * position, and an item equal to 1 gets one set of stroke, background and text colors while any
 * other value gets a second set.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemXiangZhiIdiomCheckBinding
import unnamed.StringCipher

class XiangZhiIdiomCheckAdapter : BaseQuickAdapter<Int, XiangZhiIdiomCheckAdapter.ViewHolder>(
    R.layout.education_item_xiang_zhi_idiom_check
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Bound once when the holder is created, so every later convert on this holder reuses it.
         */
        val binding = EducationItemXiangZhiIdiomCheckBinding.bind(view)

    }

    @SuppressLint("")
    override fun convert(holder: ViewHolder, item: Int) {
        val binding =  holder.binding
        // layoutPosition is 0-based, so the first cell shows 1.
        binding.number.text = "${holder.layoutPosition + 1}"
        if (item == 1) {
            binding.stroke.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
            binding.stroke.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.number.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        } else {
            binding.stroke.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
            binding.stroke.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.number.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }

    }
}
