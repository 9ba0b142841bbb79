/*
 * Shows one answer set as a series of multiple-choice questions and records each pick. The
 * companion's startActivity packs the set, optional view data, a title type and a numbering flag
 * into the Intent. initView reads them back, colors the screen, wires up navigation and hands the
 * set to ZhuangYuanAnswersViewModel. observeViewModel then follows that view model to render the
 * current question and its stored answers. Picking an option compares it with the first listed
 * answer, logs misses to the mistakes store, saves every pick through the view model and opens the
 * result dialog, which reads the shared answerCorrect field that the pick has just set.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader3
import unnamed.StringCipher

class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {

    companion object {

        /**
         * Extras are keyed by strings from StringCipher.decrypt, and initView must read them back
         * with the same keys; viewData and type may be null, and initView then skips the themed
         * background and uses TitleType.None.
         */
        fun startActivity(
            context: Context,
            answerSet: ZhuangYuanAnswersSet,
            viewData: BaseJsonViewData? = null,
            type: TitleType? = null,
            hasNumber: Boolean = false
        ) {
            val intent = Intent(context, ZhuangYuanAnswerActivity::class.java)
            intent.putExtra(
                StringCipher.decrypt(""),
                answerSet
            )
            intent.putExtra(
                StringCipher.decrypt(""),
                viewData
            )
            intent.putExtra(StringCipher.decrypt(""), type)
            intent.putExtra(StringCipher.decrypt(""), hasNumber)
            context.startActivity(intent)
        }

    }

    /**
     * Resolved lazily, on first access from the view model factory below.
     */
    private val dao by lazy {
        ExamDatabase.getInstance(this).getZhuangYuanAnswerDao()
    }

    /**
     * A factory is needed because the view model takes the DAO as a constructor argument.
     */
    private val viewModel by viewModels<ZhuangYuanAnswersViewModel> {
        ZhuangYuanAnswersViewModelFactory(dao)
    }

    // Called when an option is picked: wrong answers go to the mistakes book, every answer is stored
    private val adapter by lazy {
        ZhuangYuanAnswerListAdapter(
            answerSet
        ) { answer, _, _ ->
            val db =
                SkillIdiomDataBase(this@ZhuangYuanAnswerActivity).writableDatabase
            // If no question has been emitted yet, the pick is ignored, so nothing is stored and
            // no dialog opens.
            val question = viewModel.currentQuestionLiveData.value ?: return@ZhuangYuanAnswerListAdapter
            // Only the first entry of answers counts as correct; with answers [B, D], a pick of D
            // gives false.
            answerCorrect = question.answers.first() == answer

            if (!answerCorrect) {
                // The stored position is one-based: view model index 0 is saved as 1.
                SkillIdiomDao.insertMisTake(
                    db,
                    MistakesData(
                        answerSet.label,
                        question.question,
                        question.options.map { it.first },
                        question.answers.first(),
                        System.currentTimeMillis(),
                        (viewModel.indexLiveData.value ?: 0) + 1
                    )
                )
            }

            // Saved whether right or wrong, with options reduced to their first components as in
            // the mistake record.
            viewModel.insertAnswer(
                ZhuangYuanAnswerTable.build(
                    answerSet.label,
                    question.question,
                    question.answers.first(),
                    question.options.map { it.first },
                    answerCorrect
                )
            )

            // Shown last so that answerCorrect is already set when the dialog's show listener
            // reads it.
            dialog.show()
        }
    }

    /**
     * When true, each question's text is prefixed with its one-based position.
     */
    private var hasNumber = false

    /**
     * Written by the pick callback and read by the dialog; it holds the result of the most recent
     * pick only.
     */
    private var answerCorrect = false

    private val dialog by lazy {
        object : BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(this) {

            override fun createBinding() =
                EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(LayoutInflater.from(this@ZhuangYuanAnswerActivity))

            override fun initView() {
                // Advances only after a correct pick that is not on the last question; otherwise
                // the dialog just closes and the same question stays up.
                binding.retryButton.setOnClickListener {
                    if (!viewModel.isLastQuestion() && answerCorrect) {
                        viewModel.nextQuestion()
                    }
                    dismiss()
                }

                // Styling runs on every show rather than once, because it depends on the latest
                // answerCorrect.
                setOnShowListener {
                    // Color.parseColor throws IllegalArgumentException if the set's color string
                    // cannot be parsed.
                    val themeColor = Color.parseColor(answerSet.color)

                    // An alpha of 125 out of 255 tints the image with the theme color at about
                    // half opacity.
                    binding.transitionImage.setColorFilter(
                        ColorUtils.setAlphaComponent(themeColor, 125)
                    )

                    binding.retryButton.setBackgroundColor(
                        if (answerCorrect) themeColor else Color.parseColor(
                            StringCipher.decrypt("")
                        )
                    )

                    binding.retryButton.setTextColor(
                        if (answerCorrect) Color.WHITE else themeColor
                    )

                    binding.retryButton.text = StringCipher.decrypt(
                        if (answerCorrect) "" else ""
                    )

                    // A correct pick loads the set's finish badge; a wrong one loads a fixed image
                    // instead.
                    ImageLoader3
                        .with(binding.badgeImage)
                        .load(if (answerCorrect) answerSet.finishBadgeImgUrl else StringCipher.decrypt(""))
                        .into(binding.badgeImage)
                }
            }
        }
    }

    /**
     * Assigned in initView before the adapter is first created, since the lazy adapter and dialog
     * both read it.
     */
    private lateinit var answerSet: ZhuangYuanAnswersSet
    private var viewData: BaseJsonViewData? = null
    private lateinit var titleType: TitleType

    override fun inflateBinding() =
        EducationActivityZhuangYuanAnswerBinding.inflate(LayoutInflater.from(this))

    /**
     * initView runs first so answerSet and the adapter exist before any observer callback can
     * touch them.
     */
    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun initView() {

        // A missing or wrongly typed set shows a toast and finishes; the return skips the rest of
        // setup, though onViewInflate still calls observeViewModel afterwards.
        answerSet = intent.getSerializableExtra(
            StringCipher.decrypt("")
        ) as? ZhuangYuanAnswersSet ?: run {
            Toast.makeText(
                this,
                StringCipher.decrypt(""),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as? BaseJsonViewData

        hasNumber = intent.getBooleanExtra(StringCipher.decrypt(""), false)

        // Themed button colors and the top gradient are applied only when view data was passed in.
        if (viewData != null) {
            val mainColor = Color.parseColor(answerSet.color)

            binding.previous.setTextColor(mainColor)
            binding.next.setBackgroundColor(mainColor)

            val toolColor = ColorUtils.setAlphaComponent(mainColor, 125)
            // Four evenly spaced stops fade from the half-transparent theme color at the top to
            // white over the first third, then stay white.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                listOf(toolColor, Color.WHITE, Color.WHITE, Color.WHITE).toIntArray()
            )

            binding.root.background = drawable
        }

        // A missing title type falls back to TitleType.None.
        titleType =
            intent.getSerializableExtra(StringCipher.decrypt("")) as TitleType? ?: TitleType.None

        // One span in a vertical staggered grid stacks the options as a single list.
        binding.options.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        binding.options.adapter = adapter

        binding.previous.setOnClickListener {
            // The lambda is handed to the view model as a callback that shows a toast; when it
            // fires is decided there.
            viewModel.previousQuestion {
                Toast.makeText(
                    this,
                    StringCipher.decrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(
                    this,
                    StringCipher.decrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.backNav.setOnClickListener {
            finish()
        }

        // An empty set hides navigation and the question area and shows the empty container;
        // initQuestions is skipped, so no question is ever emitted.
        if (answerSet.answers.isEmpty()) {
            binding.next.isVisible = false
            binding.previous.isVisible = false
            binding.questionContainer.isVisible = false
            binding.emptyContainer.isVisible = true
            return
        }

        viewModel.initQuestions(answerSet)
    }

    private fun observeViewModel() {
        viewModel.currentQuestionLiveData.observe(this) { question ->

            binding.question.text = buildString {
                // The index is read at render time, so index 2 renders as 3 followed by a
                // decrypted suffix, then the question text.
                if (hasNumber) append("${(viewModel.indexLiveData.value ?: 0) + 1}${StringCipher.decrypt("")}")
                append(question.question)
            }

            // The adapter redraws the options for each new question.
            adapter.setQuestion(question)
        }

        viewModel.answerTables.observe(this) {
            // The adapter receives the stored answer records so it can mark options that were
            // already answered.
            adapter.setAnswered(it)
        }
    }

}
