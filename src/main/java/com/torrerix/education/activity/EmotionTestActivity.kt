/*
 * Runs a twenty-question quiz on one screen, shows one question at a time, and turns the chosen
 * answers into a score. The view data arrives through the intent and sets the adapter and theme
 * colours. loadQuestions fetches the question list, picks one random block of twenty, and shows
 * the first question. The option adapter, the next and previous buttons and the check button all
 * share currentIndex and selectedAnswers. Check moves to EmotionEndActivity only once all twenty
 * questions have an answer.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastHelper

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private var questions: List<EmotionTestQueData> = listOf()
    private var currentIndex: Int = 0
    private lateinit var optionsAdapter: EmotionTestOptionsAdapter
    /**
     * Maps a question index (0 to 19) to the index of its chosen option, keeping one entry per
     * question.
     */
    private val selectedAnswers = mutableMapOf<Int, Int>()
    /**
     * Which block of twenty was drawn, from 0 to 4, passed on to the result screen.
     */
    private var groupIndex = 0

    override fun inflateBinding(): EducationActivityEmotionTestBinding {
        return EducationActivityEmotionTestBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // viewData must be set first, because the adapter and initData both read it.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData

        optionsAdapter = EmotionTestOptionsAdapter(viewData)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = optionsAdapter

        // The adapter must exist before initView, since initView sets the adapter's click
        // listener.
        initView()
        loadQuestions()
        initData()
    }

    private fun initData() {
        val viewData = viewData
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.line1.setBackgroundColor(themeColor)
        binding.number.setTextColor(themeColor)
        binding.last.setTextColor(themeColor)
        binding.next.setBackgroundColor(themeColor)
    }

    private fun initView() {
        binding.back.setOnClickListener {
            EmotionTestDialog(this, viewData, EmotionTestDialogClickListener()).show()
        }

        optionsAdapter.setOnItemClickListener { adapter, _, position ->
            @Suppress("UNCHECKED_CAST")
            val dataList = adapter.data as MutableList<OptionData>
            // Marks only the tapped row as chosen (state 1) and clears every other row, so a
            // question shows one choice at a time.
            dataList.forEachIndexed { index, optionData ->
                optionData.state = if (index == position) 1 else 0
            }
            // Tapping again overwrites the entry, so the map's size counts answered questions, not
            // taps.
            selectedAnswers[currentIndex] = position

            optionsAdapter.setList(dataList)
        }


        binding.next.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // Index 19 is the last of the twenty questions in a block.
            if (currentIndex == 19) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentIndex++
            showCurrentQuestion()
        }

        binding.last.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            if (currentIndex == 0) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentIndex--
            showCurrentQuestion()
        }

        binding.check.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // All twenty keys are present only when every question has been answered.
            if (selectedAnswers.size != 20) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            var score = 0

            // Option index 0 scores 3, 1 scores 2, 2 scores 1, and anything else 0, so totals run
            // from 0 to 60. For example, ten first options and ten third options give 30 + 10 =
            // 40.
            for (i in 0 until 20) {
                val data = selectedAnswers[i] ?: 0
                score += when (data) {
                    0 -> 3
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
            }

            val intent = Intent(this, EmotionEndActivity::class.java).apply {
                putExtra(StringCipher.decode(""), viewData)
                putExtra(StringCipher.decode(""), score)
                putExtra(StringCipher.decode(""), groupIndex)
            }

            startActivity(intent)

            // Finishing removes the quiz from the back stack, so Back from the result screen does
            // not return to it.
            finish()
        }
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()

        // The observer is attached before the request below, so the result posted to
        // emotionTestData reaches it.
        viewModel.emotionTestData.observe(this) {
            lifecycleScope.launch {
                // A null or empty result closes the screen after a toast.
                if (it.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@EmotionTestActivity, StringCipher.decode(""), 1000)
                        finish()
                    }
                } else {
                    questions = it

                    groupIndex = (0..4).random()

                    // Block 2, for example, keeps items 40 to 59. The list must hold at least
                    // (groupIndex + 1) * 20 items.
                    questions = questions.subList(
                        groupIndex * 20,
                        (groupIndex + 1) * 20
                    )

                    withContext(Dispatchers.Main) {
                        refreshQuestion()
                    }
                }
            }
        }

        // A second view model runs the request, but it posts into the first one's emotionTestData,
        // which the observer above watches.
        JsonEducationViewModel().requestSplitData(
            StringCipher.decode(""),
            1,
            1000,
            EmotionTestQueData::class.java,
            viewModel.emotionTestData
        )
    }

    private fun showCurrentQuestion() {
        if (questions.isEmpty()) return
        val size = questions.size

        binding.number.text = "${currentIndex + 1}/$size" + StringCipher.decode("")

        binding.question.text = "${(currentIndex + 1)}." + questions[currentIndex].question

        // Rebuilds the option rows with nothing selected, then restores any answer stored for this
        // question.
        val array = questions[currentIndex].options.map {
            OptionData(it, 0)
        }.toMutableList()

        if (selectedAnswers.containsKey(currentIndex)) {
            val value = selectedAnswers.getValue(currentIndex)
            array[value].state = 1
        }

        optionsAdapter.setList(array)

        // Scrolls back to the first option so each new question starts at the top.
        binding.recycler.scrollToPosition(0)
        binding.recycler.invalidate()
    }

    /**
     * Used only once, for the first question after loading.
     */
    private fun refreshQuestion() {
        binding.number.text = "${(currentIndex + 1)}" + StringCipher.decode("")

        binding.question.text = "${((currentIndex + 1).toString())}." + questions[currentIndex].question

        val optionList = questions[currentIndex].options.map {
            OptionData(it, 0)
        }.toMutableList()

        val selectedIndex = selectedAnswers[currentIndex]

        if (selectedIndex != null && selectedIndex in optionList.indices) {
            optionList[selectedIndex].state = 0
        }

        optionsAdapter.setList(optionList)
    }

    private inner class EmotionTestDialogClickListener : EmotionTestDialog.OnItemClickListener {
        /**
         * The dialog's return action closes the quiz without showing a score.
         */
        override fun onReturn() {
            finish()
        }
    }
}
