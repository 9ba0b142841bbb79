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

    override fun resetView() {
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
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, QuizAnsViewData::class.java)
        }
    }

    /**
     * 配置列表数据
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<QuizAnsData>>() {}.type)
        }
    }

    override fun releaseView() {
        // no-op
    }

    override fun refreshView() {
        // no-op
    }

    /**
     * 绑定点击事件
     */
    private fun bindListeners() {
        // 选项1
        binding.item1Text.setOnClickListener {
            checkAnswer(binding.item1Text)
        }

        // 选项2
        binding.item2Text.setOnClickListener {
            checkAnswer(binding.item2Text)
        }

    }

    /**
     * 绑定视图数据到 UI
     */
    private fun bindViewData() {
        // 顶部标题
        if (data.cardTitle.isNotBlank()) {
            binding.topTitleText.text = data.cardTitle
        }

        // 主题颜色
        data.themeColor?.let {
            if (it.isNotBlank()) {
                binding.topTitleText.setTextColor(Color.parseColor(it))
                binding.item1Text.setTextColor(Color.parseColor(it))
                binding.item2Text.setTextColor(Color.parseColor(it))
            }
        }

        // 题目文字颜色
        data.titleColor?.let {
            if (it.isNotBlank()) {
                binding.questionText.setTextColor(Color.parseColor(it))
            }
        }

        // 把第一道题绑定到界面
        if (dataList.isNotEmpty()) {
            currentIndex = 0
            val first = dataList[currentIndex]
            binding.questionText.text = first.question
            binding.item1Text.text = first.item1
            binding.item2Text.text = first.item2
        }
    }

    /**
     * 判定是否回答正确
     */
    private fun checkAnswer(view: TextView) {
        if (dataList.isEmpty()) {
            return
        }
        val correctAns = dataList[currentIndex].ans

        if (view == binding.item1Text) {
            if (correctAns == view.text.toString()) {
                binding.item1Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1JudgeImage.visibility = VISIBLE

                nextQuestion()
            } else {
                binding.item1Text.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)

                binding.item2Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2JudgeImage.visibility = VISIBLE

                binding.item1JudgeImage.visibility = VISIBLE
            }
        } else {
            if (correctAns == view.text.toString()) {
                binding.item2Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2JudgeImage.visibility = VISIBLE

                nextQuestion()
            } else {
                binding.item2Text.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)

                binding.item1Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)

                binding.item2JudgeImage.visibility = VISIBLE

                binding.item1JudgeImage.visibility = VISIBLE
            }
        }

    }

    /**
     * 进入下一题，如果打完则提示
     */
    private fun nextQuestion() {
        currentIndex++
        if (currentIndex >= dataList.size) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
        } else {
            resetOptionState()

            binding.questionText.text = dataList[currentIndex].question
            binding.item1Text.text = dataList[currentIndex].item1
            binding.item2Text.text = dataList[currentIndex].item2
        }
    }

    /**
     * 重置选项样式
     */
    private fun resetOptionState() {
        binding.item1Text.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2Text.setBackgroundResource(R.drawable.round100_3838_1)

        binding.item1JudgeImage.visibility = GONE
        binding.item2JudgeImage.visibility = GONE
    }

}
