/*
 * Shows a teacher exam screen driven by JSON: setDataJson parses the view settings, then initView
 * attaches the inflated layout and calls setupViews. setupViews loads six question banks from app
 * assets into a list of ExamItem rows and wires the history entries so they read notes, starred or
 * wrong records from the exam database. Both the list buttons and the history entries end in
 * ExamActivity.start, with the Exam built here, the shared viewData and a TitleType. viewData must
 * be set before initView, because setupViews and the adapter's binder read it.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint(value = [""])
class XianFengExamTeacherView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The binding is inflated on first use with no parent; its root is attached only when initView
     * calls addView.
     */
    private val bindingLazy = activity.let { activity ->
        lazy { EducationViewXianFengExamTeacherBinding.inflate(LayoutInflater.from(activity)) }
    }

    private val binding by bindingLazy

    /**
     * The database is opened on first access to dao, which happens only inside a history entry's
     * click handler.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }

    private val dao by daoLazy

    private lateinit var viewData: AnswerViewData

    private val gson = Gson()

    private fun setupViews() {

        setBackgroundColor(Color.TRANSPARENT)
        val url = viewData.bgImgUrl
        GlideUtils.loadBackground(url, binding.root)


        // Asset reading and JSON parsing run in this block; the UI changes are then made inside
        // withContext(Dispatchers.Main).
        lifecycleScope.launchWhenCreated {
            var titleType = TitleType.None
            val list = listOf(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),

                StringCipher.decrypt(""),
                StringCipher.decrypt(""),

                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            // The list index picks both the title and the TitleType in the same order, so index 0
            // gets QualityKindergarten and index 5 falls to the else branch, KnowledgeMiddle.
            val items = list.mapIndexed { index, path ->
                ExamItem(
                    icon = R.drawable.ic_answer,
                    exam = Exam(
                        title = when (index) {
                            0 -> StringCipher.decrypt("")
                            1 -> StringCipher.decrypt("")
                            2 -> StringCipher.decrypt("")
                            3 -> StringCipher.decrypt("")
                            4 -> StringCipher.decrypt("")
                            else -> StringCipher.decrypt("")
                        },
                        type = ExamType.Teacher,
                        action = ExamAction.Answer,
                        questions = context.assets.open(path).use { input ->
                            val type = object : TypeToken<List<JsonExamQuestion>>() {}.type
                            // The whole asset is read into memory, decoded as UTF-8 and parsed as
                            // a JSON array of JsonExamQuestion; a malformed file throws from Gson
                            // and the remaining rows are not built.
                            val examQuestions: List<JsonExamQuestion> =
                                gson.fromJson<List<JsonExamQuestion>>(input.readBytes().toString(Charsets.UTF_8), type)
                            // Each option string is paired with null to fit ExamQuestion's option
                            // pairs.
                            examQuestions.map { item ->
                                ExamQuestion(
                                    question = item.question,
                                    answers = item.answers,
                                    options = item.options.map { it to null },
                                    imageUrl = item.imgUrl
                                )
                            }
                        },
                        true,
                        true
                    ),
                    type = when (index) {
                        0 -> TitleType.QualityKindergarten
                        1 -> TitleType.KnowledgeKindergarten
                        2 -> TitleType.QualityPrimary
                        3 -> TitleType.KnowledgePrimary
                        4 -> TitleType.QualityMiddle
                        else -> TitleType.KnowledgeMiddle
                    }
                )
            }
            withContext(Dispatchers.Main) {
                // Entries of the history container open the notes, starred and wrong questions.
                binding.historyContainer.children.forEachIndexed { i, v ->
                    v.setSingleClickable {
                        // complete() on the single-click handler is called only after
                        // ExamActivity.start returns, at the end of this coroutine.
                        onStart()
                        lifecycleScope.launch {
                            val records = when (i) {
                                // Notes are sorted newest first, then distinctBy keeps the first
                                // record per question, so only the latest note survives; for two
                                // notes on one question created at 100 and 200, the one at 200 is
                                // kept.
                                0 -> dao.getNotesByType(ExamType.Teacher)
                                    .sortedWith(Comparator { a, b -> compareValues(b.createdAt, a.createdAt) })
                                    .distinctBy { it.question }
                                    .map {
                                        ExamTableData(
                                            it.id, it.type, it.action, it.question, it.answer,
                                            it.option, it.imageUrl, it.createdAt
                                        )
                                    }

                                // Starred records are used in the order the dao returns them, with
                                // no sorting or deduplication, unlike notes.
                                1 -> dao.getExamsByTypeAndAction(
                                    ExamType.Teacher,
                                    ExamAction.Star
                                ).map {
                                    ExamTableData(
                                        it.id, it.type, it.action, it.question, it.answer,
                                        it.option, it.imageUrl, it.createdAt
                                    )
                                }
                                else -> dao.getExamsByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)
                                    .map {
                                        ExamTableData(
                                            it.id, it.type, it.action, it.question, it.answer,
                                            it.option, it.imageUrl, it.createdAt
                                        )
                                    }
                            }
                            // The child index i is reused here; the container's first three
                            // children get QualityKindergarten, KnowledgeKindergarten and
                            // QualityPrimary.
                            titleType = when (i) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            // The action follows the child index: 0 is Note, 1 is Star and any
                            // later child is Wrong, matching the query used to fetch its records.
                            val exam = Exam(
                                title = when (i) {
                                    0 -> StringCipher.decrypt("")
                                    1 -> StringCipher.decrypt("")
                                    else -> StringCipher.decrypt("")
                                },
                                type = ExamType.Teacher,
                                action = when (i) {
                                    0 -> ExamAction.Note
                                    1 -> ExamAction.Star
                                    else -> ExamAction.Wrong
                                },
                                records.map {
                                    ExamQuestion(
                                        question = it.question,
                                        answers = it.answers,
                                        options = it.options,
                                        imageUrl = it.imageUrl
                                    )
                                },
                                true,
                                true
                            )
                            // viewData.isDetail is force-unwrapped, so a null isDetail throws
                            // NullPointerException when the entry is tapped.
                            ExamActivity.start(context, exam, viewData, titleType, viewData.isDetail!!)
                            this@setSingleClickable.complete()
                        }
                    }
                }

                // One span in a vertical staggered grid lays the rows out as a single column.
                binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.list.adapter = adapter
                // The rows are handed to the adapter only after every asset has been parsed, so
                // the list stays empty until then.
                adapter.setItems(items)
            }
        }

        // These visibilities are set synchronously, before the launched block has loaded the
        // question banks.
        binding.note.visibility =
            if (viewData.hasNote) android.view.View.VISIBLE else android.view.View.GONE
        binding.star.visibility =
            if (viewData.hasStar) android.view.View.VISIBLE else android.view.View.GONE
        binding.wrong.visibility =
            if (viewData.hasWrong) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * The adapter is created on its first access, when it is assigned to the list.
     */
    private val adapterLazy = lazy {
        BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { i, b, item, playload ->
            b.icon.setImageResource(item.icon)
            b.title.text = item.exam.title
            // The subtitle is just the question count, so a bank of 40 questions shows "40".
            b.subtitle.text = "${item.exam.questions.size}"
            // The button starts ExamActivity with the row's prebuilt exam; no database access is
            // needed for these rows.
            b.toAnswer.setOnClickListener {
                ExamActivity.start(context, item.exam, viewData, item.type, viewData.isDetail!!)
            }

            // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
            // color string such as "#RRGGBB", so rows fail to bind on bad theme data.
            val themeColor = Color.parseColor(viewData.themeColor)
            // Alpha 25 of 255 gives about 10% opacity, so a theme color of #FF0000 becomes
            // 0x19FF0000 as the button background while the text keeps the full color.
            b.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 25))
            b.toAnswer.setTextColor(themeColor)
        }
    }
    private val adapter: BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding> by adapterLazy

    override fun initView() {
        // The root is added before setupViews so the layout is in the view hierarchy when the
        // background and list are set.
        addView(binding.root)
        setupViews()
    }

    /**
     * The resume, save and release hooks do nothing in this view.
     */
    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}

    override fun setDataJson(dataJson: String) {
        // The parsed settings go into lateinit viewData; calling initView first would throw
        // UninitializedPropertyAccessException in setupViews.
        viewData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    /**
     * Holds one list row: the icon resource, the Exam with its parsed questions, and the TitleType
     * handed to ExamActivity.
     */
    data class ExamItem(
        @DrawableRes
        val icon: Int,
        val exam: Exam,
        val type: TitleType
    )
}
