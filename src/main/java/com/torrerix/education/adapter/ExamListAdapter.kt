/*
 * Lists a question's options as tappable rows and tracks the user's picks in a map keyed by option
 * name. setQuestion clears the picks and uses the number of correct answers as the pick limit.
 * Each tap then edits the map, reports the option name, position and limit through onClick, and
 * redraws every row. Row colors depend on action: in Answer mode a picked row is highlighted, and
 * otherwise picked rows are marked correct or wrong against the question's answers. setSelected
 * replaces the picks from outside.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ExamListAdapter(
    private val action: ExamAction,
    viewData: BaseJsonViewData?,
    private val onClick: (String, Int, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(
    EducationItemExamOptionBinding::inflate
) {
    /**
     * When filled by taps, both keys and values are option names. A non-null value marks the key
     * as picked.
     */
    private var selected: Map<String, String?> = mapOf()
    private var question: ExamQuestion? = null
    private var options: List<Pair<String, String?>> = listOf()
    /**
     * setQuestion sets this from the answer count. A value of 1 makes each tap replace the
     * selection instead of toggling.
     */
    private var answerCount = 0

    private val defaultColor = Color.parseColor(StringDecoder.decryptString(""))
    private val selectedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25
    )
    private val faintColor = ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decryptString("")), 10)
    private val wrongColor = Color.parseColor(StringDecoder.decryptString(""))

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selected: Map<String, String>) {
        this.selected = selected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)

        val (name, pic) = options[position]
        binding.option.text = StringBuilder().apply {
            // With no question yet, labels fall back to letters starting at "A".
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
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
        ImageLoader3.with(binding.picture).clear(binding.picture)
        ImageLoader3.with(binding.picture).load(pic).into(binding.picture)
        // True when some correct answer maps to this option's name. With tap-made entries from
        // name to name, that means the option itself is correct.
        val isSelected = question?.answers?.find { selected[it] == name } != null


        binding.container.setBackgroundColor(
            when (action) {
                ExamAction.Answer -> if (name == selected[name]) selectedColor else faintColor
                else -> if (selected[name] != null) {
                    if (isSelected) selectedColor else wrongColor
                } else faintColor
            }
        )

        binding.container.setOnClickListener {
            // The edit works on a copy, and the stored map is swapped in afterwards.
            val _selected = selected.toMutableMap()
            // On multi-answer questions a full selection ignores every tap, even on a picked
            // option: with answerCount 3 and three picks, nothing changes. With answerCount 0 the
            // condition always holds, so taps do nothing.
            if (_selected.values.size >= answerCount && answerCount != 1) return@setOnClickListener
            val current = _selected[name]
            // Single-answer questions replace the selection, multi-answer ones toggle the option
            if (answerCount == 1) {
                _selected.clear()
                _selected[name] = name
            } else {
                if (current == null) {
                    _selected[name] = name
                } else {
                    _selected.remove(name)
                }
            }
            selected = _selected
            // The callback runs after selected is updated but before the rows redraw.
            onClick(name, position, answerCount)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        this.options = question.options
        this.selected = mapOf()
        answerCount = question.answers.size
        notifyDataSetChanged()
    }
}
