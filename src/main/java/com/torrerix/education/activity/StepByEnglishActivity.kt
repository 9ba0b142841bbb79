/*
 * Runs a word-ordering exercise. The screen is styled from the StepByEnglishViewData passed in the
 * intent, and each word option from StepByEnglishViewModel becomes a button in a flexbox. Tapped
 * words are recorded in the view model. Once the number of picks matches the answer's length, the
 * result is judged and shown, and the next button then loads the following sentence or closes the
 * screen. Each pause adds whole elapsed minutes to a stored study total.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel

import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {

    /**
     * Created on first access and kept for this activity instance. initView, the click handlers
     * and data binding all share this one object.
     */
    private val viewModel by lazy { StepByEnglishViewModel() }

    /**
     * Start of the current timing window. saveStudyMinutes moves it forward rather than resetting
     * it.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    private var viewData: StepByEnglishViewData? = null

    @SuppressLint("")
    private fun initView() {
        // as? yields null when the extra is missing or of another type, and then all styling from
        // viewData is skipped.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as? StepByEnglishViewData
        viewData?.let {
            // A non-blank image URL wins, and the gradient is built only when there is none.
            if (!it.bgImgUrl.isNullOrBlank())
                GlideUtils.loadImage(it.bgImgUrl!!, binding.root)
            else {
                // Color.parseColor throws on a string it cannot parse, so stored colours must be
                // in a form it accepts.
                val bgColorStart = Color.parseColor(it.bgColorStart?:StringCipher.decryptString(""))
                val bgColorEnd = Color.parseColor(it.bgColorEnd?:StringCipher.decryptString(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(bgColorStart, bgColorEnd)
                )
                binding.root.background = gradientDrawable
            }

            binding.next.setBackgroundColor(Color.parseColor(it.themeColor?: StringCipher.decryptString("")))
        }
        GlideUtils.loadImage( StringCipher.decryptString(""), binding.people)
        binding.stepBack.setOnClickListener(this::onBackClick)
        binding.scrollContainer.scrollTo(0, 0)
        viewModel.updateTranslation()
        // initView runs again for every new sentence, so the old buttons are removed first or they
        // would pile up.
        binding.flexbox.removeAllViews()

        viewModel.wordOptions.forEach { word ->
            val wordButton = Button(this).also {
                it.text = word
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(dpToPx(3), dpToPx(8), dpToPx(3), dpToPx(8))
                }
                it.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
                it.layoutParams = params
                // The word is read from the button before its text is cleared, since reversing
                // these steps would record empty strings. The button stays in place, blank and
                // unclickable, so the layout does not shift.
                it.setOnClickListener { button ->
                    viewModel.updateAnswerText(false, it.text.toString())
                    button.background =
                        ContextCompat.getDrawable(this, R.drawable.component_bg_step_by_english_selected_words)
                    button.isClickable = false
                    viewModel.addSelectedWord(it.text.toString())
                    (button as Button).text = ""
                    checkAnswer()
                }
                // 设置初始背景
                it.background =
                    ContextCompat.getDrawable(this, R.drawable.component_bg_step_by_english_select_words)
                it.setTextColor(ContextCompat.getColor(this, R.color.black))

                it.textSize = 12f
                it.isAllCaps = false
            }
            binding.flexbox.addView(wordButton)
        }

    }

    private fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        // The result is truncated: at density 2.75, 3 dp gives 8.25 and becomes 8 px.
        return (dp * scale).toInt()
    }

    private fun checkAnswer() {
        // Nothing is judged until the counts match. For example, with the answer [I, am, here] and
        // picks [am, I, here], the sizes match and every word is contained, but index 0 differs,
        // so showResult(true) is called.
        if (viewModel.selectedWords.size == viewModel.correctWords.size) {
            if (viewModel.correctWords.containsAll(viewModel.selectedWords)) {
                // Same words in the same order count as correct; the result is shown once
                if (viewModel.correctWords.isNotEmpty()) {
                    val isWrong = viewModel.correctWords.indices.any { index ->
                        viewModel.correctWords[index] != viewModel.selectedWords[index]
                    }
                    showResult(isWrong)
                }
            } else showResult(true)
        }
    }

    private fun showResult(isWrong: Boolean) {
        // Locks every word button, so no further picks can change the judged answer.
        binding.flexbox.children.forEach {
            it.isClickable = false
        }
        viewModel.showFeedback(this, isWrong)
        // In this class the next button gets its handler only here, so it acts only after a result
        // is shown.
        binding.next.setOnClickListener(this::onRefreshClick)
    }

    private fun onRefreshClick(view: View) {
        // Selections and answer text are reset before initView rebuilds the buttons. When viewData
        // is null, the tap does nothing.
        viewModel.clearSelectedWords()
        viewModel.updateAnswerText(true, "")
        viewData?.let {
            if (viewModel.nextSentence(this, it))
                initView()
            else finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun saveStudyMinutes() {
        val endTimeMillis = System.currentTimeMillis()
        // If durationInfo.minute is 2, the stored total grows by 2 and the window start moves
        // 120000 ms forward.
        val durationInfo = TimeUtils.getDurationInfo(startTimeMillis, endTimeMillis)
        val time = MmkvCache.getInstance(this).getInt( StringCipher.decryptString(""), 0)
        MmkvCache.getInstance(this)
            .putInt( StringCipher.decryptString(""), time + durationInfo.minute.toInt())
        // the minutes counted; the rest counts at the next pause
        startTimeMillis += durationInfo.minute.toInt() * 60_000L
    }

    override fun onPause() {
        super.onPause()
        saveStudyMinutes()
    }

    override fun inflateBinding() = EducationActivityStepByEnglishBinding.inflate(layoutInflater)

    override fun bindData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Questions must load before initView, which reads wordOptions.
        viewModel.loadQuestions(this)
        initView()
    }
}
