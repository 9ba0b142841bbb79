/*
 * Binds each DailyIdiomData to an education_item_control_idiom row. Five views take the idiom,
 * spell, explain, situation and mistakes texts, and four label views (py, js, dh, wj) take the
 * theme color from the shared viewData. Each ViewHolder creates its binding once, and convert
 * reuses it whenever the row is rebound.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData) :
    BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(R.layout.education_item_control_idiom) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemControlIdiomBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: DailyIdiomData) {
        holder.binding.apply {
            idiom.text = item.idiom
            pyText.text = item.spell
            jsText.text = item.explain
            dhText.text = item.situation
            wjText.text = item.mistakes
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // color string. It runs four times for each row bound.
            py.setTextColor(Color.parseColor(viewData.themeColor))
            js.setTextColor(Color.parseColor(viewData.themeColor))
            dh.setTextColor(Color.parseColor(viewData.themeColor))
            wj.setTextColor(Color.parseColor(viewData.themeColor))
        }
    }
}
