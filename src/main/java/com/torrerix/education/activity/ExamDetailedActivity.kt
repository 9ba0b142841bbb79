/*
 * Shows one question of an exam passed in through the launching Intent, along with its
 * correct-answer serials, its image and a star or remove button, and adds the time spent on the
 * screen to a stored minute total for the exam type. onViewInflate reads the extras written by
 * start and styles the views from the theme colour. It then gives the question to
 * ExamDetailAdapter and the exam to ExamViewModel, whose LiveData drive whether the answer shows
 * and how the star is tinted. saveStudyDuration runs on every pause.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class ExamDetailedActivity : BaseActivity<EducationActivityExamDetailedBinding>() {

    /**
     * Must be assigned in onViewInflate before detailAdapter is first read, because the lazy
     * adapter reads result.answered when it is built.
     */
    private lateinit var result: ExamResult
    /**
     * Index into result.exam.questions, falling back to 0 when the Intent has no such extra.
     */
    private var position: Int = 0
    private var viewData: BaseJsonViewData? = null
    private lateinit var titleType: TitleType

    private val daoLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExamDatabase.getInstance(this).getExamDao()
    }

    /**
     * The factory reads dao, so the database opens on the first use of viewModel.
     */
    private val viewModel: ExamViewModel by viewModels { ExamViewModelFactory(dao, this) }

    /**
     * Built on first access in onViewInflate, after result and viewData are set; reading it
     * earlier would throw because result is still uninitialised.
     */
    private val detailAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExamDetailAdapter(viewData, result.answered)
    }

    private val dao: ExamDao
        get() = daoLazy

    /**
     * Taken when the instance is created and moved forward by saveStudyDuration, so each pause
     * only adds time not yet counted.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun onPause() {
        super.onPause()
        saveStudyDuration()
    }

    override fun onViewInflate() {

        // A missing extra throws NullPointerException, so the screen expects to be launched
        // through start.
        result = (intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(
            StringCipher.decryptString("")))
         as ExamResult

        viewData = (intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(
            StringCipher.decryptString("")))
         as BaseJsonViewData
        position = intent.getIntExtra(StringCipher.decryptString(""), 0)

        viewData?.let {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // colour string.
            val themeColor = Color.parseColor(it.themeColor)
            with(binding) {
                serialText.setTextColor(themeColor)
                answer.setTextColor(themeColor)
                divider.setBackgroundColor(themeColor)
            }
        }

        // Falls back to TitleType.None when the extra is absent or null.
        titleType = intent.getSerializableExtra(StringCipher.decryptString("")) as TitleType? ?: TitleType.None
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = detailAdapter
        detailAdapter.setSelectedPosition(position)
        detailAdapter.setQuestion(result.exam.questions[position])
        binding.star.visibility = if (result.exam.canStar) View.VISIBLE else View.GONE

        binding.title.text = result.exam.title

        binding.backNav.setOnClickListener { finish() }

        // Wrong exams show a remove icon with a transparent filter, while every other action shows
        // the star icon.
        when (result.exam.examAction) {
            ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Wrong -> {
                binding.star.setColorFilter(Color.TRANSPARENT)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }

            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
        }

        viewModel.loadExam(result.exam)

        // A null question counts as zero answers and zero options. With 1 answer and 2 options the
        // first branch below matches, and with 2 answers and 4 options the third does. With 2
        // answers and 2 options none matches, so the prefix stays empty.
        val answerCount = result.exam.questions[position]?.answers?.size ?: 0
        val optionCount = result.exam.questions[position]?.options?.size ?: 0

        val sb = StringBuilder()

        when {
            answerCount == 1 && optionCount == 2 -> sb.append(StringCipher.decryptString(""))
            answerCount == 1 && optionCount > 2 -> sb.append(StringCipher.decryptString(""))
            answerCount > 1 && optionCount > 2 -> sb.append(StringCipher.decryptString(""))
        }

        // For example, position 2 in a 10-question exam appends "第3/10题" after the type prefix.
        binding.serialText.text = sb.append("第${position + 1}/${result.exam.questions.size}题").toString()

        binding.question.text = result.exam.questions[position].question

        binding.answer.visibility = View.GONE

        // Each answer is turned into a serial from its index among the option keys. With keys x,
        // y, z and answer y the index is 1, giving "B" for Letter or "2" for Number. Any other
        // serial type adds nothing.
        val answers = result.exam.questions[position].answers.joinToString(StringCipher.decryptString("")) { answer ->
            val sb = StringBuilder()
            val options = result.exam.questions[position].options
            val index = options
                .map { (option, _) -> option }
                .indexOf(answer)

            when (result.exam.questions[position].serialType) {
                OptionSerialType.Letter -> {
                    sb.append(('A'.code + index).toChar())
                }

                OptionSerialType.Number -> {
                    sb.append((index + 1).toString())
                }

                else -> {
                }
            }

            sb.toString()
        }

        binding.answer.text = StringCipher.decryptString("") + answers

        // Wrong exams toggle under ExamAction.Wrong and every other exam under Star. The favourite
        // toggle always passes TitleType.None.
        binding.star.setOnClickListener {
            viewModel.toggleStar(
                result.exam.examType,
                if (result.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
                result.exam.questions[position]
            )
            viewModel.toggleFavorite(this, result.exam.questions[position], TitleType.None)
        }

        // Uses the same action mapping as the click handler, so starStateLive reports the same
        // record that a click toggles.
        viewModel.checkStarred(
            result.exam.examType,
            if (result.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
            result.exam.questions[position].question
        )

        // The view is cleared first so a previously loaded image is not left showing while the new
        // one loads.
        ImageLoader.with(binding.pic).clear(binding.pic)

        ImageLoader.with(binding.pic)
            .load(result.exam.questions[position].imageUrl)
            .into(binding.pic)

        val questionIndex = viewModel.currentIndexLive.value ?: 0
        val selectedAnswers = viewModel.answersLive.value?.get(position)?.associateWith { it }

        // Hidden before observing, so the answer starts out hidden when the observer first fires.
        viewModel.hideAnswer()

        viewModel.answerVisibleLive.observe(this) { visible ->
            binding.answer.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // For non-Wrong exams the tint shows the starred state at full alpha. Wrong exams stay
        // transparent and drop to half alpha when not starred.
        viewModel.starStateLive.observe(this) { starred ->
            if (result.exam.examAction != ExamAction.Wrong) {
                binding.star.alpha = 1f
                binding.star.setColorFilter(
                    if (starred) Color.parseColor(StringCipher.decryptString("")) else Color.parseColor(
                        StringCipher.decryptString("")
                    )
                )
            } else {
                binding.star.setColorFilter(Color.TRANSPARENT)
                binding.star.alpha = if (starred) 1f else 0.5f
            }
        }
    }

    private fun saveStudyDuration() {
        val endTime = System.currentTimeMillis()
        // Whole minutes from TimeUtils; if it reports 2 for 150 seconds, startTime moves forward
        // 120000 ms and the other 30 seconds count at a later pause.
        val minutes = TimeUtils.getDurationInfo(startTime, endTime).minute.toInt()

        val key = when (result.exam.examType) {
            ExamType.Computer -> StringCipher.decryptString("")
            ExamType.Teacher -> StringCipher.decryptString("")
            else -> ""
        }
        // Exam types other than Computer and Teacher give a blank key, so nothing is stored and
        // startTime is not moved.
        if (key.isNotBlank()) {
            val current = MmkvCache.getInstance(this).getInt(key, 0)
            MmkvCache.getInstance(this).putInt(key, current + minutes)
            // the minutes counted; the rest counts at the next pause
            startTime += minutes * 60_000L
        }
    }

    override fun inflateBinding() = EducationActivityExamDetailedBinding.inflate(layoutInflater)

    companion object {
        // The extra keys must match the ones onViewInflate reads. A null titleType is read back
        // there as TitleType.None.
        fun start(
            context: Context,
            exmResult: ExamResult,
            viewData: BaseJsonViewData,
            position: Int,
            titleType: TitleType? = null,
        ) {
            context.startActivity(
                Intent(context, ExamDetailedActivity::class.java)
                    .putExtra(StringCipher.decryptString(""), exmResult)
                    .putExtra(StringCipher.decryptString(""), viewData)
                    .putExtra(StringCipher.decryptString(""), position)
                    .putExtra(StringCipher.decryptString(""), titleType)
            )
        }
    }
}
