/*
 * Runs one exam session and keeps its state in LiveData: loadExam fills the question list once,
 * previousQuestion and nextQuestion move the index and current question together, saveAnswer
 * collects selections by question index, and submitExam passes them to recordStatistics and
 * returns the result. Star state is read and changed through ExamDao, favorites are stored as JSON
 * in MmkvCache keyed by TitleType, and answer visibility is a simple flag. Indices in the answer
 * map refer to the shuffled order set by loadExam, so that list must not be replaced mid-session.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.hasSameElementCounts
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * ExamViewModel for managing exam logic.
 */
class ExamViewModel(private val dao: ExamDao, val context: Context) : BaseViewModel() {
    /**
     * Set only by loadExam; its order, after any shuffling, defines the indices used in answers.
     */
    private val questionsLive: MutableLiveData<List<ExamQuestion>> = MutableLiveData()
    /**
     * The value -1 means no exam is loaded, and both navigation methods then return without doing
     * anything.
     */
    private val currentIndex = MutableLiveData(-1)
    val currentIndexLive: LiveData<Int> = currentIndex
    private val currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestionLive: LiveData<ExamQuestion> = currentQuestion
    /**
     * Keyed by position in questionsLive, holding the options the user selected for that question.
     */
    private val answers = MutableLiveData<Map<Int, List<String>>>()
    val answersLive: LiveData<Map<Int, List<String>>> = answers
    private val answerVisible = MutableLiveData(false)
    val answerVisibleLive: LiveData<Boolean> = answerVisible
    private val starState = MutableLiveData(false)
    val starStateLive: LiveData<Boolean> = starState

    /**
     * Steps back one question, or calls onFirst at index 0; for example, with three questions at
     * index 2 the index becomes 1 and the current question becomes list[1].
     */
    fun previousQuestion(onFirst: () -> Unit = {}) {
        val list = questionsLive.value
        val idx = currentIndex.value ?: -1
        if (list == null || list.isEmpty() || idx < 0 || idx >= list.size) return
        if (idx == 0) {
            onFirst()
            return
        }
        currentIndex.value = idx - 1
        currentQuestion.value = list[idx - 1]
    }

    /**
     * Mirror of previousQuestion: at the last index, size - 1, it calls onLast instead of
     * advancing.
     */
    fun nextQuestion(onLast: () -> Unit = {}) {
        val list = questionsLive.value
        val idx = currentIndex.value ?: -1
        if (list == null || list.isEmpty() || idx < 0 || idx >= list.size) return
        if (idx == list.size - 1) {
            onLast()
            return
        }
        currentIndex.value = idx + 1
        currentQuestion.value = list[idx + 1]
    }

    /**
     * **Shuffles all the options of the questions according to the corresponding property [ExamQuestion.shuffle].**
     *
     * @param question The input exam questions.
     * @return A shuffled exam question.
     * */
    private fun shuffleOptions(question: ExamQuestion): ExamQuestion {
        // copy returns a new question, so the question passed in keeps its option order.
        return if (question.shuffle) {
            question.copy(options = question.options.shuffled())
        } else question
    }

    /**
     * **Records the data of the exam's failed and succeeded statistics in the given [exam].**
     *
     * @param exam The exam whose data is to be recorded.
     * */
    private fun recordStatistics(exam: Exam, answered: Map<Int, List<String>>) {
        // The block runs through launchNamed and is bracketed by onLoading and onSuccess.
        launchNamed(StringCipher.decryptString("")) {
            onLoading()

            val questions = questionsLive.value ?: emptyList()
            // One row is built per answered index, so unanswered questions are not saved; answers
            // {0: [A], 2: [B, C]} give two rows.
            val toSave = answered.map { (index, userAnswers) ->
                val question = questions[index]
                // A question counts as correct when hasSameElementCounts matches the selection
                // against question.answers; correct answers are saved with action Note, others
                // with Wrong.
                val isCorrect = userAnswers.hasSameElementCounts(question.answers)
                ExamTableData.build(
                    type = exam.examType,
                    action = if (!isCorrect) ExamAction.Wrong else ExamAction.Note,
                    question = question.question,
                    answer = question.answers,
                    option = question.options,
                    imageUrl = question.imageUrl,
                    title = exam.title
                )
            }

            val helper = LearningReportDataBase(context)
            val db = helper.writableDatabase
            // Learning-report rows are written only for Answer exams of type Teacher or Computer,
            // one per saved row, each timestamped when it is mapped.
            if (exam.examAction == ExamAction.Answer &&
                (exam.examType == ExamType.Teacher || exam.examType == ExamType.Computer)) {
                val reportData = toSave.map { data ->
                    ReportData(
                        questionTitle = data.question,
                        timestamp = System.currentTimeMillis(),
                        examTitle = data.title
                    )
                }
                val list = reportData.toMutableList()
                LearningReportDao.insertReportData(db, list)
            }
            dao.saveExams(toSave)

            // Each saved row is mirrored field for field, id and createdAt included, as a note
            // row.
            val retrolatestNotes = toSave.map {
                ExamTableNoteData(
                    it.id,
                    it.type,
                    it.action,
                    it.question,
                    it.answer,
                    it.option,
                    it.imageUrl,
                    it.createdAt,
                    it.title
                )
            }
            dao.insertNotes(retrolatestNotes)

            onSuccess()
        }
    }

