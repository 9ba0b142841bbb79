/*
 * Shows the options of one exam question as adapter rows, one row per option text. Call
 * setQuestion first: it stores the question, its option texts and its answer count, then refreshes
 * the list. setAnswered supplies answer records. bindItem uses them to decide whether a row is
 * drawn in the answer set's highlight colors. Tapping a row passes the option text, its position
 * and the answer count to onClick, then rebinds all rows.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringCipher

internal class ZhuangYuanAnswerListAdapter(
    answerSet: ZhuangYuanAnswersSet,
    private val onClick: (answer: String, index: Int, answerCount: Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>(EducationItemZhuangYuanAnswerOptionBinding::inflate) {
    private var answered: List<ZhuangYuanAnswerTable> = listOf()
    private var answerCount: Int = 0
    private var optionTexts: List<String> = listOf()
    private val baseColor: Int = Color.parseColor(StringCipher.decode(""))
    /**
     * Color.parseColor throws IllegalArgumentException if answerSet.color is not a valid color
     * string, so construction fails on bad input.
     */
    private val correctColor: Int = Color.parseColor(answerSet.color)
    /**
     * Alpha 0x19 is 25 of 255, a faint tint of the correct color used for the container
     * background.
     */
    private val correctTintColor = ColorUtils.setAlphaComponent(correctColor, 0x19)
    private val unselectedColor: Int = Color.parseColor(StringCipher.decode(""))


    private var question: ExamQuestion? = null

    /**
     * Returns zero until setQuestion has filled optionTexts.
     */
    override fun getItemCount(): Int {
        return optionTexts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswered(answered: List<ZhuangYuanAnswerTable>) {
        this.answered = answered
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        binding: EducationItemZhuangYuanAnswerOptionBinding,
        position: Int
    ) {
        super.bindItem(binding, position)
        val optionText = optionTexts[position]
        binding.option.text = buildString {
            // With no question set yet, rows fall back to letter numbering.
            when(question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
                    // Char plus Int advances the letter, so position 2 gives 'C'.
                    this.append('A' + position)
                }
                OptionSerialType.Number->{
                    // Numbers are one-based, so position 2 shows 3.
                    this.append(position + 1)
                }
                else -> Unit
            }
            this.append(StringCipher.decode(""))
            this.append(optionText)
        }
        // Highlighted only when this question was answered correctly and the option is its first answer
        val selected = answered.find { it.question == question?.question }?.correct == true
        // The && short-circuits, so the first answer is only read when a correct record was found.
        val isAnswer = selected && optionText == question?.answers?.first()
        binding.container.setBackgroundColor(if (isAnswer) correctTintColor else unselectedColor)
        binding.border.setStrokeColor(if (isAnswer) correctColor else unselectedColor)
        binding.container.setOnClickListener {
            onClick(optionText, position, answerCount)
            // Every row is rebound after the callback, so it reflects whatever state the callback
            // changed.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        // Only the first element of each option pair is kept and shown.
        this.optionTexts = question.options.map { it.first }
        this.answerCount = question.answers.size
        notifyDataSetChanged()
    }
}
