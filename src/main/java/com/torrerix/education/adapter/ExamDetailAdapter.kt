/*
 * Shows one exam question's options read-only, coloring each to compare the correct answers with
 * what was chosen. answered maps a question index to the option names picked for it, and
 * selectedPosition chooses the entry. Call setSelectedPosition before setQuestion: only
 * setQuestion stores the question and options and triggers a full rebind, so setting the index
 * alone redraws nothing.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ExamDetailAdapter(private val viewData: BaseJsonViewData?, private val answered: Map<Int, List<String>>) :
    BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(
        EducationItemExamOptionBinding::inflate
    ) {

    /**
     * This is the key into answered. It is 0 until set, so the first question's entry is used by
     * default.
     */
    private var selectedPosition = 0

    private var question: ExamQuestion? = null
    private var options: List<Pair<String, String?>> = listOf()

    private val neutralColor = ColorUtils.setAlphaComponent(
        Color.parseColor(StringDecoder.decryptString("")), 10
    )
    private val pickedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: neutralColor, 25
    )
    private val matchedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: neutralColor, 25
    )
    private val selectedColor = Color.parseColor(StringDecoder.decryptString(""))

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val (name, pic) = options[position]
        // Rows bind only once a question is stored. Options arrive together with it, so this guard
        // matters only if the two ever differ.
        val question = question ?: return
        binding.option.text = StringBuilder().apply {
            when (question.serialType) {
                OptionSerialType.Letter -> {
                    // Letter serials count from 'A' by position, so position 2 gives "C". Number
                    // serials start at 1, so position 0 gives "1".
                    append(('A'.code + position).toChar())
                }
                OptionSerialType.Number -> {
                    append((1 + position).toString())
                }
                else -> {}
            }
            append(StringDecoder.decryptString(""))
            append(name)
        }.toString()
        // Clearing first cancels any load still pending from the item this holder showed before. A
        // null picture then hides the view.
        ImageLoader3.with(binding.picture).clear(binding.picture)
        pic?.let {
            ImageLoader3.with(binding.picture).load(it).into(binding.picture)
        } ?: run {
            binding.picture.visibility = View.GONE
        }

        val isAnswer = question.answers.contains(name)
        // Options are matched by name. An option counts as chosen when its name is in the list
        // stored for selectedPosition, and a missing entry means nothing was chosen.
        val isSelected = answered[selectedPosition]?.contains(name) == true
        Log.d(StringDecoder.decryptString(""), answered[selectedPosition].toString())
        binding.container.setBackgroundColor(
            when {
                isAnswer && isSelected -> matchedColor
                isAnswer -> pickedColor
                isSelected -> selectedColor
                else -> neutralColor
            }
        )

        binding.container.apply {
            // Rows are display only. Any listener and click or focus state left on a reused holder
            // is removed.
            setOnClickListener(null)
            isClickable = false
            isFocusable = false
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        this.options = question.options
        notifyDataSetChanged()
    }
}