    /**
     * A blank stored string yields an empty map; otherwise Gson rebuilds the mutable map of
     * favorites per TitleType.
     */
    private fun loadFavorites(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val mmkv = MmkvCache.getInstance2(context)
        val str = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (str.isBlank()) mutableMapOf() else Gson().fromJson(
            str,
            object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type
        )
    }

    fun loadExam(exam: Exam) {
        // Only the first call with a non-empty question list takes effect, so a later call neither
        // reshuffles nor clears answers; an exam with no questions leaves the index at -1.
        if (questionsLive.value == null && exam.questions.isNotEmpty()) {
            // Question order is shuffled when exam.shuffle is set, and then each question's
            // options are shuffled according to its own flag.
            val list = exam.run {
                if (shuffle) {
                    questions.shuffled()
                } else
                    questions
            }.map { question ->
                shuffleOptions(question)
            }
            questionsLive.value = list
            answers.value = emptyMap()
            currentIndex.value = 0
            currentQuestion.value = list[0]
        }
    }

    /**
     * The question is shown as starred when the DAO counts at least one matching row.
     */
    fun checkStarred(type: ExamType, action: ExamAction, question: String) {
        launchNamed(StringCipher.decryptString("")) {
            onLoading()
            val value = dao.countExam(type, action, question) >= 1L
            starState.setValueSuspend(value)
            onSuccess()
        }
    }

    fun saveAnswer(position: Int, selectedList: List<String>) {
        // Copies the map so that a new instance is posted to observers; saving the same position
        // again replaces the earlier selection.
        val map = (answers.value ?: emptyMap()).toMutableMap()
        map[position] = selectedList
        answers.value = map
    }

    /**
     * Adds the question when absent and removes it when present, by equality, then writes the
     * whole map back as JSON.
     */
    fun toggleFavorite(context: Context, exam: ExamQuestion, titleType: TitleType) {
        val examFavoritesMap = loadFavorites(context)

        val list = examFavoritesMap[titleType] ?: mutableListOf()
        if (!list.contains(exam))
            list.add(exam)
        else
            list.remove(exam)
        examFavoritesMap[titleType] = list

        MmkvCache.getInstance2(context).putString(StringCipher.decryptString(""), Gson().toJson(examFavoritesMap))
        Log.d(StringCipher.decryptString(""), examFavoritesMap.toString())
    }

    /**
     * recordStatistics runs in the background, and the result is returned at once with the
     * questions in session order so that answer indices match them.
     */
    fun submitExam(exam: Exam): ExamResult {
        val answered = answers.value ?: emptyMap()
        recordStatistics(exam, answered)
        return ExamResult(exam.copy(questions = questionsLive.value ?: emptyList()), answered)
    }

    /**
     * The star state takes whatever value addExamIfAbsent returns.
     */
    fun toggleStar(type: ExamType, action: ExamAction, question: ExamQuestion) {
        launchNamed(StringCipher.decryptString("")) {
            onLoading()
            val value = dao.addExamIfAbsent(type, action, question.question, question.answers, question.options)
            starState.setValueSuspend(value)
            onSuccess()
        }
    }

    fun hideAnswer() {
        answerVisible.value = false
    }

    fun toggleAnswerVisible() {
        // A null value is treated as hidden, so the first toggle shows the answer.
        answerVisible.value = !(answerVisible.value ?: false)
    }
}
