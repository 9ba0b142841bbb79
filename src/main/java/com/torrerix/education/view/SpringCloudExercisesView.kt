/*
 * Shows a list of exercise groups, opens an exam for the tapped group, and shows today's and
 * overall progress for the SpringCloud exam type. initView wires the recycler, requests the
 * exercise data and applies the theme. The loaded list arrives through a LiveData observer and is
 * cut into five pages in exercisePages, with listData built in the same order, so an adapter
 * position indexes both. Rows, and therefore clicks, exist only after that split has run. onResume
 * recomputes progress by reading the exam DAO on the IO dispatcher and writing the binding on the
 * main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionGate
import unnamed.StringCipher
import unnamed.ThemeApplier

class SpringCloudExercisesView : JsonBaseView {

    private var exercises: List<SpringCloudExerciseData> = arrayListOf()

    /**
     * Keys 0 to 4 match adapter positions; filled only by splitPages.
     */
    private val exercisePages: MutableMap<Int, List<SpringCloudExerciseData>> = mutableMapOf()

    /**
     * Replaced by setDataJson or the data setter; its themeColor is read by applyTheme and the
     * whole object is handed to ExamActivity.
     */
    private var viewData: BaseJsonViewData = BaseJsonViewData()

    private val adapter = SpringCloudExerciseAdapter()

    /**
     * Inflated without a parent; the constructor attaches the root with addView.
     */
    val binding = EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))

    private var listData: List<SpringCloudListData> = arrayListOf()

    /**
     * Lazy, so the database instance is obtained on first DAO access, which happens inside
     * updateProgress on the IO dispatcher.
     */
    private val daoLazy: Lazy<ExamDao> = lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    private val dao: ExamDao
        get() = daoLazy.value

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    var data: BaseJsonViewData
        get() = viewData
        set(value) {
            viewData = value
        }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    /**
     * The recycler gets its adapter before loading so setList later updates an attached adapter.
     * applyTheme reads viewData, so setDataJson must come first for the theme colour;
     * Color.parseColor throws IllegalArgumentException on an unparseable colour string.
     */
    override fun initView() {
        initRecyclerView()
        loadExercises()
        applyTheme()
    }

    override fun onResume() {
        updateProgress()
    }

    /**
     * Blank input keeps the previous viewData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        // Not used by this view
    }

    override fun setViewJson(viewJson: String) {
        // Not used by this view
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // The same position is used as a key into exercisePages and as an index into listData,
        // which splitPages keeps aligned.
        adapter.setOnItemClickListener { _, _, position ->
            ActionGate.runGated(
                onAllow = {
                    val list = exercisePages[position]
                    println(list)
                    val exercises = list?.map {
                        // Each option is paired with null, and every question gets the fixed
                        // values 2.0, true and letter serials; a missing page yields an exam with
                        // an empty question list.
                        ExamQuestion(it.question, it.answers,
                            it.options.map { option -> option to null }, it.imgUrl,
                            2.0, true, OptionSerialType.Letter)
                    }
                    val exam = Exam(
                        title = listData[position].title,
                        type = ExamType.SpringCloud,
                        action = ExamAction.Answer,
                        questions = exercises ?: arrayListOf()
                    )
                    ExamActivity.start(context, exam, data)
                },
                onDeny = {}
            )
        }
    }

    private fun loadExercises() {
        // The observer uses this view as the lifecycle owner, so delivery follows its lifecycle.
        val viewModel = JsonEducationViewModel()
        viewModel.springCloudExerciseData.observe(this) { list ->
            onExercisesLoaded(list)
        }

        // Requests page 1 with size 1000 and posts the result into the first view model's
        // LiveData, which triggers the observer above.
        JsonEducationViewModel().requestSplitData(
            StringCipher.decryptString(""),
            1,
            1000,
            SpringCloudExerciseData::class.java,
            viewModel.springCloudExerciseData
        )
    }

    private fun onExercisesLoaded(list: List<SpringCloudExerciseData>) {
        exercises = list
        splitPages()
    }

    /**
     * Slices in order 50, 49, 50 and 50, and the fifth page takes all the rest, so the pages
     * always add up to the whole list and absent items give empty lists, not null. Example: 249
     * items give 50, 49, 50, 50, 50; 120 items give 50, 49, 21, 0, 0.
     */
    private fun splitPages() {
        exercisePages[0] = exercises.take(50).toMutableList()
        val list2 = exercises.drop(50).toMutableList()
        exercisePages[1] = list2.take(49).toMutableList()
        val list3 = list2.drop(49).toMutableList()
        exercisePages[2] = list3.take(50).toMutableList()
        val list4 = list3.drop(50).toMutableList()
        exercisePages[3] = list4.take(50).toMutableList()
        val list5 = list4.drop(50).toMutableList()
        exercisePages[4] = list5.toMutableList()
        // Each entry's count label is built from the size of the page at the same index.
        listData = mutableListOf(
            SpringCloudListData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "共${exercisePages[0]?.size}题"
            ),
            SpringCloudListData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "共${exercisePages[1]?.size}题"
            ),
            SpringCloudListData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "共${exercisePages[2]?.size}题"
            ),
            SpringCloudListData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "共${exercisePages[3]?.size}题"
            ),
            SpringCloudListData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                "共${exercisePages[4]?.size}题"
            )
        )
        adapter.setList(
            listData
        )
    }

    /**
     * Tints the adapter and the top layout from viewData.
     */
    private fun applyTheme() {
        adapter.setColor(Color.parseColor(viewData.themeColor))
        ThemeApplier.applyTo(viewData, binding.topLayout)
    }

    /**
     * Updates the progress bars and text fields on this view.
     * The overall progress is measured against a fixed total of 249 questions.
     */
    private fun updateProgress() {
        // Runs in the view's lifecycleScope, so the work is cancelled with that lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            // Gather all questions, notes (answer history), and wrong questions for this exam type
            val exams = dao.getExamsByType(ExamType.SpringCloud).distinctBy { it.question }
            // Not deduplicated, so the overall correct count subtracts the raw number of wrong
            // records.
            val wrongExams =
                dao.getExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            // Keeps only notes whose CalendarUtil.dayOf matches that of the current time.
            val notes = dao.getNotesByType(ExamType.SpringCloud)
                .filter { CalendarUtil.dayOf(it.createdAt) == CalendarUtil.dayOf(System.currentTimeMillis()) }
            val wrongNotes =
                dao.getNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
                .filter { CalendarUtil.dayOf(it.createdAt) == CalendarUtil.dayOf(System.currentTimeMillis()) }
            val totalNumber = exams.size
            val todayNoteNumber = notes.size
            val totalWrongNumber = wrongExams.size
            val todayWrongNumber = wrongNotes.size
            // Switch back to the main thread before updating UI
            withContext(Dispatchers.Main) {
                val todayWrongNumberVar = todayWrongNumber
                val todayNoteNumberVar = todayNoteNumber
                val todayCorrectNumber = todayNoteNumberVar - todayWrongNumberVar
                val totalNumberVar = totalNumber
                val totalWrongNumberVar = totalWrongNumber
                val totalCorrectNumber = totalNumberVar - totalWrongNumberVar

                // ====== “今日” bars ======
                // Today total
                binding.count.text = todayNoteNumberVar.toString()
                // Today correct
                binding.correctCount.text = todayCorrectNumber.toString()
                // Today correct weight
                val todayCorrectRatio = todayCorrectNumber.toFloat() / todayNoteNumberVar
                // With 8 notes today and 2 wrong, 6 / 8 = 0.75 gives 75%. With no notes, 0 / 0 is
                // NaN, and Kotlin's NaN.toInt() is 0, so the text shows 0%.
                val todayCorrectWeight = (todayCorrectRatio * 100).toInt()
                binding.correctWeightCount.text = "${todayCorrectWeight}%"

                // ====== “总共” bars ======
                // Total all
                val permanentTotal: Int = 249
                // The denominator is the fixed 249, not the loaded list size. For example, 100
                // distinct questions give 100 / 249 ≈ 0.40, shown as 40%.
                val overallNumberWeight =
                    totalNumberVar.toFloat() / permanentTotal  // ✅ 永久分母
                // Total correct (all)
                val overallCorrectRatio =
                    totalCorrectNumber.toFloat() / totalNumberVar

                // Update “总共” weights
                binding.numberWeight.text = "${(overallNumberWeight * 100).toInt()}%"
                // With no stored exams the ratio is NaN, and the text still shows 0% through
                // toInt.
                binding.correctWeight.text = "${(overallCorrectRatio * 100).toInt()}%"

                // Progress bars
                binding.numberProgress.setProgress(if (overallNumberWeight.isNaN()) 0f else overallNumberWeight)
                // overallCorrectRatio is NaN when no exams exist; the guard passes 0f to the
                // progress bar instead.
                binding.correctProgress.setProgress(if (overallCorrectRatio.isNaN()) 0f else overallCorrectRatio)
            }
        }
    }
}
