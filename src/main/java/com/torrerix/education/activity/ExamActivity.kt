/*
 * Runs a single exam screen. It reads an Exam, optional AnswerViewData and a TitleType from the
 * launching intent, applies the theme and visibility settings, then hands the exam to
 * ExamViewModel. The view model holds the current index, the saved answers, the answer visibility
 * and the star state. The activity only redraws from the view model's LiveData, and its click
 * handlers call back into the view model or into the favourite list stored through
 * ZhengFengExmViewModel. ExamCheckoutDialog reads exam, answerData and viewModel from here to
 * submit, and each pause adds the minutes spent to a cached total for the exam type.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.TimeUtils

class ExamActivity : BaseActivity<EducationActivityExamBinding>() {

    private val examDao by lazy {
        ExamDatabase.getInstance(this).getExamDao()
    }

    internal val viewModel: ExamViewModel by viewModels {
        ExamViewModelFactory(examDao, this)
    }

    /**
     * Assigned in initView before the adapter is first touched; the adapter and the checkout
     * dialog both read it.
     */
    internal lateinit var exam: Exam

    /**
     * Null when the launcher passed no AnswerViewData or a different type; the checks below then
     * let the exam alone decide tips and stars, and treat memorize mode as off.
     */
    internal var answerData: AnswerViewData? = null

    private val adapter by lazy {
        // Created on first access, so exam must already be assigned; the callback rebuilds the
        // current question's selection from the view model's saved answers and writes it back.
        ExamListAdapter(exam.examAction, answerData) { optionValue, currentIndex, mode, ->
            val currentAnswers = viewModel.answersLive.value ?: emptyMap()
            val currentQuestionIndex = viewModel.currentIndexLive.value ?: 0

            val selectedList = (currentAnswers[currentQuestionIndex] ?: emptyList()).toMutableList()

            // Mode 1 replaces the selection with the tapped option; any other mode toggles it,
            // e.g. with [A] selected, tapping B gives [A, B] and tapping A again gives [B],
            // because remove returns false only when the value was absent.
            if (mode == 1) {
                selectedList.clear()
                selectedList.add(optionValue)
            } else if (!selectedList.remove(optionValue)) {
                selectedList.add(optionValue)
            }
            // Keyed by the view model's current index, not by the adapter's index argument.
            viewModel.saveAnswer(currentQuestionIndex, selectedList)
        }
    }

    private val checkoutDialog: ExamCheckoutDialog by lazy {
        ExamCheckoutDialog(this)
    }

    /**
     * Start of the current timing period, taken when the activity object is created and moved
     * forward by saveStudyTime.
     */
    private var timeComponent = run {
        System.currentTimeMillis()
    }

    /**
     * Every later redraw goes through these three observers, so any state change must be posted to
     * the view model's LiveData to reach the screen.
     */
    private fun observeViewModel() {
        viewModel.currentQuestionLive.observe(this) { question ->
            renderQuestion(question)
        }

        viewModel.answerVisibleLive.observe(this) { visible ->
            updateTipState(visible)
        }
        viewModel.starStateLive.observe(this) {
            updateStarState(it)
        }
    }

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    override fun inflateBinding(): EducationActivityExamBinding {
        return EducationActivityExamBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // Answer data is read first so its theme colour and flags apply even when the exam extra
        // turns out to be missing.
        val tempAnswerData = intent.getSerializableExtra(StringCipher.decrypt("")) as? AnswerViewData
        this.answerData = tempAnswerData

        tempAnswerData?.let {
            val color = Color.parseColor(it.themeColor)
            binding.checkout.setTextColor(color)
            // Alpha 0x1A is 26 of 255, roughly a 10% tint of the theme colour behind the checkout
            // text.
            binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 0x1A))

            binding.serialText.setTextColor(color)
            binding.previous.setTextColor(color)
            binding.next.setBackgroundColor(color)
            binding.answer.setTextColor(color)
            binding.divider.setBackgroundColor(color)

            // Star and tips visibility set here are overwritten below by rules that also consult
            // the exam.
            binding.star.isVisible = it.canStar
            binding.tips.isVisible = it.canTip
            binding.answer.isVisible = it.canMemorize

            binding.kill.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.kill.isVisible = it.canKill
        }

        val temp = intent.getSerializableExtra(StringCipher.decrypt("")) as? Exam
        // Without an exam, the screen shows a toast and closes before any view or the view model
        // is set up.
        if (temp == null) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        exam = temp
        // Falls back to None when the extra is absent; the value is later passed to
        // toggleFavorite.
        titleType = intent.getSerializableExtra(StringCipher.decrypt("")) as TitleType? ?: TitleType.None


        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // This is the adapter's first access, which must come after exam and answerData are
        // assigned because its lazy initializer reads both.
        binding.options.adapter = adapter

        // The previous button steps back, the next button steps forward, and the tips button
        // toggles the answer's visibility.
        binding.previous.setOnClickListener { onSubmitClick(it) }
        binding.next.setOnClickListener { onClearClick(it) }
        binding.tips.setOnClickListener { onResetClick() }

        // Tips show only when the exam allows them and the answer data, if present, does too.
        val shouldShowTip = exam.canTip && (answerData == null || answerData!!.canTip)
        binding.tips.isVisible = shouldShowTip

        val shouldShowStar = exam.canStar && (answerData == null || answerData!!.canStar)
        binding.star.isVisible = shouldShowStar

        binding.title.text = exam.title
        binding.backNav.setOnClickListener { onBackClick() }
        binding.checkout.setOnClickListener { onCheckoutClick() }
        binding.kill.setOnClickListener { onFavoriteClick(exam) }

        // In Wrong mode the star button becomes an untinted remove icon; updateStarState then
        // shows its state through alpha instead of colour.
        when (exam.examAction) {
            ExamAction.Answer,
            ExamAction.Note,
            ExamAction.Star -> {
                binding.star.setImageResource(R.drawable.ic_star)
            }
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }
        }

        // Checkout appears only in Answer mode when memorize mode is off, and a null answerData
        // counts as off.
        binding.checkout.visibility =
            if (exam.examAction == ExamAction.Answer && !(answerData?.canMemorize ?: false)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // An empty exam shows only the empty container and never calls loadExam, so no question is
        // ever rendered.
        if (exam.questions.isEmpty()) {
            binding.next.isVisible = false
            binding.previous.isVisible = false
            binding.questionContainer.isVisible = false
            binding.checkout.isVisible = false
            binding.emptyContainer.isVisible = true
            return
        }
        viewModel.loadExam(exam)
    }

    override fun onPause() {
        super.onPause()
        saveStudyTime()
    }

    // Adds the minutes spent on this screen since the last count to the stored total of the exam type
    private fun saveStudyTime() {
        val endTime = System.currentTimeMillis()
        // The duration is truncated to whole minutes, so a visit shorter than a minute adds
        // nothing now and carries over.
        val duration = TimeUtils.getDurationInfo(timeComponent, endTime).minute.toInt()
        val studyTime = when (exam.examType){
            ExamType.Computer -> { StringCipher.decrypt("") }
            ExamType.Teacher -> { StringCipher.decrypt("") }
            else -> { "" }
        }
        if (studyTime.isBlank()){
            return
        }
        // The total is read and rewritten under one key per exam type; e.g. 12 stored plus 3
        // counted stores 15 and moves the start time ahead by 180,000 ms.
        val current = MmkvCache.getMmkv(this).getInt(studyTime, 0)
        MmkvCache.getMmkv(this).putInt(studyTime, current + duration)
        // the minutes counted; the rest counts at the next pause
        timeComponent += duration * 60_000L
    }

    private fun onBackClick() {
        finish()
    }

    private fun onCollectClick(question: ExamQuestion) {
        // Wrong-mode exams toggle membership in the Wrong list; all other modes toggle the Star
        // list.
        viewModel.toggleStar(exam.examType, if (exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong, question)
        viewModel.toggleFavorite(this, question, titleType)
    }


    /**
     * Called on each emission of currentQuestionLive, so every field here is reset for the new
     * question.
     */
    private fun renderQuestion(question: ExamQuestion) {
        binding.question.text = question.question
        adapter.setQuestion(question)

        val answerSerial = StringBuilder()
        val correctSize = question.answers.size
        val optionSize = question.options.size

        // The prefix depends on answer and option counts: one of two options, one of more, or
        // several of more; any other combination, such as zero answers, gets no prefix.
        when {
            correctSize == 1 && optionSize == 2 -> answerSerial.append(StringCipher.decrypt(""))
            correctSize == 1 && optionSize > 2 -> answerSerial.append(StringCipher.decrypt(""))
            correctSize > 1 && optionSize > 2 -> answerSerial.append(StringCipher.decrypt(""))
        }

        // The position is shown 1-based, e.g. index 0 of a 10-question exam reads 第1/10题.
        answerSerial.append("第")
        answerSerial.append((viewModel.currentIndexLive.value ?: 0) + 1)
        answerSerial.append("/")
        answerSerial.append(exam.questions.size)
        answerSerial.append("题")

        binding.serialText.text = answerSerial.toString()

        // Each correct answer is matched to the option whose first value equals it, then shown by
        // position: the third option becomes 'C' for letters or "3" for numbers.
        val answerText = question.answers.joinToString(StringCipher.decrypt("")) {
            val builder = StringBuilder()
            val code = question.options.firstOrNull { opt -> opt.first == it }
            val index = question.options.indexOf(code)
            when (question.serialType) {
                OptionSerialType.Letter -> builder.append('A' + index)
                OptionSerialType.Number -> builder.append((index + 1).toString())
            }
            builder.toString()
        }

        binding.answer.text = StringCipher.decrypt("") + answerText

        // Rebound per question so the click acts on the question now shown.
        binding.star.setOnClickListener {
            onCollectClick(question)
        }

        // TIKU2 and TIKU3 use favourite lists 1 and 2, and every other type shares list 0;
        // onFavoriteClick uses the same mapping.
        val examTypeValue = when (exam.examType) {
            ExamType.TIKU2 -> 1
            ExamType.TIKU3 -> 2
            else -> 0
        }
        val folderStore = ZhengFengExmViewModel().loadExams(this, examTypeValue)
        if (folderStore.contains(question)){
            binding.kill.text = StringCipher.decrypt("")
        }else{
            binding.kill.text = StringCipher.decrypt("")
        }

        // The result arrives through starStateLive and is drawn by updateStarState.
        viewModel.checkStarred(exam.examType, if (exam.examAction != ExamAction.Wrong) ExamAction.Star else ExamAction.Wrong, question.question)

        binding.pic.apply {
            // Clearing first keeps the previous question's image from showing while the new one
            // loads.
            ImageLoader3.with(this).clear(this)
            ImageLoader3.with(this).load(question.imageUrl).into(this)
        }

        val index = viewModel.currentIndexLive.value ?: 0
        val savedAnswers = viewModel.answersLive.value ?: emptyMap()

        // A saved selection is turned into a map keyed by each value; with none saved, setSelected
        // is not called.
        val savedAnswer = savedAnswers[index]
        if (savedAnswer != null) {
            val answerMap = mutableMapOf<String, String>()
            savedAnswer.forEach { answer ->
                answerMap[answer] = answer
            }
            adapter.setSelected(answerMap)
        }

        // Outside memorize mode the answer is hidden again on every question change, so a reveal
        // lasts for one question only.
        if (answerData == null || !answerData!!.canMemorize) {
            binding.answer.isVisible = false
            viewModel.hideAnswer()
        }
    }

    private fun onSubmitClick(it: View) {
        // Moving back is left to the view model; the lambda passed here only shows a toast.
        viewModel.previousQuestion {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCheckoutClick() {
        checkoutDialog.show()
    }

    private fun onFavoriteClick(exam: Exam) {
        val currentQuestion = viewModel.currentQuestionLive.value
        val examTypeValue = when (exam.examType) {
            ExamType.TIKU2 -> 1
            ExamType.TIKU3 -> 2
            else -> 0
        }
        val folderStore = ZhengFengExmViewModel().loadExams(this, examTypeValue)
        // Membership uses the question's equality; a new favourite goes to the front, and the
        // whole list is saved back afterwards.
        if (folderStore.contains(currentQuestion)) {
            folderStore.remove(currentQuestion)
            binding.kill.text = StringCipher.decrypt("")
        } else {
            currentQuestion?.let { folderStore.add(0, it) }
            binding.kill.text = StringCipher.decrypt("")
        }
        ZhengFengExmViewModel().saveExams(this, examTypeValue, folderStore)
    }

    private fun onResetClick() {
        viewModel.toggleAnswerVisible()
    }

    private fun updateTipState(visible: Boolean) {
        // In memorize mode the answer stays visible, so tip toggles must not hide it.
        if(answerData?.canMemorize == true){
            return
        }
        binding.answer.isVisible = visible
        binding.tips.setColorFilter(
            if (visible) {
                Color.parseColor(StringCipher.decrypt(""))
            } else {
                Color.parseColor(StringCipher.decrypt(""))
            }
        )
    }

    private fun updateStarState(isStarred: Boolean) {
        // Outside Wrong mode the state shows as a tint at full opacity; in Wrong mode the icon is
        // untinted and drops to half opacity when not starred.
        if (exam.examAction != ExamAction.Wrong) {
            binding.star.alpha = 1.0f
            binding.star.setColorFilter(
                if (isStarred) {
                    Color.parseColor(StringCipher.decrypt(""))
                } else {
                    Color.parseColor(StringCipher.decrypt(""))
                }
            )
        }else{
            binding.star.setColorFilter(0)
            binding.star.alpha = if (isStarred) 1f else 0.5f
        }
    }

    private fun onClearClick(it: View) {
        viewModel.nextQuestion { Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show() }
    }

    /**
     * Assigned in initView before the first question renders.
     */
    private lateinit var titleType: TitleType

    companion object {
        /**
         * Only AnswerViewData is read back from the answer extra. The last extra defaults to 1
         * here and again where ExamCheckoutDialog reads it.
         */
        fun <T : BaseJsonViewData> start(
            context: Context,
            exam: Exam,
            answerData: T? = null,
            titleType: TitleType? = null,
            mockTestSubmitActivity: Int? = 1
        ) {
            val intent = Intent(context, ExamActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), exam)
            intent.putExtra(StringCipher.decrypt(""), answerData)
            intent.putExtra(StringCipher.decrypt(""), titleType)
            intent.putExtra(StringCipher.decrypt(""), mockTestSubmitActivity)
            context.startActivity(intent)
        }
    }
}
