/*
 * Renders answer options for one exercise question as rows of text with a status icon. The caller
 * reports the outcome through updateAnswerState, and every row is then rebound. Only the chosen
 * row shows a right or wrong icon, and once any row is chosen all rows stop taking clicks.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import unnamed.StringCipher

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>(R.layout.education_fragment_driver_exercise_page_option, null) {

    /**
     * 当前题目答案是否正确
     */
    private var answerCorrect: Boolean = false

    /**
     * 当前选中的的选项下标
     */
    private var selectedPosition = -1

    /**
     * Stores the outcome and the chosen row, then rebinds every row so the icon and enabled state
     * change together; pass -1 to return to the unanswered state.
     */
    fun updateAnswerState(isCorrect: Boolean, selectPosition: Int) {
        this.answerCorrect = isCorrect
        this.selectedPosition = selectPosition
        notifyDataSetChanged()
    }

    override fun convert(holder: CivilViewHolder, item: String) {
        val binding = holder.binding

        // Starts from the unselected icon on each bind so a recycled row never keeps the icon of a
        // row bound earlier.
        binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)
        if (selectedPosition == holder.layoutPosition) {
            if (answerCorrect) {
                binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
            } else {
                if (!answerCorrect) {
                    binding.optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                }
            }
        }

        // Rows take clicks only while selectedPosition is -1, so each question takes one answer
        // until updateAnswerState resets it.
        binding.root.isEnabled = selectedPosition == -1
        // Only positions 0 to 3 get their text set here; a fifth row would keep whatever text its
        // view already had.
        when (holder.layoutPosition) {
            0 -> binding.optionText.text = StringCipher.encryptString("") + item
            1 -> binding.optionText.text = StringCipher.encryptString("") + item
            2 -> binding.optionText.text = StringCipher.encryptString("") + item
            3 -> binding.optionText.text = StringCipher.encryptString("") + item
        }
    }

    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)
    }
}
