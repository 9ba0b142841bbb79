/*
 * A JSON-configured view shows three question banks as tabs, with a learned/total count and
 * buttons that start exam, practice or kill screens. setDataJson must run before initView, because
 * initView reads data for colors, bank ids and image URLs. initView attaches the layout, marks the
 * first tab, starts chained bank loading through JsonEducationViewModel, wires clicks and applies
 * theme assets. tabIndex is shared state that picks the bank list, ExamType and saved exams for
 * every action. Launch actions build an Exam and pass it with data to ExamActivity, or hand data
 * and tabIndex to ZhengFengKillActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.activity.ZhengFengKillActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationViewZhengFengExmBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.StringCipher

class ZhengFengExmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Parsed in setDataJson; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ZhengFengExmViewData
    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding = EducationViewZhengFengExmBinding.inflate(LayoutInflater.from(context))
    /**
     * Selected tab, from 0 to 2; it starts at 0, matching the first tab that applyTitleStyle
     * marks.
     */
    private var tabIndex = 0

    private fun applyTitleStyle() {
        binding.bankText.setTextColor(Color.parseColor(data.themeColor))
        binding.firstDivider.visibility = android.view.View.VISIBLE
    }

    /**
     * Both lists share one order: tabViews[i] pairs with indicatorViews[i] and with the bank list
     * tiku(i+1)Questions.
     */
    private var tabViews: MutableList<TextView> = mutableListOf()
    private var indicatorViews: MutableList<android.view.View> = mutableListOf()

    /**
     * An empty list means that bank's result has not been stored yet, which also decides which
     * bank the next result fills.
     */
    private var tiku1Questions: MutableList<ExamQuestion> = mutableListOf()
    private var tiku2Questions: MutableList<ExamQuestion> = mutableListOf()
    private var tiku3Questions: MutableList<ExamQuestion> = mutableListOf()

    private val model = ZhengFengExmViewModel()

    /**
     * Lazy, so the database is opened only when a star or wrong practice first needs it.
     */
    private val dao: ExamDao by lazy { ExamDatabase.getInstance(context).getExamDao() }

    /**
     * The tab and divider lists are set before bindClickListeners and applyThemeAssets, which
     * iterate them.
     */
    override fun initView() {
        addView(binding.root)

        tabViews = mutableListOf(
            binding.bankText,
            binding.smokeText,
            binding.shortcutText
        )
        indicatorViews = mutableListOf(
            binding.firstDivider,
            binding.secondDivider,
            binding.thirdDivider
        )

        applyTitleStyle()
        loadQuestions()
        bindClickListeners()
        applyThemeAssets()
    }

    private fun bindClickListeners() {
        tabViews.forEachIndexed { idx, tv ->
            tv.setOnClickListener {
                // resetTabStyles clears every tab and refreshes the count for the new tabIndex,
                // then the clicked tab is colored and its divider shown; clicking the third tab
                // sets tabIndex 2, so the count uses tiku3Questions.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        tabIndex = idx
                        resetTabStyles()
                    }
                    tv.setTextColor(Color.parseColor(data.themeColor))
                    indicatorViews[tabIndex].visibility = android.view.View.VISIBLE
                }
            }
        }

        // goButton starts the review exam and backButton starts the answer exam.
        binding.starIcon.setOnClickListener { startStarPractice(it) }
        binding.wrongIcon.setOnClickListener { startWrongPractice(it) }
        binding.killIcon.setOnClickListener { openKillActivity(it) }
        binding.goButton.setOnClickListener { startReviewExam(it) }
        binding.backButton.setOnClickListener { startAnswerExam(it) }
    }

    /**
     * Only the first bank is requested here; handleQuestionList requests tiku2 and then tiku3 as
     * each earlier result arrives, with this view as the lifecycle owner of the observer.
     */
    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.tiKuQuestionData.observe(this) { q ->
            handleQuestionList(viewModel, q)
        }
        viewModel.requestTiKuQuestion(data.tiku1)
    }

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor or docColor is not a valid
     * color string.
     */
    private fun applyThemeAssets() {
        ImageLoader3.with(context).load(data.starImgUrl).into(binding.starIcon)
        ImageLoader3.with(context).load(data.wrongImgUrl).into(binding.wrongIcon)
        ImageLoader3.with(context).load(data.killImgUrl).into(binding.killIcon)
        ImageLoader3.with(context).load(data.progressImgUrl).into(binding.progressIcon)
        ImageLoader3.with(context).load(data.goImgUrl1).into(binding.firstImage)
        ImageLoader3.with(context).load(data.goImgUrl2).into(binding.secondImage)

        binding.goButton.setTextColor(Color.parseColor(data.themeColor))
        binding.backButton.setTextColor(Color.parseColor(data.docColor))
        binding.sizeText.setTextColor(Color.parseColor(data.themeColor))
        indicatorViews.forEach { it.setBackgroundColor(Color.parseColor(data.themeColor)) }
    }

    /**
     * View changes are made on Main because the tab click calls this from an IO context.
     */
    private suspend fun resetTabStyles() {
        withContext(Dispatchers.Main) {
            tabViews.forEach { it.setTextColor(Color.parseColor(StringCipher.decryptString(""))) }
            indicatorViews.forEach { it.visibility = android.view.View.INVISIBLE }
        }
        refreshCountText()
    }

    /**
     * learnedCount is the size of what model.loadExams returns for the current tab; with 12 saved
     * exams and 50 questions in the first bank the text reads "12/50", and an empty bank shows a
     * fixed text instead.
     */
    private suspend fun refreshCountText() {
        withContext(Dispatchers.Main) {
            val learnedCount = model.loadExams(context, tabIndex).size
            when (tabIndex) {
                0 -> {
                    if (tiku1Questions.isEmpty()) binding.sizeText.setText(StringCipher.decryptString("")) else binding.sizeText.setText(
                        "$learnedCount/${tiku1Questions.size}"
                    )
                }

                1 -> {
                    if (tiku2Questions.isEmpty()) binding.sizeText.setText(StringCipher.decryptString("")) else binding.sizeText.setText(
                        "$learnedCount/${tiku2Questions.size}"
                    )
                }

                2 -> {
                    if (tiku3Questions.isEmpty()) binding.sizeText.setText(StringCipher.decryptString("")) else binding.sizeText.setText(
                        "$learnedCount/${tiku3Questions.size}"
                    )
                }
            }
        }
    }

    /**
     * Refreshes the count when the view resumes.
     */
    override fun onResume() {
        lifecycleScope.launch(Dispatchers.Main) { refreshCountText() }
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        this.data = Gson().fromJson(dataJson, ZhengFengExmViewData::class.java)
        // isDetail is set to 2 after every parse, whatever the JSON held.
        data.isDetail = 2
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    // The banks load one after another: each result fills the first empty bank and requests the next one.
    private fun handleQuestionList(viewModel: JsonEducationViewModel, q: TiKuQuestion?) {
        // A null result stops the chain, so later banks are not requested.
        if (q == null) return
        // Each question gets score 2.0 and letter option labels; null text becomes an empty
        // string, a null answer gives an empty answer list, and options must be non-null or the !!
        // throws NullPointerException.
        val list = q.questionList?.map {
            ExamQuestion(
                it.question ?: "",
                listOfNotNull(it.answer),
                it.options!!.map { it to null },
                null,
                2.0,
                false,
                OptionSerialType.Letter,
                it.explanation
            )
        } ?: emptyList()
        when {
            tiku1Questions.isEmpty() -> {
                tiku1Questions = list.toMutableList()
                binding.bankText.text = q.title
                // Only the first bank refreshes the count, since tab 0 is selected when loading
                // starts.
                lifecycleScope.launch { refreshCountText() }
                viewModel.requestTiKuQuestion(data.tiku2)
            }

            tiku2Questions.isEmpty() -> {
                tiku2Questions = list.toMutableList()
                binding.smokeText.text = q.title
                viewModel.requestTiKuQuestion(data.tiku3)
            }

            tiku3Questions.isEmpty() -> {
                tiku3Questions = list.toMutableList()
                binding.shortcutText.text = q.title
            }
        }
    }

    @SensorsDataInstrumented
    private fun openKillActivity(view: View) {
        // The extra keys come from StringCipher; the receiving activity gets the whole data object
        // and the tab index.
        val intent = Intent(context, ZhengFengKillActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), data)
            putExtra(StringCipher.decryptString(""), tabIndex)
        }
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun startReviewExam(view: View) {
        // These flags are written into the shared data object and stay there until another action
        // overwrites them.
        data.canKill = true
        data.canMemorize = false
        val tabExams = model.loadExams(context, tabIndex)
        // Only questions that are not yet in the saved exams of this tab
        val filtered = when (tabIndex) {
            0 -> tiku1Questions.filterNot { tabExams.contains(it) }
            1 -> tiku2Questions.filterNot { tabExams.contains(it) }
            2 -> tiku3Questions.filterNot { tabExams.contains(it) }
            else -> emptyList()
        }
        // The else branch falls back to TIKU1 when tabIndex is outside 0 to 2.
        val type = when (tabIndex) {
            0 -> ExamType.TIKU1
            1 -> ExamType.TIKU2
            2 -> ExamType.TIKU3
            else -> ExamType.TIKU1
        }
        // The title is the tab's current label, which becomes the bank title once that bank has
        // loaded.
        val exam = Exam(tabViews[tabIndex].text.toString(), type, ExamAction.Answer, filtered, true, true, true)
        ExamActivity.start(context, exam, data)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun startStarPractice(view: android.view.View) {
        // Star and wrong practice both clear canKill and canMemorize before launching.
        data.canKill = false
        data.canMemorize = false
        lifecycleScope.launch {
            val type = when (tabIndex) {
                0 -> ExamType.TIKU1
                1 -> ExamType.TIKU2
                2 -> ExamType.TIKU3
                else -> ExamType.TIKU1
            }
            // Starred records for the tab's type are copied into ExamTableData and then rebuilt as
            // ExamQuestion from question, answers, options and image URL.
            val exams = dao.getExamsByTypeAndAction(type, ExamAction.Star).map {
                ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
            }
            val questions = exams.map { data ->
                ExamQuestion(
                    data.question,
                    data.answers,
                    data.options,
                    data.imageUrl
                )
            }
            // ExamActivity starts inside the coroutine, after the query; the click tracking below
            // runs as soon as the coroutine is launched.
            val examSet = Exam(StringCipher.decryptString(""), type, ExamAction.Star, questions, true, true, true)
            ExamActivity.start(context, examSet, data)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun startWrongPractice(view: android.view.View) {
        data.canKill = false
        data.canMemorize = false
        lifecycleScope.launch {
            val type = when (tabIndex) {
                0 -> ExamType.TIKU1
                1 -> ExamType.TIKU2
                2 -> ExamType.TIKU3
                else -> ExamType.TIKU1
            }
            // The query runs on IO, and the coroutine then returns to its own dispatcher to build
            // the exam and start the activity.
            val exams = withContext(Dispatchers.IO) {
                dao.getExamsByTypeAndAction(type, ExamAction.Wrong).map {
                    ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                }
            }
            val questions = exams.map { data ->
                ExamQuestion(
                    data.question,
                    data.answers,
                    data.options,
                    data.imageUrl
                )
            }
            // Same shape as the star practice, but built from records saved with the Wrong action.
            val examSet = Exam(StringCipher.decryptString(""), type, ExamAction.Wrong, questions, true, true, true)
            ExamActivity.start(context, examSet, data)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun startAnswerExam(view: android.view.View) {
        // Both flags are true here, while startReviewExam sets canMemorize to false.
        data.canKill = true
        data.canMemorize = true
        val tabExams = model.loadExams(context, tabIndex)
        val filtered = when (tabIndex) {
            0 -> tiku1Questions.filterNot { tabExams.contains(it) }
            1 -> tiku2Questions.filterNot { tabExams.contains(it) }
            2 -> tiku3Questions.filterNot { tabExams.contains(it) }
            else -> emptyList()
        }
        val type = when (tabIndex) {
            0 -> ExamType.TIKU1
            1 -> ExamType.TIKU2
            2 -> ExamType.TIKU3
            else -> ExamType.TIKU1
        }
        // The questions are filtered as in startReviewExam, but the second boolean passed to Exam
        // is false here, where the review exam passes true.
        val exam = Exam(tabViews[tabIndex].text.toString(), type, ExamAction.Answer, filtered, true, false, true)
        ExamActivity.start(context, exam, data)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
