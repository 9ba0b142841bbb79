/*
 * Renders a question-bank quiz inside a JSON-configured view. setDataJson parses theme, background
 * and bank key into viewData, and initView attaches the layout, registers observers, requests the
 * bank and styles the controls. When JsonEducationViewModel delivers the bank, the first result
 * becomes an Exam handed to AnswerScaffoldViewModel, which holds the current index, per-question
 * answers, analysis visibility and answer flag. LiveData observers push those values into the
 * question text, serial label, option list and star icon, while the adapter callback writes option
 * taps back as answers. The checkout dialog builds a result from the answers and opens
 * ExamCheckoutActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class TemplateView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set once from the first non-null bank result; reading it earlier, including through the lazy
     * adapter, throws UninitializedPropertyAccessException.
     */
    private lateinit var currentExam: Exam

    /**
     * Replaced wholesale by setDataJson. applyTheme and loadTiKu read it during initView, so JSON
     * set after initView neither restyles nor reloads.
     */
    private var viewData = BaseTiKuViewData()

    private val binding: EducationViewAnswerScaffoldBinding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: AnswerScaffoldViewModel by lazy { AnswerScaffoldViewModel() }

    private val educationViewModel = JsonEducationViewModel()

    private val adapter: ExamListAdapter by lazy {
        // Answers are kept per question index, so the callback edits the list stored under the
        // current index and saves the whole new list. Example: with [A] saved, a tap on B in a
        // mode other than 1 gives [A, B], and tapping B again gives [A].
        ExamListAdapter(currentExam.examAction, viewData) { itemId, index, mode ->
            val answers = viewModel.getAnswers().value ?: emptyMap()
            val question = viewModel.getCurrentIndex().value ?: 0
            val current = answers[question] ?: emptyList()
            val temp = current.toMutableList()
            // mode 1 replaces the selection, otherwise the option is added to it or, if there, taken out
            if (mode == 1) {
                temp.clear()
                temp.add(itemId)
            } else if (!temp.remove(itemId)) {
                temp.add(itemId)
            }
            viewModel.saveAnswer(question, temp)
        }
    }

    private val dialog by lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

            override fun createBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
            }

            override fun initView() {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a
                // parseable color string.
                val themeColor = Color.parseColor(viewData.themeColor)
                binding.transitionImage.setColorFilter(themeColor)
                binding.retryButton.setBackgroundColor(themeColor)

                binding.closeButton.setOnClickListener {
                    dismiss()
                }
                binding.retryButton.setOnClickListener {
                    // The result is built from the view model's current state before reset runs,
                    // so it reflects the answers given so far.
                    ExamCheckoutActivity.start(
                        context,
                        viewModel.buildResult(currentExam),
                        viewData,
                        code = 2,
                    )
                    viewModel.reset()
                    dismiss()
                }
            }
        }
    }

    private fun applyTheme() {
        val theme = Color.parseColor(viewData.themeColor)
        binding.checkoutButton.setTextColor(theme)
        binding.checkout1Button.setTextColor(theme)
        // Alpha 26 out of 255 is about 10% opacity, giving both checkout buttons a faint wash of
        // the theme color behind full-strength text.
        binding.checkoutButton.setBackgroundColor(
            ColorUtils.setAlphaComponent(theme, 26)
        )
        binding.checkout1Button.setBackgroundColor(
            ColorUtils.setAlphaComponent(theme, 26)
        )
        binding.serialTextView.setTextColor(theme)
        binding.previousButton.setTextColor(theme)
        binding.nextButton.setBackgroundColor(theme)
        binding.answerView.setTextColor(theme)
        binding.dividerView.setBackgroundColor(theme)
        GlideUtils.loadViewBackground(viewData.bgImgUrl, binding.root)
        // One span in a vertical staggered grid lays the options out as a single column.
        binding.optionsList.layoutManager = StaggeredGridLayoutManager(1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.previousButton.setOnClickListener {
            // The lambda passed to previousQuestion shows a short toast whenever the view model
            // invokes it; nextQuestion below works the same way.
            viewModel.previousQuestion {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.nextButton.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tipsIcon.setOnClickListener {
            viewModel.toggleAnalysis()
        }

        binding.backNavView.setOnClickListener {
            activity.finish()
        }

        binding.checkoutButton.setOnClickListener {
            dialog.show()
        }

        binding.checkout1Button.setOnClickListener {
            dialog.show()
        }
    }

    private fun loadTiKu() {
        // A null bank key still issues a request, with an empty key.
        educationViewModel.requestTiKuQuestion(viewData.tiku ?: "")
    }

    private fun initObservers() {
        binding.starIcon.isVisible = false
        // Every non-null emission restarts the exam from currentExam and re-binds the adapter,
        // visibility and observers.
        educationViewModel.tiKuQuestionData.observe(this) { data ->
            if (data == null) return@observe
            // the exam is built only once from the first question bank received
            if (!::currentExam.isInitialized) {
                currentExam = Exam(
                    title = data.title ?: "",
                    type = ExamType.None,
                    questions = data.questionList?.map {
                        // Each bank item yields one question with a single answer; options are
                        // paired with null, and a missing option list falls back to one blank
                        // option.
                        ExamQuestion(
                            question = it.question ?: StringCipher.decode(""),
                            answers = listOf(it.answer ?: StringCipher.decode("")),
                            options = it.options?.map { o -> o to null } ?: mutableListOf("" to null),
                            imageUrl = "",
                            explanation = it.explanation,
                        )
                    } ?: arrayListOf(),
                    shuffle = false,
                    canTip = true,
                )
            }
            viewModel.startExam(currentExam)
            binding.optionsList.adapter = adapter
            binding.tipsIcon.isVisible = currentExam.canTip
            // Checkout is offered only when the exam action is Answer.
            binding.checkoutButton.isVisible = currentExam.examAction == ExamAction.Answer
            binding.checkout1Button.isVisible = currentExam.examAction == ExamAction.Answer

            binding.starIcon.apply {
                when (currentExam.examAction) {
                    ExamAction.Answer,
                    ExamAction.Note,
                    ExamAction.Star -> {
                        setImageResource(R.drawable.ic_star)
                    }
                    // Wrong mode drops any tint and swaps to the remove icon; actions not listed
                    // keep the icon as it is.
                    ExamAction.Wrong -> {
                        setColorFilter(0)
                        setImageResource(R.drawable.ic_exam_remove)
                    }
                    else -> Unit
                }
            }

            // With no questions, navigation, question area and checkout are hidden and the empty
            // placeholder is shown; the title is still set below.
            if (currentExam.questions.isEmpty()) {
                binding.nextButton.isVisible = false
                binding.previousButton.isVisible = false
                binding.questionContainer.isVisible = false
                binding.checkoutButton.isVisible = false
                binding.checkout1Button.isVisible = false
                binding.emptyContainer.isVisible = true
            }

            binding.titleText.text = currentExam.title

            viewModel.getCurrentIndex().observe(this) { index ->
                binding.serialTextView.text = buildString {
                    // The type prefix depends on the first question's counts: 1 answer with 2
                    // options picks the first text, 1 answer with more options the second, several
                    // answers with more than 2 options the third, and any other mix adds no
                    // prefix.
                    val question = currentExam.questions.firstOrNull()
                    val answerSize = question?.answers?.size ?: 0
                    val optionSize = question?.options?.size ?: 0

                    if (answerSize == 1 && optionSize == 2) append(StringCipher.decode(""))
                    else if (answerSize == 1 && optionSize > 2) append(StringCipher.decode(""))
                    else if (answerSize > 1 && optionSize > 2) append(StringCipher.decode(""))
                    // The index is zero-based, so index 2 of 10 questions shows position 3 of 10.
                    append("第${index + 1}/${currentExam.questions.size}题")
                }
            }

            viewModel.getCurrentQuestion().observe(this) { question ->
                binding.questionText.text = question.question
                adapter.setQuestion(question)
                binding.answerView.isVisible = false
                binding.explainText.text = StringCipher.decode("") + question.explanation
                // answers are shown as option serials (letters or numbers)
                val answer = question.answers.joinToString(StringCipher.decode("")) { name ->
                    val index = question.options.map { it.first }.indexOf(name)
                    return@joinToString when (question.serialType) {
                        // Serials are counted from the option's position: index 0 gives A, index 2
                        // gives C, and in Number mode index 2 gives 3; other serial types yield an
                        // empty piece.
                        OptionSerialType.Letter -> (65 + index).toChar().toString()
                        OptionSerialType.Number -> "${index+1}"
                        else -> ""
                    }
                }
                binding.answerView.text = StringCipher.decode("") + answer
                // The picture view is cleared before the new question's image is loaded into it.
                ImageLoader3.from(binding.picView).clear(binding.picView)
                ImageLoader3.from(binding.picView).load(question.imageUrl).into(binding.picView)

                // Saved answers for the current index are restored as a map of each id to itself;
                // with nothing saved, setSelected is not called.
                val selectedQuestion = viewModel.getCurrentIndex().value ?: 0
                val answers = viewModel.getAnswers().value?.get(selectedQuestion)
                answers?.associateWith { it }?.let { adapter.setSelected(it) }
                // Analysis is hidden on every question change, so the answer view starts hidden
                // for each question.
                viewModel.hideAnalysis()
            }

            viewModel.getShowAnalysis().observe(this) { visible ->
                binding.answerView.isVisible = visible
                binding.tipsIcon.setColorFilter(if (visible) Color.parseColor(StringCipher.decode("")) else Color.parseColor(StringCipher.decode("")))
            }

            // In Wrong mode the flag is shown by opacity, 1 when set and 0.5 when not; otherwise
            // the icon stays opaque and the flag picks the tint color.
            viewModel.getAnswerFlag().observe(this) {
                if (currentExam.examAction == ExamAction.Wrong) {
                    binding.starIcon.setColorFilter(0)
                    binding.starIcon.alpha = if (it) 1F else 0.5F
                } else {
                    binding.starIcon.alpha = 1F
                    binding.starIcon.setColorFilter(
                        if (it) Color.parseColor(StringCipher.decode(""))
                        else Color.parseColor(StringCipher.decode(""))
                    )
                }
            }
        }

        loadTiKu()
    }

    override fun initView() {
        // Observers are registered and the bank requested before the theme is applied and click
        // listeners set.
        addView(binding.root)
        initObservers()
        applyTheme()
    }

    /**
     * These hooks do nothing; saveData persists nothing, so answers live only in the view model.
     */
    override fun onResume() = Unit

    override fun saveData() = Unit

    override fun onRelease() = Unit

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed JSON, leaving the previous viewData in
        // place.
        viewData = Gson().fromJson(dataJson, BaseTiKuViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun setViewJson(viewJson: String) = Unit

}
