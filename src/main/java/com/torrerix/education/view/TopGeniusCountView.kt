/*
 * Runs a timed mental-arithmetic round of five two-digit additions inside a view configured from
 * JSON. initView generates the questions, wires the button and starts a countdown. Each button
 * press advances questionIndex, and updateView redraws for that index, so the user answers the
 * question shown one step earlier. A wrong answer or the countdown ending opens a dialog offering
 * finish or restart, and a correct fifth answer opens the win dialog and posts true to the win
 * live data. On release the timer stops and the minutes spent are added to a per-day counter in
 * the key-value cache.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.TopGeniusCountViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.AppStateBus
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class TopGeniusCountView : JsonBaseView {

    /**
     * The constructor that takes an AttributeSet attaches the inflated layout to this view, and
     * the one-argument constructor delegates to it.
     */
    val binding by lazy { EducationActivityCountTopGeniusBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Set once at construction and never reset by restartGame, so saveTime counts the time across
     * every restart.
     */
    private val startTime = System.currentTimeMillis()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private val questions = mutableListOf<Question>()

    /**
     * Runs from 0 to 5: 0 shows the first question with the tip, 1 to 4 show a question while
     * taking the previous answer, and 5 takes only the last answer.
     */
    private var questionIndex = 0

    var data: TopGeniusCountViewData = TopGeniusCountViewData()


    /**
     * The list is cleared before regenerating because generateQuestions appends. Cancelling before
     * start makes the countdown begin again from its full length.
     */
    private fun restartGame() {
        questionIndex = 0
        questions.clear()
        generateQuestions()
        secondsLeft = 0
        updateView()
        timer.cancel()
        timer.start()
    }

    private fun saveTime() {
        val key = StringCipher.decode("") + CalendarUtil.getDayStartTime(System.currentTimeMillis())
        // Counts whole minutes, cut down by integer division, so 150,000 ms gives 2 and a session
        // under 60 s adds nothing.
        val thisTime = (System.currentTimeMillis() - startTime) / 1000 / 60
        MmkvCache.getKv(context).putInt(key, (getTime() + thisTime).toInt())
    }

    // The question at questionIndex is shown while the answer to the previous one is entered
    private fun checkAnswer() {
        val input = binding.editText.text.toString().toInt()
        val correct = questions[questionIndex - 1].answer
        if(input == correct) {
            questionIndex++
            updateView()
        } else {
            // The first lambda finishes the activity and the trailing one restarts the round; the
            // same dialog type 2 is used when the countdown ends.
            TopGeniusGameDialog(context, 2, secondsLeft, {
                activity.finish()
            }) {
                restartGame()
            }.show()
            timer.cancel()
        }
    }

    private var secondsLeft: Long = 0
    /**
     * Runs 31,000 ms with a tick each second, so the first tick, at about 30,999 ms left, shows 30
     * after integer division.
     */
    private val timer: CountDownTimer = object : CountDownTimer(30_000 + 1_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            secondsLeft = millisUntilFinished / 1000
            binding.timerText.text = StringCipher.decode("") + secondsLeft + ""
        }
        // secondsLeft still holds the value from the last tick, because it is not updated here.
        override fun onFinish() {
            TopGeniusGameDialog(context, 2, secondsLeft,{
                activity.finish()
            }) {
                restartGame()
            }.show()
        }
    }


    /**
     * Reads the minutes stored under the same day-based key that saveTime writes, and gives 0 when
     * nothing is stored for today.
     */
    private fun getTime(): Int {
        val key = StringCipher.decode("") + CalendarUtil.getDayStartTime(System.currentTimeMillis())
        return MmkvCache.getKv(context).getInt(key, 0)
    }

    /**
     * Operands run from 10 to 99 inclusive, so answers range from 20 to 198.
     */
    private fun generateQuestions() {
        repeat(5) {
            val a = (10..99).random()
            val b = (10..99).random()
            questions.add(Question(a, b, a + b))
        }
    }

    private fun startGame() {
        binding.exeImage.visibility = View.INVISIBLE
        generateQuestions()
        initClick()
        updateView()
        timer.start()
    }


    private fun initClick() {
        binding.bottomButton.setOnClickListener {
            val input = binding.editText.text.toString()
            // At index 0 the press only reveals the answer field and checks nothing.
            when(questionIndex) {
                0 -> {
                    questionIndex++
                    updateView()
                }
                5 -> {
                    if(input.isBlank()) return@setOnClickListener
                    // questions[4] is shown at index 4 and answered here at index 5. Both dialog
                    // actions post a win, then either finish or restart.
                    if(input.toInt() == questions[4].answer) {
                        TopGeniusGameDialog(context, 1, secondsLeft, {
                            AppStateBus.getWinLiveData().postValue(true)
                            activity.finish()
                        }) {
                            AppStateBus.getWinLiveData().postValue(true)
                            restartGame()
                        }.show()
                        timer.cancel()
                    } else {
                        TopGeniusGameDialog(context, 2, secondsLeft, {
                            activity.finish()
                        }) {
                            restartGame()
                        }.show()
                        timer.cancel()
                    }
                }
                else -> {
                    // Blank input is ignored, so checkAnswer only parses a non-empty string.
                    if(input.isBlank()) return@setOnClickListener
                    checkAnswer()
                }

            }
        }

        binding.exeImage.setOnClickListener {
            activity.finish()
        }
    }

    private fun updateView() {
        when(questionIndex) {
            // Returns early because index 5 has no question to show, and reading questions[5]
            // would go past the five-item list.
            5 -> {
                binding.bottomButton.text = StringCipher.decode("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
                return
            }
            0 -> {
                binding.bottomButton.text = StringCipher.decode("")
                binding.tipText.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }
            else -> {
                binding.bottomButton.text = StringCipher.decode("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
            }
        }
        val question = questions[questionIndex]
        binding.number1.text = question.firstNumber.toString()
        binding.number2.text = question.secondNumber.toString()
    }



    private fun loadImages() {
        ImageLoader3.with(this)
            .load(StringCipher.decode("")).into(binding.exeImage)
        ImageLoader3.with(this)
            .load(data.docImgUrl)
            .into(binding.docImage)
        ImageLoader3.with(this)
            .load(data.countContainerImgUrl)
            .into(binding.container)
        GlideUtils.loadBackground(
            data.bgImgUrl, binding.root)

        // These colors come from data, so a later setDataJson call does not recolor the view once
        // initView has run.
        val themeColor = Color.parseColor(data.themeColor)
        val countItemColor = Color.parseColor(data.countItemColor)

        binding.timerText.setTextColor(themeColor)
        binding.number1.setTextColor(themeColor)
        binding.number2.setTextColor(themeColor)
        binding.editText.setTextColor(themeColor)
        binding.topText.setTextColor(themeColor)

        binding.number1.setBackgroundColor(countItemColor)
        binding.number2.setBackgroundColor(countItemColor)
        binding.number3.setBackgroundColor(countItemColor)
        binding.editText.setBackgroundColor(countItemColor)
    }


    override fun initView() {
        startGame()
        loadImages()
    }

    /**
     * The timer is cancelled first, so no tick or finish dialog fires after release; then this
     * session's minutes are added.
     */
    override fun onRelease() {
        timer.cancel()
        saveTime()
    }
    override fun onResume() {}
    override fun saveData() {}
    override fun setViewJson(viewJson: String) {}
    override fun setDataJson(dataJson: String) {
        if(dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, TopGeniusCountViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    data class Question(
        val firstNumber: Int,
        val secondNumber: Int,
        val answer: Int
    )
}
