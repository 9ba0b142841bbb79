/*
 * Renders a themed multiple-choice exam inside a JSON-configured view. The view config is parsed
 * by setDataJson, and initView applies its theme and starts loading questions by answersKey into
 * AnswerScaffoldViewModel.jsonQuestions. When those arrive, an Exam is built once and handed to
 * the view model. Observers on the current index, current question, analysis flag and answer flag
 * then redraw the counter, options, answer text and icons. Option taps flow back through
 * ExamListAdapter's callback into viewModel.saveAnswer, and the checkout dialog turns the saved
 * answers into a result for ExamCheckoutActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import unnamed.DimenUtil
import unnamed.ImageLoader3
import unnamed.StringCipher

class AnswerScaffoldView : JsonBaseView {

    private val binding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context));
    }

    private val viewModel by lazy { AnswerScaffoldViewModel.makeViewModel(); }
    private val jsonViewModel by lazy { JsonViewModel.makeJsonViewModel(); }
    /**
     * Lazy because it reads exam.examAction, so it must not be touched before the jsonQuestions
     * observer has built exam. When the callback's type is 1, the saved list is replaced by the
     * tapped option. For any other type the option is toggled: with [A, C] saved, tapping C leaves
     * [A] and tapping B gives [A, C, B]. The updated list is stored under the current index, or 0
     * if no index has been set.
     */
    private val adapter by lazy {
        ExamListAdapter(exam.examAction, data) { option, serial, type ->
            val answers = viewModel.getAnswers().value ?: emptyMap()
            val index = viewModel.getCurrentIndex().value ?: 0
            val all = answers[index] ?: emptyList()
            val list = all.toMutableList()
            if (type == 1) {
                list.clear()
                list.add(option)
            } else if (!list.remove(option)) {
                list.add(option)
            }
            viewModel.saveAnswer(index, list)
        }
    }

    /**
     * Both are lateinit: data is set by setDataJson and exam by the first jsonQuestions emission,
     * and reading either earlier throws.
     */
    private lateinit var data: AnswerScaffoldViewData
    private lateinit var exam: Exam

    /**
     * Lazy so that it is only created once data and exam exist, and the same instance is reused on
     * every checkout tap.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

            override fun createBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context));
            }

            override fun initView() {
                val themeColor = Color.parseColor(data.themeColor)
                getBinding().transitionImage.setColorFilter(themeColor)
                getBinding().retryButton.setBackgroundColor(themeColor);

                getBinding().closeButton.setOnClickListener { dismiss() }
                getBinding().retryButton.setOnClickListener {
                    // The result is built before viewModel.reset() is called, so it reflects the
                    // answers as they stood when retry was tapped.
                    ExamCheckoutActivity.start(context, viewModel.buildResult(exam), data);
                    viewModel.reset();
                    dismiss();
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * applyTheme reads data immediately, so setDataJson must have run before this.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        observeData()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }

    /**
     * The data-list, view JSON and lifecycle hooks are left empty; all state comes from the data
     * JSON and the view model.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    private fun applyTheme() {
        val themeColor = Color.parseColor(data.themeColor);
        binding.checkoutButton.setTextColor(themeColor)
        binding.checkout1Button.setTextColor(themeColor)
        // The checkout buttons get the theme colour at an alpha of 26 out of 255, a faint tint
        // behind text drawn in the full colour.
        binding.checkoutButton.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26));
        binding.checkout1Button.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26));
        binding.serialTextView.setTextColor(themeColor)
        binding.previousButton.setTextColor(themeColor)
        binding.nextButton.setBackgroundColor(themeColor)
        binding.answerView.setTextColor(themeColor)
        binding.dividerView.setBackgroundColor(themeColor);
        // The top bar and its spacer are shown or hidden together, driven by data.hasBack.
        binding.topBarLayout.isVisible = data.hasBack;
        binding.spacerView.isVisible = data.hasBack;
        GlideUtils.setImageUrlWithoutCache(data.bgImgUrl, binding.root)
        binding.questionContainer.setPadding(
            binding.questionContainer.paddingLeft,
            DimenUtil.dp2px(data.paddingTop),
            binding.questionContainer.paddingRight,
            binding.questionContainer.paddingBottom
        );
        // A staggered grid with one span, so options are stacked in a single vertical column.
        binding.optionsList.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)

        binding.previousButton.setOnClickListener {
            // The toast lambda is handed to the view model, which decides when to run it; the
            // button itself does no bounds check.
            viewModel.previousQuestion {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.nextButton.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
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
        // Loading is skipped when there is no answersKey, or when jsonQuestions already holds
        // questions, which keeps earlier data from being fetched again. The request asks for page
        // 1 with Int.MAX_VALUE as the size and delivers into viewModel.jsonQuestions, which
        // observeData watches.
        data.answersKey?.let { key ->
            if (viewModel.jsonQuestions.value.isNullOrEmpty()) {
                jsonViewModel.loadJsonList(
                    key,
                    1,
                    Int.MAX_VALUE,
                    JsonExamQuestion::class.java,
                    viewModel.jsonQuestions
                )
            }
        }
    }

    private fun observeData() {
        binding.starIcon.isVisible = false;
        viewModel.jsonQuestions.observe(this) { jsonQuestions ->

            // Build the exam from the loaded JSON questions the first time
            if (!::exam.isInitialized) {
                exam = Exam(
                    data.title,
                    ExamType.None,
                    questions = jsonQuestions.map {
                        ExamQuestion(
                            it.question,
                            answers = it.answers,
                            options = it.options.map { option -> Pair(option, null) },
                            imageUrl = it.imgUrl
                        )
                    },
                    canTip = data.canTip
                )
            }

            viewModel.startExam(exam)

            binding.optionsList.adapter = adapter

            // exam.canTip is itself copied from data.canTip when the exam is built here, so both
            // come from the same config.
            binding.tipsIcon.isVisible = exam.canTip && data.canTip

            binding.checkoutButton.isVisible = exam.examAction == ExamAction.Answer;
            binding.checkout1Button.isVisible = exam.examAction == ExamAction.Answer;

            when (exam.examAction) {
                ExamAction.Answer -> {
                    binding.starIcon.setImageResource(R.drawable.ic_star)
                }

                ExamAction.Note, ExamAction.Star -> {
                    binding.starIcon.setImageResource(R.drawable.ic_star)
                }

                ExamAction.Wrong -> {
                    binding.starIcon.setColorFilter(0);
                    binding.starIcon.setImageResource(R.drawable.ic_exam_remove)
                }

                else -> {
                }
            }

            // With no questions, navigation, the question area and both checkout buttons are
            // hidden, and only the empty placeholder is shown.
            if (exam.questions.isEmpty()) {
                binding.nextButton.visibility = View.GONE
                binding.previousButton.visibility = View.GONE
                binding.questionContainer.visibility = View.GONE
                binding.checkoutButton.visibility = View.GONE;
                binding.checkout1Button.visibility = View.GONE;
                binding.emptyContainer.visibility = View.VISIBLE
            }

            binding.titleText.text = exam.title;

            viewModel.getCurrentIndex().observe(this) { index ->
                binding.serialTextView.text = buildString {
                    val question = exam.questions.firstOrNull()
                    val answersNum = question?.answers?.size ?: 0
                    val optionsNum = question?.options?.size ?: 0

                    if (answersNum == 1 && optionsNum == 2) {
                        append(StringCipher.decrypt(""))
                    } else if (answersNum == 1 && optionsNum > 2) {
                        append(StringCipher.decrypt(""))
                    } else if (answersNum > 1 && optionsNum > 2) {
                        append(StringCipher.decrypt(""))
                    }

                    append("第").append(index + 1).append("/").append(exam.questions.size)
                        .append("题")
                }
            }

            viewModel.getCurrentQuestion().observe(this) { question ->
                binding.questionText.text = question.question;
                adapter.setQuestion(question)
                binding.answerView.isVisible = false;
                // Each correct answer is turned into its option's position in question.options.
                // For Letter, position 2 becomes 'A' + 2 = 'C'. For Number, it becomes 3. Any
                // other serial type appends nothing for that answer.
                val answerText = question.answers.joinToString(separator = StringCipher.decrypt("")) {
                    buildString {
                        val serial =
                            question.options.map { pair -> pair.first }.indexOfFirst { t -> t == it }
                        when (question.serialType) {
                            OptionSerialType.Letter -> append('A' + serial)
                            OptionSerialType.Number -> append(serial + 1)
                            else -> {}
                        }
                    }
                }

                binding.answerView.text = StringCipher.decrypt("") + answerText

                // The previous image is cleared first, so the last question's picture is not left
                // on screen while the new URL loads.
                ImageLoader3.with(binding.picView).clear(binding.picView)

                ImageLoader3.with(binding.picView).load(question.imageUrl)
                    .into(binding.picView)

                val index = viewModel.getCurrentIndex().value ?: 0
                // Saved answers for this index are restored into the adapter as a map keyed and
                // valued by the option itself. If nothing is saved for the index, the adapter's
                // selection is not reset here.
                viewModel.getAnswers().value?.get(index)?.let {
                    adapter.setSelected(it.associateBy { item -> item })
                }

                // Each newly shown question starts with its answer analysis hidden.
                viewModel.hideAnalysis()
            }
            viewModel.getShowAnalysis().observe(this) {
                binding.answerView.isVisible = it
                binding.tipsIcon.setColorFilter(
                    if (it) {
                        Color.parseColor(StringCipher.decrypt(""))
                    } else {
                        Color.parseColor(StringCipher.decrypt(""))
                    }
                )
            }
            // Outside Wrong mode, the star is fully opaque and tinted by the flag. In Wrong mode,
            // setColorFilter(0) is passed, and the remove icon is dimmed to half alpha when the
            // flag is false.
            viewModel.getAnswerFlag().observe(this) {
                if (exam.examAction != ExamAction.Wrong) {
                    binding.starIcon.alpha = 1F
                    binding.starIcon.setColorFilter(
                        if (it) {
                            Color.parseColor(StringCipher.decrypt(""))
                        } else {
                            Color.parseColor(StringCipher.decrypt(""))
                        }
                    )
                } else {
                    binding.starIcon.setColorFilter(0);
                    binding.starIcon.alpha = if (it) 1F else 0.5F
                }
            }
        }
    }
}
