/*
 * Runs a translation exercise screen backed by a TranslateViewModel. It takes step data from the
 * intent to set the background, the button colours and the first sentence. The next button
 * advances the index, clears the input and shows the following sentence. The check button hands
 * the trimmed input to the view model. On every pause it adds the whole minutes elapsed since the
 * last count to a stored integer total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class ComponentTranslateActivity : BaseActivity<EducationActivityTranslateBinding>() {

    /**
     * Assigned only from the intent extra; null when that extra is missing or not a
     * StepByEnglishViewData.
     */
    private var stepData: StepByEnglishViewData? = null

    private val viewModel by lazy { TranslateViewModel() }

    /**
     * Taken when the activity object is constructed and advanced by recordStudyTime, never reset.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityTranslateBinding {
        return EducationActivityTranslateBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause, including when finishing, so every visit adds its time.
        recordStudyTime()
    }

    override fun initView() {
        // 设置数据绑定
        binding.viewModel = viewModel
        // The lifecycle owner is set before loading, so bound views follow the view model while
        // this activity is active.
        binding.lifecycleOwner = this

        // 加载数据
        viewModel.loadQuestions(this)

        (intent.getSerializableExtra(StringCipher.rebuildString("")) as? StepByEnglishViewData)?.also {
            // Everything in this block depends on the extra. Without it the screen gets no
            // background, no theme colour, no first sentence and no next-button action.
            stepData = it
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

            // A null themeColor falls back to one fixed colour for both buttons.
            binding.checkButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.rebuildString("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.rebuildString("")))

            viewModel.showNextSentence(
                this,
                it
            )
            // 下一题按钮点击事件
            binding.nextButton.setOnClickListener { _ ->
                viewModel.incrementIndex()
                // The input is cleared between incrementIndex and showNextSentence, so the
                // previous answer is not left in the box for the new sentence.
                binding.translateInput.editText.setText("")
                viewModel.showNextSentence(
                    this,
                    it
                )
            }
        }

        GlideUtils.loadImageUrl(
            StringCipher.rebuildString(""), binding.peopleImage
        )

        // 翻译按钮点击事件
        binding.checkButton.setOnClickListener {
            // The text is trimmed before checking, so surrounding spaces do not affect the answer.
            // Blank input is passed on as an empty string.
            viewModel.checkAnswer(
                this,
                binding.translateInput.editText.text.trim().toString()
            )
        }

        // 返回按钮点击事件
        binding.translateBackButton.setOnClickListener { finish() }
    }

    private fun recordStudyTime() {
        val now = System.currentTimeMillis()
        // Only whole minutes are counted: if 59 s have passed and the duration reports 0 minutes,
        // nothing is added and the start stays put, so those seconds carry into the next pause.
        val studyTime = TimeUtils.getDurationInfo(startTimeMillis, now).minute.toInt()
        // The stored total defaults to 0 when the key has no value yet.
        val totalTimeToday = MmkvCache.getInstance(this).getInt(StringCipher.rebuildString(""), 0)

        MmkvCache.getInstance(this).putInt(
            StringCipher.rebuildString(""),
            totalTimeToday + studyTime
        )
        // the minutes counted; the rest counts at the next pause
        startTimeMillis += studyTime * 60_000L
    }


}
