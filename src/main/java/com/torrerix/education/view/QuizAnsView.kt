/*
 * Shows a two-option quiz card whose settings and questions arrive as JSON through the
 * JsonBaseView hooks. setDataJson and setDataListJson fill data and dataList. initView then
 * attaches the click handlers and writes the colours and the first question to the layout, so both
 * JSON calls must come before initView for their content to appear. A tap compares the tapped
 * option's text with the answer and colours the options. A correct answer moves currentIndex
 * forward until the list runs out.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import unnamed.StringCipher

class QuizAnsView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : JsonBaseView(context, attr) {

    // 视图绑定对象
    val binding: EducationViewQuizAnsBinding =
        EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))

    // 题目列表
    private var dataList: List<QuizAnsData> = listOf()

    // 视图配置数据，可以通过 setDataJson 配置
    var data: QuizAnsViewData = QuizAnsViewData()

    // 当前显示题目索引
    private var currentIndex = 0

    /**
     * The binding's layout is inflated without a parent, so it is attached here as a child of this
     * view.
     */
    init {
        addView(binding.root)
    }

    /**
     * 设置监听事件并绑定数据
     */
    override fun initView() {
        bindListeners()
        bindViewData()
    }

    override fun saveData() {
        // no-op
    }

    /**
     * 配置视图属性
     */
    override fun setViewJson(viewJson: String) {
        // no-op
    }

    /** 配置卡片数据 */
    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current configuration as it is. Malformed JSON makes Gson
        // throw.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, QuizAnsViewData::class.java)
        }
    }

    /**
     * 配置列表数据
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the generic List<QuizAnsData> type, so Gson builds QuizAnsData
            // elements rather than maps.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<QuizAnsData>>() {}.type)
        }
    }

    override fun onRelease() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    /**
     * 绑定点击事件
     */
    private fun bindListeners() {
        // 选项1
        binding.item1.setOnClickListener {
            checkAnswer(binding.item1)
        }

        // 选项2
        binding.item2.setOnClickListener {
            checkAnswer(binding.item2)
        }

    }

    /**
     * 绑定视图数据到 UI
     */
    private fun bindViewData() {
        // 顶部标题
        if (data.cardTitle.isNotBlank()) {
            binding.topTitle.text = data.cardTitle
        }

        // 主题颜色
        data.themeColor?.let {
            if (it.isNotBlank()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so themeColor must hold a valid colour such as #RRGGBB.
                binding.topTitle.setTextColor(Color.parseColor(it))
                binding.item1.setTextColor(Color.parseColor(it))
                binding.item2.setTextColor(Color.parseColor(it))
            }
        }

        // 题目文字颜色
        data.titleColor?.let {
            if (it.isNotBlank()) {
                binding.question.setTextColor(Color.parseColor(it))
            }
        }

        // 把第一道题绑定到界面
        if (dataList.isNotEmpty()) {
            // This always restarts at the first question, even if initView runs again after
            // answers were given.
            currentIndex = 0
            val first = dataList[currentIndex]
            binding.question.text = first.question
            binding.item1.text = first.item1
            binding.item2.text = first.item2
        }
    }

    /**
     * 判定是否回答正确
     */
    private fun checkAnswer(view: TextView) {
        // Taps made before any question list is set do nothing, which also keeps the index below
        // in range.
        if (dataList.isEmpty()) {
            return
        }
        val correctAns = dataList[currentIndex].ans

        // Any view other than item1 is handled as item2, since only these two options have
        // listeners.
        if (view == binding.item1) {
            // The answer is matched against the option's displayed text, so ans must equal item1
            // or item2 exactly.
            if (correctAns == view.text.toString()) {
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = VISIBLE

                // If another question follows, nextQuestion resets both options in the same call.
                // The green state therefore stays on screen only when this was the last question.
                nextQuestion()
            } else {
                // The wrong pick turns red and the other option is marked correct without being
                // compared. The index does not advance, so the same question stays up.
                binding.item1.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)

                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE

                binding.item1Judge.visibility = VISIBLE
            }
        } else {
            if (correctAns == view.text.toString()) {
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE

                nextQuestion()
            } else {
                binding.item2.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)

                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)

                binding.item2Judge.visibility = VISIBLE

                binding.item1Judge.visibility = VISIBLE
            }
        }

    }

    /**
     * 进入下一题，如果打完则提示
     */
    private fun nextQuestion() {
        // Stepping back after the toast keeps currentIndex on the last valid question, so every
        // later correct tap on it shows the toast again. For example, with 3 questions, index 2
        // becomes 3, fails the bound check and returns to 2.
        currentIndex++
        if (currentIndex >= dataList.size) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
        } else {
            resetOptionState()

            binding.question.text = dataList[currentIndex].question
            binding.item1.text = dataList[currentIndex].item1
            binding.item2.text = dataList[currentIndex].item2
        }
    }

    /**
     * 重置选项样式
     */
    private fun resetOptionState() {
        // This restores both options to the neutral background and hides both judge icons before
        // the next question's text is shown.
        binding.item1.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2.setBackgroundResource(R.drawable.round100_3838_1)

        binding.item1Judge.visibility = GONE
        binding.item2Judge.visibility = GONE
    }

}
