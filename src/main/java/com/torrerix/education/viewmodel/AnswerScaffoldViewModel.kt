/*
 * Runs an exam one question at a time. startExam builds the question order once, optionally
 * shuffling the questions and the options of each flagged question, and sets the index to 0.
 * nextQuestion and previousQuestion move the index and the current question together, and at
 * either end they call a callback instead of moving. saveAnswer keys answers by position, and
 * buildResult pairs those answers with the shuffled question list.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

/**
 * 答案脚手架相关 viewModel
 */
class AnswerScaffoldViewModel : BaseViewModel() {
    
    private val questions = MutableLiveData<List<ExamQuestion>>()
    /**
     * The index stays -1 until an exam starts, and while it is negative the navigation methods do
     * nothing.
     */
    private val currentIndex = MutableLiveData(-1)
    private val currentIndexLive: LiveData<Int> = currentIndex
    private val currentQuestion = MutableLiveData<ExamQuestion>()
    private val currentQuestionLive: LiveData<ExamQuestion> = currentQuestion
    private val answers = MutableLiveData<Map<Int, List<String>>>()
    private val answersLive: LiveData<Map<Int, List<String>>> = answers
    /** 是否显示解析 */
    private val showAnalysis = MutableLiveData(false)
    private val showAnalysisLive: LiveData<Boolean> = showAnalysis
    /** 答案与否的标记 */
    private val answerFlag = MutableLiveData(false)
    private val answerFlagLive: LiveData<Boolean> = answerFlag

    /** json 中获取的题目列表 */
    val jsonQuestions = MutableLiveData<List<JsonExamQuestion>>()

    fun getShowAnalysis(): LiveData<Boolean> = showAnalysisLive

    /**
     * The answer keys are positions in the shuffled list, so the copied exam gets that same order;
     * before startExam both the list and the map are empty.
     */
    fun buildResult(exam: Exam): ExamResult {
        val answerList = answers.value ?: emptyMap()
        return ExamResult(exam.copy(questions = questions.value ?: emptyList()), answerList)
    }

    /**
     * 按题目的 shuffle 标记打乱选项
     */
    private fun shuffleOptions(q: ExamQuestion): ExamQuestion {
        return if (q.shuffle) q.copy(options = q.options.shuffled()) else q
    }

    /** 答案 */
    fun getAnswers(): LiveData<Map<Int, List<String>>> = answersLive

    fun getAnswerFlag(): LiveData<Boolean> = answerFlagLive

    /** 开始考试时初始化题目、答案和当前题目 */
    fun startExam(exam: Exam) {
        // This runs only once, so a second call keeps the existing order and answers. An exam with
        // no questions leaves everything unset and the index at -1.
        if (questions.value == null && exam.questions.isNotEmpty()) {
            val base = if (exam.shuffle) exam.questions.shuffled() else exam.questions
            val list = base.map { shuffleOptions(it) }
            questions.value = list
            answers.value = emptyMap()
            currentIndex.value = 0
            currentQuestion.value = list[0]
        }
    }

    /** 下一题 */
    fun nextQuestion(
        onLast: () -> Unit = {}
    ) = with(questions.value) {
        val currentIndexValue = currentIndex.value ?: -1
        // Returns when no exam has started or the index is out of range. For example, with 5
        // questions at index 4 only onLast runs, and the index stays 4.
        if (this.isNullOrEmpty() || currentIndexValue < 0 || currentIndexValue >= size) return@with
        if (currentIndexValue == size - 1) {
            onLast()
        } else {
            currentIndex.value = currentIndexValue + 1
            currentQuestion.value = this[currentIndexValue + 1]
        }
    }

    /** 上一题 */
    fun previousQuestion(
        onFirst: () -> Unit = {}
    ) = with(questions.value) {
        val currentIndexValue = currentIndex.value ?: -1

        if (this.isNullOrEmpty() || currentIndexValue < 0 || currentIndexValue >= size) return@with

        if (currentIndexValue == 0) {
            onFirst()
        } else {
            currentIndex.value = currentIndexValue - 1
            currentQuestion.value = this[currentIndexValue - 1]
        }
    }

    /**
     * 获取当前索引
     */
    fun getCurrentIndex(): LiveData<Int> {
        return currentIndexLive
    }

    /**
     * 获取当前题目
     */
    fun getCurrentQuestion(): LiveData<ExamQuestion> {
        return currentQuestionLive
    }

    fun toggleAnalysis() {
        // A null value counts as false, so the first toggle shows the analysis.
        showAnalysis.value = !(showAnalysis.value ?: false)
    }

    fun hideAnalysis() {
        showAnalysis.value = false
    }

    fun saveAnswer(position: Int, selectedList: List<String>) {
        // The map is copied before the write so observers receive a new map, and saving a position
        // again replaces its earlier selection.
        answers.value = (answers.value ?: emptyMap()).toMutableMap().apply {
            this[position] = selectedList
        }
    }

    /** 重置答案并回到第一题 */
    fun reset() {
        // Keeps the current question and option order. With no questions the index still becomes
        // 0, but the current question is left as it was.
        answers.value = emptyMap()
        currentIndex.value = 0
        questions.value?.firstOrNull()?.let { currentQuestion.value = it }
    }

    companion object {
        fun makeViewModel() = AnswerScaffoldViewModel()
    }

}
