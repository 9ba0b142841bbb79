/*
 * Walks a learner through the answers of a ZhuangYuanAnswersSet one question at a time and stores
 * the learner's answers through the DAO. initQuestions must run first: it builds the question list
 * once, reads the stored answers and picks the starting position. nextQuestion and
 * previousQuestion then move the shared index and current question together, and the UI sees both
 * through read-only LiveData. Until a non-empty set is loaded, navigation does nothing and
 * isLastQuestion returns true.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion

import kotlinx.coroutines.Job

import unnamed.ZhuangYuanAnswerDao

@Suppress("UNCHECKED_CAST")
class ZhuangYuanAnswersViewModel(private val dao: ZhuangYuanAnswerDao) : BaseViewModel() {
    private val questions = MutableLiveData<List<ExamQuestion>>()
    private val currentIndex = MutableLiveData(-1)
    private val currentQuestion = MutableLiveData<ExamQuestion>()
    /**
     * Each option is paired with null as its second element.
     */
    private fun ZhuangYuanQuestion.toExamQuestion(): ExamQuestion =
        ExamQuestion(question, answers, options.map { it to null })

    val examSets = MutableLiveData<List<ZhuangYuanAnswersSet>>()
    val answerTables = dao.getAll()
    val indexLiveData: LiveData<Int> = currentIndex
    val currentQuestionLiveData: LiveData<ExamQuestion> = currentQuestion

    fun initQuestions(exam: ZhuangYuanAnswersSet): Job = launch({
        // Once a list is loaded, later calls return at once, and an empty set leaves all state
        // unset.
        if (questions.value != null || exam.answers.isEmpty()) return@launch
        val questionList = exam.answers.map { it.toExamQuestion() }
        val answers = dao.loadAllAnswers()
        // Start at the first question that has not been answered correctly yet
        val index = questionList.indexOfFirst { exam ->
            val answer = answers.firstOrNull { it.question == exam.question }
            // Answers are matched by question text, and the first matching stored answer decides;
            // for example, if questions one and two were answered correctly, the index is 2.
            answer == null || !answer.correct
        }.takeIf { it >= 0 }
        questions.setValueSuspend(questionList)
        // indexOfFirst gives -1 when every question was answered correctly, and takeIf turns that
        // into null, so the walk restarts at 0.
        val stored = index ?: 0
        currentIndex.setValueSuspend(stored)
        currentQuestion.setValueSuspend(questionList[stored])
    }, {})

    fun insertAnswer(table: ZhuangYuanAnswerTable): Job = launch({
        dao.insertAnswer(table)
    })

    fun isLastQuestion(): Boolean {
        val value = questions.value
        val index = currentIndex.value ?: -1
        // With three questions, index 2 gives true, and so does the initial index of -1.
        return value.isNullOrEmpty() || (index !in value!!.indices) || (index == value.size - 1)
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val value = questions.value
        val index = currentIndex.value ?: -1
        if (value.isNullOrEmpty() || (index !in value!!.indices)) return
        // At the last question the index stays unchanged and only the callback runs.
        if (index == value.size - 1) return onLast()
        // The index and the question are updated together so indexLiveData and
        // currentQuestionLiveData stay in step.
        currentIndex.value = index + 1
        currentQuestion.value = value[index + 1]
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val value = questions.value
        val index = currentIndex.value ?: -1
        if (value.isNullOrEmpty() || (index !in value!!.indices)) return
        // At the first question the index stays unchanged and only onFirst runs.
        if (index == 0) return onFirst()
        currentIndex.value = index - 1
        currentQuestion.value = value[index - 1]
    }

    fun clean(label: String): Job = launch({
        dao.deleteByLabel(label)
    })
}
