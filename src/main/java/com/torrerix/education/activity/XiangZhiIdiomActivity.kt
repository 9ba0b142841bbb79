/*
 * Runs one level of a fifteen-question idiom quiz. It reads theme data and a level number from the
 * launching intent, loads that level's questions, and lets the user step through them choosing one
 * option each. Choices are stored by index in selectedAnswers, and every tap or move ends in
 * refreshUi, which redraws progress, question and options from that list and questionIndex.
 * Submitting with every question answered scores the answers, saves progress on a perfect score
 * and opens a result dialog. From the dialog the user can restart at the next or same level,
 * leave, or review a question in a read-only mode that shows its correct answer.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.XiangZhiIdiomOptionAdapter
import com.torrerix.education.data.XiangZhiIdiomData
import com.torrerix.education.data.XiangZhiIdiomViewData
import com.torrerix.education.databinding.EducationActivityXiangZhiIdiomBinding
import com.torrerix.education.dialog.XiangZhiIdiomDialog

import unnamed.QuestionRepository
import unnamed.StringCipher
import unnamed.ToastHelper

class XiangZhiIdiomActivity : BaseActivity<EducationActivityXiangZhiIdiomBinding>() {
    private val repository = QuestionRepository()
    private lateinit var viewData: XiangZhiIdiomViewData
    private var level = 0
    /**
     * One entry per question index, read by refreshUi at questionIndex and compared index by index
     * with selectedAnswers on submit.
     */
    private var questions: List<XiangZhiIdiomData> = arrayListOf()
    /**
     * One slot per question, blank until answered; initView fills it with fifteen blanks, so the
     * indexed assignment in the item click listener has a slot to write to.
     */
    private var selectedAnswers: MutableList<String> = arrayListOf()
    /**
     * Kept within 0..14 by the previous and next buttons, or set directly by the dialog's review
     * selection.
     */
    private var questionIndex = 0
    private lateinit var optionAdapter: XiangZhiIdiomOptionAdapter
    // Cleared once the result dialog is used to review a question
    private var answerable = true
    override fun onViewInflate() {
        this.viewData = intent.getSerializableExtra(StringCipher.decode("")) as XiangZhiIdiomViewData
        val level = intent.getIntExtra(StringCipher.decode(""), 0)
        this.level = level
        // level is set first because initView shows it in the title.
        this.questions = repository.getQuestions(level)
        // initView must come before initListener, since it creates optionAdapter, which gets the
        // click listener.
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        getBinding().back.setOnClickListener {
            finish()
        }
        optionAdapter.setOnItemClickListener { anyAdapter, view, i ->
            if (answerable) {
                val selectAnswer = anyAdapter.data[i] as String
                // Overwrites any earlier choice for this question, so only the latest tap counts.
                selectedAnswers[questionIndex] = selectAnswer
                refreshUi()
            }
        }
        getBinding().last.setOnClickListener {
            if (questionIndex == 0) {
                ToastHelper.show(this@XiangZhiIdiomActivity, StringCipher.decode(""), 600L)
                return@setOnClickListener
            }
            questionIndex--
            refreshUi()
        }
        getBinding().next.setOnClickListener {
            // 14 is the last of the fifteen answer slots.
            if (questionIndex == 14) {
                ToastHelper.show(this@XiangZhiIdiomActivity, StringCipher.decode(""), 600L)
                return@setOnClickListener
            }
            questionIndex++
            refreshUi()
        }
        getBinding().submit.setOnClickListener {
            // Every slot must be filled; otherwise the toast in the else branch is shown and
            // nothing is scored.
            if (selectedAnswers.count { it != "" } == 15) {
                val result = arrayListOf<Int>()
                // Scores each question as 1 or 0; for example, wrong answers at the third and
                // seventh questions give zeros at indexes 2 and 6, so mistake is 2, nothing is
                // saved, and closing the dialog restarts this level.
                questions.forEachIndexed { index, data ->
                    result.add(if (data.answear == selectedAnswers[index]) 1 else 0)
                }
                val mistake = result.count { it == 0 }
                if (mistake == 0) {
                    repository.saveProgress(this, level)
                }
                // Level 10 is treated as the last one: a perfect score there finishes the activity
                // on close instead of starting level 11.
                val lastLevel = level == 10

                XiangZhiIdiomDialog(this, viewData, result, lastLevel,
                    object : XiangZhiIdiomDialog.OnIdiomActionListener {
                        // All correct: go to the next level (or leave after the last one); otherwise retry this level
                        override fun onClose() {
                            if (mistake == 0) {
                                if (level == 10) {
                                     finish()
                                } else {
                                    // Starts a fresh instance for level + 1 and then finishes this
                                    // one, so the back stack does not grow with each level.
                                    startActivity(Intent(
                                            this@XiangZhiIdiomActivity,
                                            XiangZhiIdiomActivity::class.java
                                        ).apply {
                                            putExtra(StringCipher.decode(""), viewData)
                                            putExtra(StringCipher.decode(""), level + 1)
                                        })
                                    finish()
                                }
                            } else {
                                startActivity(Intent(
                                        this@XiangZhiIdiomActivity,
                                        XiangZhiIdiomActivity::class.java
                                    ).apply {
                                        putExtra(StringCipher.decode(""), viewData)
                                        putExtra(StringCipher.decode(""), level)
                                    })
                                finish()
                            }
                       }

                        override fun onConfirm() {
                            finish()
                        }

                        // Switches into review mode for the rest of this activity's life: option
                        // taps are ignored, the submit and progress views are hidden, the question
                        // number is shown, and from now on every refreshUi marks the correct
                        // answer.
                        override fun onItemSelected(selectIndex: Int) {
                            answerable = false
                            getBinding().submit.visibility = View.INVISIBLE
                            getBinding().progress.visibility = View.INVISIBLE
                            getBinding().progressText.visibility = View.INVISIBLE
                            getBinding().asdasdText.visibility = View.VISIBLE
                            questionIndex = selectIndex
                            refreshUi()
                        }


                    }).show()

            } else {
                ToastHelper.show(this@XiangZhiIdiomActivity, StringCipher.decode(""), 600L)
            }
        }
    }



    override fun inflateBinding(): EducationActivityXiangZhiIdiomBinding {
        return EducationActivityXiangZhiIdiomBinding.inflate(layoutInflater)
    }

    private fun initData() {
        GlideUtils.loadBackground(this.viewData.bgImgUrl, getBinding().root)
        getBinding().container1.setBackgroundColor(Color.parseColor(viewData.themeColor))
        getBinding().lastStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        getBinding().lastText.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().next.setBackgroundColor(Color.parseColor(viewData.themeColor))
        getBinding().submit.setTextColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        getBinding().title.text = "${level}"
        // Fifteen matches the fixed count used by the next button, the submit check and the
        // progress fraction.
        repeat(15) {
            selectedAnswers.add("")
        }
        optionAdapter = XiangZhiIdiomOptionAdapter(viewData)
        getBinding().recycler.run {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(this@XiangZhiIdiomActivity)
        }
        refreshUi()
    }

    private fun refreshUi() {
        optionAdapter?.let {
            val finishCount = selectedAnswers.count { it.isNotBlank() }
            // Fraction answered, e.g. 6 filled slots give 6 / 15 = 0.4.
            getBinding().progress.setProgress(finishCount / 15f)
            getBinding().progressText.text = finishCount.toString() + StringCipher.decode("")
            val questionInfo = questions[questionIndex]
            getBinding().question.text = questionInfo.question
            // The new option list is set before the stored selection, so the selection applies to
            // the current question's options.
            optionAdapter.setList(questionInfo.option)
            it.setSelectedAnswer(selectedAnswers[questionIndex])
        }
        // asdasdText shows the one-based position, e.g. index 0 shows 1.
        getBinding().asdasdText.text = "${questionIndex + 1}"
        // Only in review mode, after the dialog's onItemSelected has cleared answerable.
        if (!answerable) {
            val realAnswer = questions[questionIndex].answear
            optionAdapter.setCorrectAnswer(realAnswer)
        }
    }
}
