/*
 * Shows three computer-skill question sets and a row of history entries, configured by answer
 * settings parsed from JSON. The host must call setDataJson before initView, because setupView and
 * every bound list row read answerData. setupView loads the three question sets from bundled
 * assets inside a lifecycle coroutine and hands them to a single-column list whose rows open
 * ExamActivity. Each child of the history container is wired to a database query whose results
 * open ExamActivity as a new exam. The remaining JsonBaseView callbacks are left empty.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Pairs a list row's icon with the exam it opens and the title type that is passed to
     * ExamActivity.
     */
    data class ExamTab(@DrawableRes val icon:Int,val exam: Exam,val type:TitleType ) {

    }

    // the activity is resolved when the view is constructed, the binding is inflated on first use
    private val binding: EducationViewXianFengExamComputerBinding by activity.let { activity ->
        lazy {
            EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity))
        }
    }
    /**
     * Assigned only by setDataJson; reading it before that call throws, so initView must come
     * after it.
     */
    private lateinit var  answerData: AnswerViewData
    /**
     * The database and DAO are obtained on first use, which is the first history click, not
     * construction.
     */
    private val dao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    private  val gson = Gson()
    /**
     * Each bind shows the exam title and its question count and tints the answer button with the
     * theme color. A click passes the row's title type and answerData.isDetail, which must be
     * non-null or the click throws.
     */
    private val adapter by lazy {
        BindingAdapter<ExamTab, EducationItemXianFengExamComputerBinding>(
            inflate = EducationItemXianFengExamComputerBinding::inflate
        ) { _, binding, data, _ ->
            binding.icon.setImageResource(data.icon)
            binding.title.text = data.exam.title
            binding.subtitle.text = "${data.exam.questions.size}"
            binding.toAnswer.setOnClickListener {
                val examType = data.type
                with(answerData) {
                    ExamActivity.start(context,data.exam,answerData, examType,isDetail!!)
                }
            }
            // parseColor throws IllegalArgumentException when themeColor is not a color string it
            // recognises, such as "#RRGGBB".
            val color = Color.parseColor(answerData.themeColor)
            binding.toAnswer.setTextColor(color)
            color.let {
                // The alpha is 255 * 0.1 = 25.5, truncated to 25, so the background shows the
                // theme color at about 10% opacity while the text keeps it at full strength.
                binding.toAnswer.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        it,
                        (255 * 0.1).toInt()
                    )
                )
            }

        }
    }

    /**
     * Adds the lazily inflated layout as this view's child before setupView touches its subviews.
     */
    override fun initView() {

        addView(binding.root)
        setupView()
    }

    private fun setupView() {
        this.setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadBackground(answerData.bgImgUrl,binding.root)

        // Asset parsing and list setup wait for the lifecycle to reach CREATED; the visibility
        // lines after this block do not wait for it.
        lifecycleScope.launchWhenCreated {
            // Each set reads one asset as UTF-8 JSON and parses it into a JsonExamQuestion list.
            // Each entry is mapped to an ExamQuestion whose options are each paired with null. A
            // missing asset or malformed JSON fails the coroutine.
            val wordExam = Exam(
                title = StringCipher.decrypt(""),
                type = ExamType.Computer,
                action = ExamAction.Answer,
                questions = gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use {
                    String(it.readBytes(), Charsets.UTF_8)
                }, WordQuestionsType().type).map {
                    ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl)
                },
                true,
                true,
            )
            val excelExam = Exam(
                title = StringCipher.decrypt(""),
                type = ExamType.Computer,
                action = ExamAction.Answer,
                questions = gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use {
                    String(it.readBytes(), Charsets.UTF_8)
                }, ExcelQuestionsType().type).map {
                    ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl)
                },
                true,
                true,
            )
            val pptExam = Exam(
                title = StringCipher.decrypt(""),
                type = ExamType.Computer,
                action = ExamAction.Answer,
                questions = gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use {
                    String(it.readBytes(), Charsets.UTF_8)
                }, PptQuestionsType().type).map {
                    ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl)
                },
                true,
                true,
            )
            // The row order is word processing, spreadsheet, presentation, each with its matching
            // icon and title type.
            val items = listOf(
                ExamTab(R.drawable.ic_word,wordExam, TitleType.TextDocuments,),
                ExamTab(R.drawable.ic_excel,excelExam,TitleType.SpreadSheet,),
                ExamTab(R.drawable.ic_ppt,pptExam,TitleType.Presentations,),
            )
            withContext(Dispatchers.Main){
                // A child's position selects both its title type and its query: 0 gives notes, 1
                // gives starred entries, and any higher index gives wrong answers. Past index 2
                // the title type is None.
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable {
                        // further clicks are ignored until complete() is called
                        this.onStart()
                        lifecycleScope.launch {
                            val type =if (index==0)TitleType.TextDocuments
                            else if (index==1) TitleType.SpreadSheet
                            else  if (index==2) TitleType.Presentations
                            else TitleType.None

                            // Notes are sorted newest first and then deduplicated by question.
                            // distinctBy keeps the first match, so only the newest note for each
                            // question survives; for example, notes on the same question created
                            // at 5 and 9 leave only the one at 9.
                            val data :List<ExamTableData> =if(index==0){
                                dao.getNotesByType(ExamType.Computer)
                                    .sortedWith(ExamTableNoteComparator())
                                    .distinctBy { it.question }
                                    .map {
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
                            }else if (index==1){
                                // Starred and wrong entries are mapped in DAO order, without
                                // sorting or deduplication.
                                dao.getExamsByTypeAndAction(ExamType.Computer,
                                    ExamAction.Star).map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )}

                            }else{
                                dao.getExamsByTypeAndAction(ExamType.Computer,
                                    ExamAction.Wrong).map {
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
                            }
                            // The history exam's action mirrors the query that filled it, so
                            // ExamActivity receives Note, Star or Wrong for index 0, index 1 and
                            // the rest.
                            val exam = Exam(
                                when (index) {
                                    0 -> StringCipher.decrypt("")
                                    1 -> StringCipher.decrypt("")
                                    else -> StringCipher.decrypt("")
                                },
                                ExamType.Computer,
                                when (index) {
                                    0 -> {
                                        ExamAction.Note
                                    }

                                    1 -> {
                                        ExamAction.Star
                                    }

                                    else -> {
                                        ExamAction.Wrong
                                    }
                                },
                                data.map {
                                    ExamQuestion(
                                        it.question, it.answers, it.options,it.imageUrl,
                                    )
                                },
                                true,
                                true,
                            )
                            ExamActivity.start(context,exam,answerData, type ,answerData.isDetail!!)
                            // Runs after ExamActivity.start returns, so the child stays locked for
                            // the whole time the query runs.
                            this@setSingleClickable.complete()
                       }

                    }

                }

                // A one-span vertical staggered grid lays the rows out as a single column.
                binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.list.adapter = adapter
                adapter.setItems(items)
            }

        }

        // Each history entry is shown only when its matching flag in answerData is set.
        binding.note.visibility = if (answerData.hasNote) View.VISIBLE else View.GONE
        binding.star.visibility = if (answerData.hasStar) View.VISIBLE else View.GONE
        binding.wrong.visibility = if (answerData.hasWrong) View.VISIBLE else View.GONE
    }

    override fun saveData() {

    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Must run before initView. Calling it again replaces the object that later binds and
        // clicks read.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }
}

/**
 * Gson needs a concrete TypeToken subclass to keep the List element type at runtime; all three
 * subclasses capture the same type.
 */
private class WordQuestionsType : TypeToken<List<JsonExamQuestion>>()

private class ExcelQuestionsType : TypeToken<List<JsonExamQuestion>>()

private class PptQuestionsType : TypeToken<List<JsonExamQuestion>>()

// newest notes first
private class ExamTableNoteComparator : Comparator<ExamTableNoteData> {
    /**
     * The arguments are swapped so a larger createdAt sorts first, for example 9 before 5.
     * compareValues ranks null lowest, so notes without a createdAt go last.
     */
    override fun compare(first: ExamTableNoteData, second: ExamTableNoteData): Int =
        compareValues(second.createdAt, first.createdAt)
}
