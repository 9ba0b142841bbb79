/*
 * Shows each idiom string as a selectable row, highlighting the chosen one with colours taken from
 * the shared view data. setSelectedPosition records the index and rebinds every row, so the
 * previously selected row loses its highlight.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MatchIdiomViewData
import com.torrerix.education.databinding.EducationItemMatchIdiomIdiomBinding
import unnamed.StringCipher

class MatchIdiomIdiomAdapter(
    val viewData: MatchIdiomViewData
) : BaseQuickAdapter<String, MatchIdiomIdiomAdapter.ViewHolder>(R.layout.education_item_match_idiom_idiom) {
    /**
     * Starts at -1, so no row matches until a selection is made.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.idiom.text = item
        // Selection is compared by layout position, so the highlight follows the index, not the
        // string it held when chosen.
        if (holder.layoutPosition == selectedPosition) {
            binding.idiom.setBackgroundColor(Color.parseColor(viewData.docColor))
            binding.idiom.setTextColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.idiom.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.idiom.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemMatchIdiomIdiomBinding.bind(view)
    }
}
