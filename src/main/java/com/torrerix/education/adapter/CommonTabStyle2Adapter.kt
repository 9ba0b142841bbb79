/*
 * Draws text tabs whose selected tab gets its own background and text colors, read from a
 * CommonTabStyle2Data. Selection changes through selectPosition, which rebinds all rows.
 * setSelectBackgroundColor writes into that same data object, so a caller that passed its own
 * instance sees the change too.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

class CommonTabStyle2Adapter(private val tabData: CommonTabStyle2Data = CommonTabStyle2Data()) : BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(R.layout.education_item_title_collect_tab) {

    /**
     * Public and writable, but assigning it directly does not rebind any row; selectPosition does
     * both.
     */
    var selectedPosition = 0

    /**
     * All four colors are parsed with Color.parseColor on every bind, so an unrecognized color
     * string throws when the row is drawn.
     */
    override fun convert(holder: Style2Adapter, item: String) {
        holder.binding.apply {
            tv.text = item
            if (selectedPosition == holder.layoutPosition) {
                tv.setBackgroundColor(Color.parseColor(tabData.selectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.selectTextColor))
            } else {
                tv.setBackgroundColor(Color.parseColor(tabData.unSelectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.unSelectTextColor))
            }
        }
    }

    /**
     * Changes the shared tabData object, not a copy, then rebinds so the selected tab picks up the
     * new color.
     */
    fun setSelectBackgroundColor(color: String) {
        tabData.selectBackgroundColor = color
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)
    }
}
