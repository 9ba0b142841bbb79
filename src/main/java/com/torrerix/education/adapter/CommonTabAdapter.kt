/*
 * Shows a row of text tabs with one selected tab. The tab's text color, size and boldness come
 * from the CommonTabData given at construction, and it also shows an indicator bar. Both setters
 * store a value and rebind every row, so selection and indicator color change at once.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class CommonTabAdapter(private val tabData: CommonTabData = CommonTabData()) : BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(R.layout.education_item_consult_tab2) {

    /**
     * The first tab, position 0, is selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0


    /**
     * Parsed once at construction; setIndicatorColor replaces it with an already parsed int.
     */
    private var indicatorColor = Color.parseColor(StringCipher.encryptString(""))

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }

    /**
     * Not checked against the list size; a position with no row leaves every tab drawn as
     * unselected.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.apply {
            text.text = item
            if (selectedPosition == holder.layoutPosition) {
                text.setTextColor(Color.parseColor(tabData.selectColor))
                text.textSize = tabData.selectTextSize
                // Bold is only turned on here; the else branch turns it off, which a recycled row
                // that was selected before needs.
                if (tabData.isBold){
                    text.paint.isFakeBoldText = true
                }
                select.setBackgroundColor(indicatorColor)
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(tabData.unSelectColor))
                text.textSize = tabData.unSelectTextSize
                text.paint.isFakeBoldText = false
                select.visibility = View.GONE
            }
        }
    }


    /**
     * Binds the layout of the view this holder wraps.
     */
    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
