/*
 * Runs a timed memory-addition round: five random two-digit sums are generated, and each button
 * press shows the next pair while the player types the total of the pair shown just before it. The
 * step counter drives both updateView, which picks what is visible, and the click handler, which
 * picks the question the typed answer is checked against. A countdown runs alongside and records
 * the seconds left. A finished round, a wrong answer or the timer running out opens
 * TopGeniusGameDialog, whose callbacks either close the screen or call restart to reset step,
 * questions and timer together.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusCountActivity : BaseActivity<EducationActivityCountTopGeniusBinding>() {

    data class question(
        val firstNumber: Int,
        val secondNumber: Int,
        val answer: Int
    )

    /**
     * Ranges 0 to 5: step 0 shows question 0 with no answer box, steps 1 to 4 show question step
     * while expecting the answer to question step - 1, and step 5 shows no question and expects
     * the answer to question 4.
     */
    private var step = 0
    /**
     * Whole seconds left, rewritten on each tick and passed to every dialog; restart zeroes it
     * until the next tick.
     */
    private var remainingTime: Long = 0L
    private val questions = mutableListOf<question>()
    /**
     * A single timer instance is reused, so restart cancels and starts this same object.
     */
    private val countDownTimer = CountTimer()

    /**
     * initView runs first, so the questions exist and the timer is already started before the
     * theming in initData is applied.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun inflateBinding(): EducationActivityCountTopGeniusBinding {
        return EducationActivityCountTopGeniusBinding.inflate(layoutInflater)
    }

    private fun initData() {

        // The extra is required: a missing one throws, and the cast on the next line assumes it is
        // a TopGeniusGameViewData.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) ?: throw NullPointerException(StringCipher.decrypt(""))
        val viewData = data as TopGeniusGameViewData

        ImageLoader3.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.exeImage)

        ImageLoader3.with(this)
            .load(viewData.docImgUrl)
            .into(binding.docImage)

        ImageLoader3.with(this)
            .load(viewData.countContainerImgUrl)
            .into(binding.container)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        val theme = Color.parseColor(viewData.themeColor)
        val item = Color.parseColor(viewData.countItemColor)
        binding.timerText.setTextColor(theme)
        binding.number1.setTextColor(theme)
        binding.number2.setTextColor(theme)
        binding.editText.setTextColor(theme)
        binding.topText.setTextColor(theme)

        // number3 gets only the item background, not the theme text colour.
        binding.number1.setBackgroundColor(item)
        binding.number2.setBackgroundColor(item)
        binding.number3.setBackgroundColor(item)
        binding.editText.setBackgroundColor(item)
    }

    private fun initView() {
        generateQuestions()
        bindClickListeners()
        updateView()
        countDownTimer.start()
    }

    private fun updateView() {
        when (step) {
            0 -> {
                binding.bottomButton.text = StringCipher.decrypt("")
                binding.tipText.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }

            // Returns early because questions only has indices 0 to 4, so the questions[step] read
            // below would throw at step 5.
            5 -> {
                binding.bottomButton.text = StringCipher.decrypt("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
                return
            }

            else -> {
                binding.bottomButton.text = StringCipher.decrypt("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
            }
        }

        // For example, at step 2 this shows questions[2] while the answer box expects
        // questions[1].answer.
        binding.number1.text = questions[step].firstNumber.toString()
        binding.number2.text = questions[step].secondNumber.toString()
    }

    private fun bindClickListeners() {
        binding.bottomButton.setOnClickListener {
            // Leaving step 0 needs no input, because no earlier question exists to answer.
            if (step == 0) {
                step++
                updateView()
            } else if (step == 5) {
                // Blank input is ignored, so the press neither advances nor fails.
                if (binding.editText.text.toString().isBlank()) {
                    return@setOnClickListener
                }

                val number = binding.editText.text.toString().toInt()
                // Index 4 is the question that was shown at step 4.
                if (number == questions[4].answer) {
                    TopGeniusGameDialog(
                        this,
                        1,
                        remainingTime,
                        { finish() },
                        { restart() }).show()

                    // Cancelling keeps onFinish from opening a second dialog over this one.
                    countDownTimer.cancel()

                } else {
                    TopGeniusGameDialog(
                        this,
                        2,
                        remainingTime,
                        { finish() },
                        { restart() }).show()

                    countDownTimer.cancel()
                }
            } else {
                if (binding.editText.text.toString().isBlank()) {
                    return@setOnClickListener
                }
                checkAnswer()
            }
        }

        binding.exeImage.setOnClickListener {
            finish()
        }
    }

    private fun generateQuestions() {
        for (i in 0 until 5) {
            // Each sum therefore lies between 20 and 198.
            val first = (10..99).random()
            val second = (10..99).random()
            val answer = first + second
            questions.add(question(first, second, answer))
        }
    }


    // The entered answer belongs to the previously shown question.
    private fun checkAnswer() {
        val number = binding.editText.text.toString().toInt()
        // Traced: at step 3 the screen shows questions[3], and the typed number is compared with
        // questions[2].answer; a match moves to step 4, which shows questions[4] and clears the
        // box.
        if (number == questions[step - 1].answer) {
            step++
            updateView()
        } else {

            TopGeniusGameDialog(
                this,
                2,
                remainingTime,
                { finish() },
                { restart() }).show()

            countDownTimer.cancel()
        }
    }

    private fun restart() {
        step = 0
        // Clearing before regenerating keeps the list at exactly five entries, which the step 5
        // check at index 4 relies on.
        questions.clear()
        generateQuestions()
        remainingTime = 0
        updateView()
        // Cancelling before starting rewinds the countdown to the full 31 seconds.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * Ticks every second over 31000 ms; onTick turns milliseconds into whole seconds, so 30999
     * shows 30.
     */
    inner class CountTimer : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            remainingTime = millisUntilFinished / 1000
            binding.timerText.text = "${StringCipher.decrypt("")}${remainingTime}"
        }

        /**
         * Expiry shows the same result code, 2, that wrong answers use.
         */
        override fun onFinish() {
            TopGeniusGameDialog(
                this@TopGeniusCountActivity,
                2,
                remainingTime,
                { finish() },
                { restart() }).show()
        }
    }
}
