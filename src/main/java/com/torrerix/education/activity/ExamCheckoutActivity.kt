/*
 * Scores a finished exam and shows a summary grid of numbered question chips. initView reads the
 * view data, flags and ExamResult from the intent and tints the score views. It then computes
 * per-question correctness, the scored points and the total inside lifecycleScope and feeds them
 * to the adapter and the progress bar. A question counts as right only when the chosen answers
 * equal the expected ones as a multiset, which hasSameElementCounts checks. The adapter colours
 * each chip by unanswered, right or wrong and, in detail mode, opens ExamDetailedActivity at the
 * tapped question. start packs the extras that initView reads back.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringCipher

/**
 * Multiset equality: order is ignored and duplicates count. For example ["A","B"] vs ["B","A"] is
 * true, while ["A","A","B"] vs ["A","B","B"] passes the size check but has counts {A=2,B=1} vs
 * {A=1,B=2}, so it is false. Two empty lists are equal.
 */
fun List<String>.hasSameElementCounts(other: List<String>): Boolean {
    // 首先比较两个列表的大小
    if (this.size != other.size) return false

    // 使用 groupingBy 和 eachCount 来统计每个元素出现的次数
    val list1Counts = this.groupingBy { it }.eachCount()
    val list2Counts = other.groupingBy { it }.eachCount()

    // 比较两个映射
    return list1Counts == list2Counts
}

@SuppressLint("")
class ExamCheckoutActivity : BaseActivity<EducationActivityExamCheckoutBinding>() {

    /**
     * Assigned in initView before the coroutine or any click listener reads it; if the extra is
     * missing initView throws instead.
     */
    private lateinit var examResult: ExamResult
    /**
     * Set in initView; the chip binder reads its isDetail to decide whether chips open the detail
     * page.
     */
    private var answerData: AnswerViewData? = null
    /**
     * When false, the retry button only closes this page without starting a new exam.
     */
    private var newAnswerPage = true

    /**
     * The six colours are parsed once, on first access to the adapter, and shared by every bound
     * chip.
     */
    private val adapter by lazy {
        val themeColor = Color.parseColor(StringCipher.decryptString(""))
        val bgColor = Color.parseColor(StringCipher.decryptString(""))
        val failedColor = Color.parseColor(StringCipher.decryptString(""))
        val unkwonColor = Color.parseColor(StringCipher.decryptString(""))
        val correct2RightColor = Color.parseColor(StringCipher.decryptString(""))
        val correctRightColor = Color.parseColor(StringCipher.decryptString(""))

        // Chip label is the 1-based position, so position 0 shows "1".
        BindingAdapter<Boolean?, EducationItemExamCheckoutBinding>(EducationItemExamCheckoutBinding::inflate, { _, binding, t, position ->
            binding.text.text = (position + 1).toString()

            // null: unanswered, true: correct, false: wrong
            when (t) {
                null -> {
                    binding.background.setBackgroundColor(bgColor)
                    binding.background.strokeColor =  themeColor
                    binding.text.setTextColor(themeColor)
                }

                true -> {
                    binding.background.setBackgroundColor(correctRightColor)
                    binding.background.strokeColor = correct2RightColor
                    binding.text.setTextColor(correct2RightColor)
                }

                else -> {
                    binding.background.setBackgroundColor(unkwonColor)
                    binding.background.strokeColor = failedColor
                    binding.text.setTextColor(failedColor)
                }
            }

            // Read on every bind; the int extra defaults to 1 when absent, which makes chips
            // clickable only when isDetail is 2.
            val type = intent.getIntExtra(StringCipher.decryptString(""), 1)
            if (answerData?.isDetail == 2 ||type == 2) {
                binding.root.setOnClickListener {
                    val viewDataType = (intent.getSerializableExtra((StringCipher.decryptString("")))) as? TitleType
                    // Passes the whole result plus the tapped index so the detail page can open at
                    // that question.
                    ExamDetailedActivity.start(this, examResult, answerData!!, position, viewDataType)
                }
            }
        })
    }

