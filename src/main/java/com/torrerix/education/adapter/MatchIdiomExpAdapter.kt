/*
 * Shows each explanation string as a selectable row whose highlight colours come from the shared
 * view data. setSelectedPosition stores the chosen index and rebinds every row, so the old and the
 * new selection both repaint.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MatchIdiomViewData
import com.torrerix.education.databinding.EducationItemMatchIdiomExpBinding
import unnamed.StringCipher

class MatchIdiomExpAdapter(
    val viewData: MatchIdiomViewData
) : BaseQuickAdapter<String, MatchIdiomExpAdapter.ViewHolder>(R.layout.education_item_match_idiom_exp) {
    /**
     * -1 keeps every row in the unselected style until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.exp.text = item
        // The selected row uses the view data's doc colour as background and its theme colour as
        // text; parseColor throws if either is not a valid colour string.
        if (holder.layoutPosition == selectedPosition) {
            binding.exp.setBackgroundColor(Color.parseColor(viewData.docColor))
            binding.exp.setTextColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.exp.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.exp.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemMatchIdiomExpBinding.bind(view)
    }
}
