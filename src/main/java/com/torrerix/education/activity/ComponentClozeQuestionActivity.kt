/*
 * Runs a cloze exercise screen. It binds a ClozaQuestionViewModel to the layout and reads step
 * data from the launching intent to style the background and buttons. It then loads a question
 * into the options container. The check button asks the view model to judge the current choice,
 * and the next button moves on and reloads. Each pause adds the whole minutes spent since the last
 * count to a stored integer total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class ComponentClozeQuestionActivity : BaseActivity<EducationActivityClozeQuestionBinding>() {

    /**
     * Only written from the intent extra; stays null when the extra is absent or of another type.
     */
    private var stepData: StepByEnglishViewData? = null
    private val viewModel by lazy { ClozaQuestionViewModel() }

    /**
     * Starts when the activity object is created and is only moved forward by recordStudyTime, so
     * each pause measures from the end of the last counted minute.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityClozeQuestionBinding {
        return EducationActivityClozeQuestionBinding.inflate(layoutInflater)
    }
    override fun onPause() {
        super.onPause()
        // onPause also runs when the activity finishes, so leaving through the back button still
        // stores the time.
        recordStudyTime()
    }
    override fun initView() {
        // 设置数据绑定
        binding.viewModel = viewModel
        // Set before any loading so the layout's bindings observe the view model with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        // 加载数据
        viewModel.loadData(this)

        (intent.getSerializableExtra(StringCipher.rebuildString("")) as? StepByEnglishViewData)?.also {
            // If the cast fails or the extra is missing, this whole block is skipped: no
            // background, no button colours, no question and no next-button listener.
            stepData = it
            // A non-blank image URL wins. Otherwise a top-to-bottom gradient is built, with each
            // end falling back to a fixed colour when null. A colour string that Color.parseColor
            // cannot read throws here.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadUrlToBackground(
                    it.bgImgUrl!!, binding.root)
            }else{
                // 创建渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        it.bgColorStart?.let { it1 -> Color.parseColor(it1) } ?: Color.parseColor(StringCipher.rebuildString("")),
                        it.bgColorEnd?.let { it1 -> Color.parseColor(it1) } ?: Color.parseColor(StringCipher.rebuildString("")),
                    )
                )
                // 设置背景
                binding.root.background = gradientDrawable
            }

            // Both buttons share themeColor, or one fixed colour when it is null.
            binding.checkButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.rebuildString("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.rebuildString("")))

            viewModel.loadQuestion(
                this,
                binding.optionsContainer,
                it
            )
            // 下一题按钮点击事件
            binding.nextButton.setOnClickListener { _ ->
                viewModel.nextSentence()
                // The listener captures the same step data, so after nextSentence runs, the next
                // question is loaded from that step into the same container.
                viewModel.loadQuestion(
                    this,
                    binding.optionsContainer,
                    it
                )
            }
        }

        GlideUtils.loadImageUrl(
            StringCipher.rebuildString(""), binding.people
        )


        // 检查答案按钮点击事件
        binding.checkButton.setOnClickListener {
            val isCorrect = viewModel.checkAnswer(this)
            // On a correct answer every child of the options container stops taking clicks, so the
            // choice is fixed. A wrong answer only shows a toast and leaves the options clickable.
            if (isCorrect) {
                // 答对后禁用所有选项
                binding.optionsContainer.children.forEach { child ->
                    child.isClickable = false
                }
            } else {
                ToastUtils.showShort(StringCipher.rebuildString(""))
            }
        }

        // 返回按钮点击事件
        binding.clozeBack.setOnClickListener { finish() }
    }

    private fun recordStudyTime() {
        val now = System.currentTimeMillis()
        // Example: paused 150 s after the start, if the duration reports 2 minutes, 2 is added and
        // the start moves 120 000 ms forward. The leftover 30 s falls into the next interval.
        val studyTime = TimeUtils.getDurationInfo(startTimeMillis, now).minute.toInt()
        // The current total is read with a default of 0, then written back increased, as a
        // read-then-write on the same key.
        val totalTimeToday = MmkvCache.getInstance(this).getInt(StringCipher.rebuildString(""), 0)

        MmkvCache.getInstance(this).putInt(
            StringCipher.rebuildString(""),
            totalTimeToday + studyTime
        )
        // the minutes counted; the rest counts at the next pause
        startTimeMillis += studyTime * 60_000L
    }

}
