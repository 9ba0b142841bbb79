/*
 * A custom view with three image buttons (history, collect, mistakes) that open exam screens built
 * from locally stored StepMusic exam records. setDataJson must run before initView, because
 * initView reads stepData to load the button images. Each click runs the same path: launch a
 * coroutine in lifecycleScope, query ExamDao, map the rows to ExamTableData and then to
 * ExamQuestion, wrap them in an Exam, and pass it with stepData to ExamActivity. The DAO is
 * created on the first click and then reused.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewMusicExam1Binding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringCipher

class MusicExamView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {

    /**
     * Assigned only in setDataJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepData: StepMusicExmViewData

    /**
     * Inflated without a parent; it is attached to this view only when initView calls addView.
     */
    private val binding = EducationViewMusicExam1Binding.inflate(LayoutInflater.from(context))

    /**
     * Deferring the lookup means that building the view never opens the database; only the first
     * button click does.
     */
    private val daoLazy = lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    private val examDao: ExamDao
        get() = daoLazy.value

    override fun initView() {
        addView(binding.root)

        binding.history.setOnClickListener {
            lifecycleScope.launch {
                // The list is sorted newest first so that distinctBy keeps the latest note for
                // each question. For example, notes on question Q created at 100 and 200 sort as
                // 200, 100, and only the 200 one survives. The reversed compareValues places rows
                // with a null createdAt last.
                val note = examDao.getNotesByType(ExamType.StepMusic)
                    .sortedWith { first, second -> compareValues(second.createdAt, first.createdAt) }
                    .distinctBy {
                        it.question
                    }.map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    }
                val exam = Exam(
                    title = StringCipher.decryptString(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Note,
                    questions = note.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                )
                // An empty query still starts ExamActivity, with an empty question list.
                ExamActivity.start(context, exam, stepData)
            }
        }

        binding.collect.setOnClickListener {
            lifecycleScope.launch {
                // 收藏
                val stars = examDao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star)
                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                // Unlike history, starred records are neither sorted nor deduplicated here, so
                // they keep the order the DAO returns.
                val exam = Exam(
                    title = StringCipher.decryptString(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Star,
                    questions = stars.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                )
                ExamActivity.start(context, exam, stepData)
            }
        }

        binding.mistakes.setOnClickListener {
            lifecycleScope.launch {
                // 错题
                val data = examDao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                // Wrong-answer records, like starred ones, keep the DAO's order and may repeat a
                // question.
                val exam = Exam(
                    title = StringCipher.decryptString(""),
                    type = ExamType.StepMusic,
                    action = ExamAction.Wrong,
                    questions = data.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    },
                )
                // stepData is read at click time, so a later setDataJson call changes what is
                // passed here.
                ExamActivity.start(context, exam, stepData)
            }
        }

        // Images load only once, in initView; a later setDataJson call does not refresh them.
        ImageLoader3.with(context).load(stepData.history).into(binding.history)
        ImageLoader3.with(context).load(stepData.collect).into(binding.collect)
        ImageLoader3.with(context).load(stepData.mistakes).into(binding.mistakes)
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces stepData with a new object. Because Gson does not enforce Kotlin
        // non-null types, fields missing from the JSON can come back null.
        stepData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun saveData() {

    }
}
