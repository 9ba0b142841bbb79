/*
 * Lists answer options lettered by row position and highlights at most one selected row. The
 * selected index lives in selectedPosition. Callers change it through setSelectedPosition or
 * clearSelection, and each triggers a rebind of the affected row, so convert repaints it.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringCipher

class IdiomErrorNoteOptionsAdapter(val viewData: KnowledgeParkourViewData) :
    BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option) {
    /**
     * A value of -1 marks no selection. No row position equals it, so every row draws transparent.
     */
    private var selectedPosition = -1
    fun clearSelection() {
        // The old index is saved before the reset so that row can be rebound and lose its
        // highlight.
        val adapterPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(adapterPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }


    override fun convert(holder: ViewHolder, item: String) {
        // The letter is derived from layoutPosition, so position 0 gives "A" and position 2 gives
        // "C".
        holder.binding.option.text = "" +('A' + holder.layoutPosition) + StringCipher.decrypt("") + item
        // The selected row gets a full theme background, and all other rows are transparent, while
        // the border is always themed.
        holder.binding.container.setBackgroundColor(if (holder.layoutPosition == selectedPosition) Color.parseColor(viewData.themeColor) else Color.TRANSPARENT)
        holder.binding.border.setStrokeColor(Color.parseColor(viewData.themeColor))
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }
}
