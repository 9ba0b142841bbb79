/*
 * Runs a single-choice quiz for one question type and keeps that type's progress in
 * CivilTestViewmodel. initData reads the type from the intent and calls loadQuestions.
 * loadQuestions either restores the saved list and index or requests fresh questions from
 * JsonEducationViewModel. Tapping an option records the result on the current question, and
 * updateStatistics then shows the analysis and submit button. Submit moves to the next question or
 * to the finish view and saves state. Restart clears the saved state and loads again, and both
 * back paths post the type to AppStateBus.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.AppStateBus
import unnamed.ImageLoader3
import unnamed.StringCipher

class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {
    private val adapter = CivilAdapter()
    /**
     * Position of the shown question in questions. Restart sets it to -1 until loadQuestions
     * assigns a real index, and option taps are ignored while it is -1.
     */
    private var currentIndex = 0
    /**
     * An unanswered question has selectPosition -1, which is what the submit check and
     * updateStatistics test for.
     */
    private var questions = mutableListOf<CivilQuestionData>()
    private val viewModel: CivilTestViewmodel = CivilTestViewmodel()
    /**
     * Chooses which saved set load, save and restore read or write. It stays empty when the intent
     * lacks the extra, and then loadQuestions does nothing.
     */
    private var questionType: String = ""

    override fun inflateBinding(): EducationActivityCivilBinding {
        return EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    }

    override fun onBackPressed() {
        // Matches the toolbar back button, so observers learn which quiz was left whichever way
        // the user exits.
        AppStateBus.questionTypeLiveData().postValue(questionType)
        super.onBackPressed()
    }

    override fun onViewInflate() {
        // Listeners and the adapter are attached before initData fills the list.
        initView()
        initData()
    }

    private fun initData() {
        ImageLoader3.with(applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.finishIv)
        ImageLoader3.with(applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.sortIv)
        // Must be read before loadQuestions, which picks its store by this value.
        questionType = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        loadQuestions()
        // Optional JSON theme: secondBgUrl becomes the root background and themeColor tints both
        // buttons. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        intent.getStringExtra(StringCipher.decryptString(""))?.let {
            if (it.isNotBlank()) {
                val testData = Gson().fromJson(it, CivilTestData::class.java)
                if (!testData.secondBgUrl.isNullOrBlank()) {
                    GlideUtils.loadBackground(testData.secondBgUrl, binding.root)
                }
                if (!testData.themeColor.isNullOrBlank()) {
                    binding.submit.setBackgroundColor(Color.parseColor(testData.themeColor))
                    binding.restart.setBackgroundColor(Color.parseColor(testData.themeColor))
                }
            }
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            AppStateBus.questionTypeLiveData().postValue(questionType)
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // For example, with correctIndex 2, tapping row 2 sets isCorrect true and trueTv goes up
        // by one. Tapping again overwrites the selection, and the counts are recomputed from the
        // whole list, so nothing is counted twice. Taps are not saved until the next submit.
        adapter.setOnItemClickListener { _, _, position ->
            if (currentIndex == -1) {
                return@setOnItemClickListener
            }
            if (position == questions[currentIndex].correctIndex) {
                questions[currentIndex].isCorrect = true
            } else {
                questions[currentIndex].isCorrect = false
            }
            binding.analysis.text = questions[currentIndex].analysis
            questions[currentIndex].selectPosition = position
            adapter.updateAnswerState(questions[currentIndex].isCorrect!!, position)
            updateStatistics()
        }
        binding.submit.setOnClickListener {
            // Submit only advances once an option is chosen.
            if (questions[currentIndex].selectPosition == -1) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            } else {
                // With 10 questions, submitting at index 9 makes it 10, so the finish branch runs.
                currentIndex++
                if (currentIndex < questions.size) {
                    binding.recycler.isEnabled = true
                    showCurrentQuestion()
                    // The analysis and submit stay hidden until an option tap calls
                    // updateStatistics.
                    binding.group.visibility = View.GONE
                    binding.submit.visibility = View.GONE
                    saveTestState()
                } else {
                    binding.singleSelect.visibility = View.GONE
                    binding.question.visibility = View.GONE
                    binding.recycler.visibility = View.GONE
                    binding.group.visibility = View.GONE
                    binding.layout.visibility = View.INVISIBLE
                    binding.finishGroup.visibility = View.VISIBLE
                    // This saves index 10, so the next loadQuestions sees index >= size and shows
                    // the finish view. The decrement afterwards keeps the in-memory index on a
                    // real question.
                    saveTestState()
                    currentIndex--
                }
            }
        }
        binding.restart.setOnClickListener {
            // -1 blocks option taps while loading. restoreTestState leaves an empty saved list, so
            // loadQuestions fetches fresh questions.
            currentIndex = -1
            restoreTestState()
            // 重新加载题目
            loadQuestions()
        }
    }

    /**
     * 重置测试数据
     */
    private fun restoreTestState() {
        // Only these three types have stores. Any other type matches no branch and nothing is
        // reset.
        when (questionType) {
            StringCipher.decryptString("") -> {
                viewModel.saveCivilQuestions(this, mutableListOf())
                viewModel.saveCivilIndex(this, 0)
            }

            StringCipher.decryptString("") -> {
                viewModel.saveNumberQuestions(this, mutableListOf())
                viewModel.saveNumberIndex(this, 0)
            }

            StringCipher.decryptString("") -> {
                viewModel.savePoliticsQuestions(this, mutableListOf())
                viewModel.savePoliticsIndex(this, 0)
            }
        }
    }

    /**
     * 加载问题数据
     */
    private fun loadQuestions() {
        if (questionType.isNotBlank()) {
            questions = mutableListOf()
            when (questionType) {
                StringCipher.decryptString("") -> {
                    questions = viewModel.loadCivilQuestions(this)
                    binding.title.text = StringCipher.decryptString("")
                    currentIndex = viewModel.getCivilIndex(this)
                    // A saved index past the end of a non-empty list means every question was
                    // submitted. An empty saved list falls through to the fetch below.
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showFinishView()
                        return
                    }
                }

                StringCipher.decryptString("") -> {
                    questions = viewModel.loadNumberQuestions(this)
                    binding.title.text = StringCipher.decryptString("")
                    currentIndex = viewModel.getNumberIndex(this)
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showFinishView()
                        return
                    }
                }

                StringCipher.decryptString("") -> {
                    questions = viewModel.loadPoliticsQuestions(this)
                    binding.title.text = StringCipher.decryptString("")
                    currentIndex = viewModel.getPoliticsIndex(this)
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showFinishView()
                        return
                    }
                }
            }

            if (questions.isEmpty()) {
                val questionViewModel = JsonEducationViewModel()
                // The observer resets to the first question and saves at once, so reopening the
                // screen resumes from the store instead of fetching again.
                questionViewModel.civilQuestionData.observe(this) { questionData ->
                    questions.clear()
                    questions.addAll(questionData)
                    currentIndex = 0
                    saveTestState()
                    showQuestionView()
                    showCurrentQuestion()
                    updateStatistics()

                }
                // The result is delivered through civilQuestionData to the observer above.
                questionViewModel.requestSplitData(
                    questionType,
                    1,
                    1000,
                    CivilQuestionData::class.java,
                    questionViewModel.civilQuestionData
                )
            } else {
                showQuestionView()
                showCurrentQuestion()
                updateStatistics()
            }
        }
    }

    /**
     * 保存测试状态
     */
    private fun saveTestState() {
        // Writes both the list, with each question's answer state, and the index. It runs after
        // each submit and after a fetch.
        when (questionType) {
            StringCipher.decryptString("") -> {
                viewModel.saveCivilQuestions(this, questions)
                viewModel.saveCivilIndex(this, currentIndex)
            }

            StringCipher.decryptString("") -> {
                viewModel.saveNumberQuestions(this, questions)
                viewModel.saveNumberIndex(this, currentIndex)
            }

            StringCipher.decryptString("") -> {
                viewModel.savePoliticsQuestions(this, questions)
                viewModel.savePoliticsIndex(this, currentIndex)
            }
        }
    }

    /**
     * 显示当前问题
     */
    private fun showCurrentQuestion() {
        // Restoring the stored correctness and selection makes a revisited question show its
        // earlier answer.
        adapter.setList(questions[currentIndex].options)
        adapter.updateAnswerState(
            questions[currentIndex].isCorrect!!,
            questions[currentIndex].selectPosition!!
        )
        // One-based counter, so index 0 of 20 shows "1/20".
        binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"
        binding.question.text =
            "        " + questions[currentIndex].question
    }

    /**
     * 显示完成视图
     */
    private fun showFinishView() {
        // Same visibility as the finish branch of submit, used when a finished set is reopened.
        binding.finishGroup.visibility = View.VISIBLE
        binding.singleSelect.visibility = View.GONE
        binding.question.visibility = View.GONE
        binding.recycler.visibility = View.GONE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.INVISIBLE
    }

    /**
     * 显示问题视图
     */
    private fun showQuestionView() {
        // Reverses showFinishView, since restart or a fresh fetch may follow a finished set.
        binding.finishGroup.visibility = View.GONE
        binding.singleSelect.visibility = View.VISIBLE
        binding.question.visibility = View.VISIBLE
        binding.recycler.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
    }

    /**
     * 更新统计信息
     */
    private fun updateStatistics() {
        // Unanswered questions are excluded, so only real wrong answers count. For example, 3
        // right, 1 wrong and 6 untouched give trueTv "3" and falseTv "1".
        binding.falseTv.text =
            questions.filter { it.isCorrect == false && it.selectPosition != -1 }.size.toString()
        binding.trueTv.text = questions.filter { it.isCorrect == true }.size.toString()
        // Shows the analysis and submit button only once the current question has a selection.
        if (questions[currentIndex].selectPosition != -1) {
            binding.group.visibility = View.VISIBLE
            binding.analysis.text = questions[currentIndex].analysis
            binding.submit.visibility = View.VISIBLE
            binding.questionNumber.text = "${currentIndex + 1}/${questions.size}"

        } else {
            binding.group.visibility = View.GONE
            binding.submit.visibility = View.GONE
        }
    }
}
