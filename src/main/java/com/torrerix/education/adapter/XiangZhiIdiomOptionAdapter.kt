/*
 * Colors idiom answer options in two phases. While the correct answer is blank, only the selected
 * option gets the theme color. Once setCorrectAnswer gives a non-blank value, the correct option,
 * a wrong pick and the others each get their own style. Each setter stores its value and rebinds
 * every row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.XiangZhiIdiomViewData
import com.torrerix.education.databinding.EducationItemXiangZhiIdiomOptionsBinding
import unnamed.StringCipher

class XiangZhiIdiomOptionAdapter(
    val viewData: XiangZhiIdiomViewData
) : BaseQuickAdapter<String, XiangZhiIdiomOptionAdapter.ViewHolder>(
    R.layout.education_item_xiang_zhi_idiom_options
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemXiangZhiIdiomOptionsBinding =
            EducationItemXiangZhiIdiomOptionsBinding.bind(view)
    }

    /**
     * Both answers are matched against items by exact string equality, so an option is highlighted
     * only when its text matches exactly.
     */
    private var selectedAnswer = ""
    private var correctAnswer = ""

    /**
     * 设置正确答案并刷新
     */
    fun setCorrectAnswer(answer: String) {
        correctAnswer = answer
        notifyDataSetChanged()
    }

    /**
     * 设置当前选项并刷新
     */
    fun setSelectedAnswer(answer: String) {
        selectedAnswer = answer
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.option.text = item
        // isBlank means a whitespace-only correct answer also keeps the selection-only phase.
        if (correctAnswer.isBlank()) {
            if (selectedAnswer == item) {
                binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.option.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.option.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            }
        } else {
            // Example: with options A, B, C, D, B selected and C correct, C gets the theme color,
            // B the wrong-pick style and A and D the default style. This check comes first, so the
            // correct option looks the same whether or not it was picked.
            if (item == correctAnswer) {
                binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.option.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else if (item == selectedAnswer) {
                if (selectedAnswer == correctAnswer) {
                    binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                    binding.option.setBackgroundColor(Color.parseColor(viewData.themeColor))
                } else {
                    binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                    binding.option.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                }
            } else {
                binding.option.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.option.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            }
        }
    }
}