    @SuppressLint("DefaultLocale")
    private fun initView() {
        // Safe cast: a missing extra or a different type gives null, and the theme tinting below
        // is skipped.
        val viewData = (intent.getSerializableExtra((StringCipher.decryptString("")))) as? AnswerViewData
        answerData = viewData

        newAnswerPage =
            intent.getBooleanExtra(StringCipher.decryptString(""), true)

        viewData?.also {
            val themeColor = Color.parseColor(it.themeColor)
            binding.progress.setFgColor(themeColor)
            binding.retry.setBackgroundColor(themeColor)
            binding.fen.setTextColor(themeColor)
            binding.score.setTextColor(themeColor)
        }


        (intent.getSerializableExtra(StringCipher.decryptString("")))?.also {
            examResult = it as ExamResult
        } ?: throw NullPointerException(StringCipher.decryptString(""))

        // The block starts once the lifecycle is at least CREATED and is suspended while it drops
        // below that state.
        lifecycleScope.launchWhenCreated {
            // per-question correctness, achieved score and total score
            val results = run {
                // One entry per question, looked up in answered by question index. A null or empty
                // answer list gives null (unanswered); otherwise the entry is the multiset match
                // against the expected answers.
                val result = examResult.exam.questions.indices.map {
                    val list = examResult.answered[it]
                    when {
                        list.isNullOrEmpty() -> null
                        else -> {
                            val origin = examResult.exam.questions[it].answers

                            origin.hasSameElementCounts(list)
                        }
                    }
                }

                // All-or-nothing scoring with no partial credit. For questions worth 2, 3 and 5
                // where the first and third match, the score is 2 + 0 + 5 = 7.0.
                val score = examResult.exam.questions.indices.map {
                    val list = examResult.answered[it]
                    when {
                        list.isNullOrEmpty() -> 0.0
                        else -> {
                            val origin = examResult.exam.questions[it].answers
                            when {
                                origin.hasSameElementCounts(list) ->
                                    examResult.exam.questions[it].score

                                else -> {
                                    0.0
                                }
                            }
                        }
                    }
                }.sum()
                // Total includes unanswered questions too, so the example above gives 10.0.
                var sum = 0.0
                for (question in examResult.exam.questions) {
                    sum += question.score
                }

                Triple(result, score, sum)
            }

            // lifecycleScope already runs on the main dispatcher; this block keeps the view
            // updates explicitly on the UI thread.
            withContext(Dispatchers.Main) {
                val (result, score, total) = results
                adapter.setItems(result)
                // The score is formatted with a fixed pattern and then a fixed substring is
                // removed from the text.
                binding.score.text = String.format(StringCipher.decryptString(""), score).replace(StringCipher.decryptString(""), "")
                // Progress is the ratio of scored points to total points, for example 7.0 / 10.0 =
                // 0.7.
                binding.progress.setProgress((score / total).toFloat())
            }
        }

        // Chips flow left to right and wrap onto new rows, left-aligned, so any question count
        // fits.
        binding.questions.layoutManager = FlexboxLayoutManager(this@ExamCheckoutActivity).also {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }

        binding.questions.adapter = adapter

        binding.close.setOnClickListener {
            finish()
        }

        // Read once so that a retry passes the same type on to ExamActivity.
        val type = intent.getIntExtra(StringCipher.decryptString(""), 1)
        binding.retry.setOnClickListener {
            if (newAnswerPage) {
                // Restarts the same exam with the same view data. The page then finishes whether
                // or not a new exam was started.
                ExamActivity.start(this, examResult.exam, answerData, null, type)
            }
            finish()
        }

        binding.backNav.setOnClickListener {
            finish()
        }
    }

    override fun inflateBinding(): EducationActivityExamCheckoutBinding {
        return EducationActivityExamCheckoutBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun onViewInflate() {
        initView()
    }

    companion object {
        /**
         * Each parameter becomes an intent extra. initView casts viewData with as? to
         * AnswerViewData, so any other BaseJsonViewData subclass is treated as absent there.
         */
        fun start(
            context: Context,
            exam: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            type: TitleType? = null,
            newAnswerPage: Boolean = true
        ) {
            val intent = Intent(context, ExamCheckoutActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), exam)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), code)
            intent.putExtra(StringCipher.decryptString(""), type)
            intent.putExtra(StringCipher.decryptString(""), newAnswerPage)
            context.startActivity(intent)
        }
    }

}
