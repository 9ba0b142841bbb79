/*
 * Shows a grid of numbers for GoldGeniusMathActivity items, each on a background in the theme
 * colour from viewData. Every cell gets its text set, but only items with state 1 keep the number
 * visible. Any other state hides it with INVISIBLE, so the cell keeps its size and the grid does
 * not shift.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>(R.layout.education_item_gold_genius_math) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusMathBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {
        holder.binding.mathNum.text = item.number.toString()
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // the bind throws.
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (item.state == 1) {
            holder.binding.mathNum.visibility = View.VISIBLE
        } else {
            holder.binding.mathNum.visibility = View.INVISIBLE
        }
    }
}
