/*
 * Binds each SituationIdiomOptionsData to one option row, colouring the row from the
 * SituationIdiomViewData given at construction and choosing its icon by the option's state. The
 * same view data colours every row, so a change to its colours only shows once rows are rebound.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationItemSituationIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class SituationIdiomOptionAdapter(val viewData: SituationIdiomViewData) :
    BaseQuickAdapter<SituationIdiomOptionsData, SituationIdiomOptionAdapter.ViewHolder>(R.layout.education_item_situation_idiom) {
    override fun convert(
        holder: ViewHolder,
        item: SituationIdiomOptionsData
    ) {
        with(holder.binding){
            optionText.text = item.option
            // themeColor and docColor must be strings that Color.parseColor accepts, such as
            // "#RRGGBB"; otherwise it throws IllegalArgumentException while the row is being
            // bound.
            optionStroke.strokeColor = Color.parseColor(viewData.themeColor)
            optionStroke.setBackgroundColor(Color.parseColor(viewData.docColor))
            // State 0 picks one icon, and every other state picks the other.
            if (item.state == 0) {
                ImageLoader3.with(context).load(StringCipher.decryptString("")).into(icon)

            } else {
                ImageLoader3.with(context).load(StringCipher.decryptString("")).into(icon)
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSituationIdiomBinding.bind(view)
    }


}
