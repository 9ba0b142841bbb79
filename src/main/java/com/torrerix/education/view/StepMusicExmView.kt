/*
 * Shows the music-step exam home screen. It inflates its layout, loads a question pool, binds
 * images and shows today's and overall practice statistics read from the local exam database. Each
 * of the four buttons builds an Exam, drawn from note history, starred items, wrong items or a
 * random pick from the pool, and starts ExamActivity with it and the view data. setDataJson must
 * run before initView, because loadImages and every click handler read data. onResume repaints the
 * statistics from the database.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExamBackgroundBinder
import unnamed.ImageLoader3
import unnamed.StringCipher

class StepMusicExmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding = EducationViewStepMusicExmBinding.inflate(LayoutInflater.from(context))

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var data: StepMusicExmViewData
    /**
     * Starts empty and is replaced as each emission arrives, so a random exam built before loading
     * finishes has no questions.
     */
    private var questions: List<StepMusicExmQueData> = ArrayList()

    /**
     * The DAO is fetched on first use, from a click handler or paintView, not at construction.
     */
    private val dao by lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw here, leaving data uninitialized.
        data = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun saveData() {

    }

    override fun onResume() {
        paintView()
    }

    override fun initView() {
        // The root must be attached and data set before loadImages binds into the layout.
        addView(binding.root)
        loadQuestions()
        initClickListeners()
        loadImages()
    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initClickListeners() {
        with(binding) {
            history.setOnClickListener { v -> onHistoryClick(v) }
            collect.setOnClickListener { v -> onCollectClick(v) }
            mistakes.setOnClickListener { v -> onMistakesClick(v) }
            toExm.setOnClickListener { v -> onToExamClick(v) }
        }
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.stepMusicExamData.observe(this) {
            // Each emission replaces the whole pool rather than appending to it.
            questions = it
        }
        JsonEducationViewModel().requestSplitData(StringCipher.decryptString(""), 1, 1000, StepMusicExmQueData::class.java, viewModel.stepMusicExamData)
    }

    private fun loadImages() {
        ImageLoader3.with(context)
            .load(data.history)
            .into(binding.history)
        ImageLoader3.with(context)
            .load(data.collect)
            .into(binding.collect)
        ImageLoader3.with(context)
            .load(data.mistakes)
            .into(binding.mistakes)
        ExamBackgroundBinder.bind(data, binding.topLayout)
    }

    private fun onHistoryClick(v: View) {
        // The DAO query runs in a coroutine tied to this view's lifecycle and is cancelled when
        // that lifecycle is destroyed.
        lifecycleScope.launch {
            val allNotes = dao.getNotesByType(ExamType.StepMusic)
            // Sorts newest first so the dedup below keeps the latest note per question: notes for
            // Q at times 100 and 200 keep the 200 one.
            val sortedNotes = allNotes.sortedWith(Comparator { a, b -> compareValues(b.createdAt, a.createdAt) })
            val uniqueQuestion = HashSet<String>()
            val uniqueNotes = ArrayList<ExamTableNoteData>()
            for (note in sortedNotes) {
                // HashSet.add returns false for a question already seen, so later, older notes are
                // skipped.
                if (uniqueQuestion.add(note.question)) {
                    uniqueNotes.add(note)
                }
            }
            val notes = uniqueNotes.map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
            val examQuestions = notes.map { note ->
                ExamQuestion(note.question, note.answers, note.options, note.imageUrl)
            }
            val exam = Exam(StringCipher.decryptString(""), ExamType.StepMusic, ExamAction.Note, examQuestions, true, true, true)
            ExamActivity.start(context, exam, data)
        }
    }

    private fun onCollectClick(v: View) {
        lifecycleScope.launch {
            // Unlike history, starred entries are not deduplicated; each stored row becomes one
            // question.
            val examData = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star)
            val examQuestions = examData.map { e ->
                ExamTableData(e.id, e.type, e.action, e.question, e.answer, e.option, e.imageUrl, e.createdAt)
            }.map { e ->
                ExamQuestion(e.question, e.answers, e.options, e.imageUrl)
            }
            val exam = Exam(StringCipher.decryptString(""), ExamType.StepMusic, ExamAction.Star, examQuestions, true, true, true)
            ExamActivity.start(context, exam, data)
        }
    }

    private fun onMistakesClick(v: View) {
        lifecycleScope.launch {
            // Wrong entries follow the same two-step mapping as starred ones, also without
            // deduplication.
            val examData = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
            val examQuestions = examData.map { e ->
                ExamTableData(e.id, e.type, e.action, e.question, e.answer, e.option, e.imageUrl, e.createdAt)
            }.map { e ->
                ExamQuestion(e.question, e.answers, e.options, e.imageUrl)
            }
            val exam = Exam(StringCipher.decryptString(""), ExamType.StepMusic, ExamAction.Wrong, examQuestions, true, true, true)
            ExamActivity.start(context, exam, data)
        }
    }

    private fun onToExamClick(v: View) {
        val uniqueMarker = mutableMapOf<Int, Int>()
        val questionResult = mutableListOf<StepMusicExmQueData>()

        // Pick up to 50 distinct random questions
        while (questionResult.size != 50 && questionResult.size < questions.size) {
            // Draws with retry: repeated indices are rejected and drawn again. With a pool of 30
            // the loop stops at 30, and with an empty pool it never runs.
            val index = (0 until questions.size).random()
            if (!uniqueMarker.containsKey(index)) {
                questionResult.add(questions[index])
                // The map serves only as a set of used indices; the stored value is ignored.
                uniqueMarker[index] = 0
            }
        }

        // The single answer is wrapped in a one-element list, each option is paired with null, and
        // options are labelled with letters.
        val examQuestions = questionResult.map { q ->
            ExamQuestion(q.question, mutableListOf(q.answer), q.options.map { it to null }, q.imgUrl, 2.0, true, OptionSerialType.Letter)
        }

        val exam = Exam(StringCipher.decryptString(""), ExamType.StepMusic, ExamAction.Answer, examQuestions, true, true, true)
        ExamActivity.start(context, exam, data)
    }

    private fun paintView() {
        // Database reads run on the IO dispatcher, and binding writes switch back to Main below.
        lifecycleScope.launch(Dispatchers.IO) {
            val notes = dao.getNotesByType(ExamType.StepMusic).toMutableList()
            val errors = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
            val todayNotes = dao.getNotesByType(ExamType.StepMusic).filter {
                // A note counts as today's when CalendarUtil.getDay gives the same value for its
                // createdAt and for the current time.
                CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
            }
            val todayErrors = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong).filter {
                CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
            }
            val itemCount = notes.size
            val todayItemCount = todayNotes.size
            val errorCount = errors.size
            val errorCount2 = todayErrors.size
            withContext(Dispatchers.Main) {
                var todayTotal = todayItemCount
                // Today's correct count is today's notes minus today's wrong notes: 20 notes with
                // 5 wrong shows 15, then 75%.
                var todayError = todayItemCount - errorCount2
                var total = itemCount
                var error = itemCount - errorCount
                binding.count.text = todayTotal.toString()
                binding.correctCount.text = todayError.toString()
                // With no notes today this is 0/0, which is NaN, and NaN.toInt() gives 0, so the
                // text reads 0%.
                binding.correctWeightCount.text = "${(todayError.toFloat() / todayTotal.toFloat() * 100).toInt()}%"
                // The stored-note count is divided by the fixed 472: 118 notes gives 0.25 and
                // shows 25%.
                var taskItem = total.toFloat() / 472
                var taskError = error.toFloat() / total.toFloat()
                binding.numberWeight.text = "${(taskItem * 100).toInt()}%"
                binding.correctWeight.text = "${(taskError * 100).toInt()}%"
                // Progress bars get 0 instead of NaN; taskError is NaN when there are no notes at
                // all (0/0).
                binding.numberProgress.setProgress(if (taskItem.isNaN()) 0.0f else taskItem)
                binding.correctProgress.setProgress(if (taskError.isNaN()) 0.0f else taskError)
            }
        }
    }
}
