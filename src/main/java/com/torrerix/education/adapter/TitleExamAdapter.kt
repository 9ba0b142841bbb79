/*
 * Shows one row per question category, with a title built from the category label, a count of that
 * category's questions and an icon. The count comes from questionsByType, which the caller
 * assigns. The accent colour paints the count and the start view, and setColor changes it and
 * redraws every row. Assigning questionsByType does not notify the adapter, so rows bound earlier
 * keep their old count until they are bound again.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.setHighlightSpan

class TitleExamAdapter :
    BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {
    /**
     * This is the accent colour shared by all rows. It starts from a decrypted colour string and
     * is replaced through setColor.
     */
    private var color = Color.parseColor(StringCipher.decryptString(""))

    fun setColor(color: Int) {
        this.color = color
        // A full refresh is needed because every visible row uses this colour.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: ExamViewHolder,
        item: TitleCollectData,
    ) {
        val binding = holder.binding
        // The text comes from the titleType value, and the '(' and ')' delimiters, colour and 13sp
        // size are the same for every row.
        binding.title.setHighlightSpan(
            item.titleType.value,
            '(',
            ')',
            Color.parseColor(StringCipher.decryptString("")),
            sizeSp = 13
        )
        // A type missing from the map shows 0, so an empty map gives "0" on every row.
        val list = questionsByType[item.titleType] ?: emptyList()
        binding.totalNumber.text = "${list.size}"
        binding.totalNumber.setTextColor(color)
        binding.start.setBackgroundColor(color)
        // The image is loaded with the application context rather than the row's own context.
        ImageLoader3.with(context.applicationContext)
            .load(item.url)
            .into(binding.icon)
    }

    var questionsByType: Map<TitleType, List<ExamQuestion>> = LinkedHashMap()

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectExamBinding.bind(view)
    }
}
