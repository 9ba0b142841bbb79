/*
 * Shows each item as an image loaded from its string and outlines the selected one in the theme
 * colour from the view data. setSelectedPosition rebinds all rows so only the newly chosen index
 * keeps the theme outline.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MatchIdiomViewData
import com.torrerix.education.databinding.EducationItemMatchIdiomSituationBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class MatchIdiomSituationAdapter(
    val viewData: MatchIdiomViewData
) : BaseQuickAdapter<String, MatchIdiomSituationAdapter.ViewHolder>(R.layout.education_item_match_idiom_situation) {
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        // The string goes straight to the loader as its source, and the load repeats on every
        // rebind, including after each selection change.
        ImageLoader3.with(context).load(item).into(binding.img)
        if (holder.layoutPosition == selectedPosition) {
            // Only the stroke colour depends on selection; the image is untouched.
            binding.stroke.strokeColor = Color.parseColor(viewData.themeColor)
        } else {
            binding.stroke.strokeColor = Color.parseColor(StringCipher.decrypt(""))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemMatchIdiomSituationBinding.bind(view)
    }
}
