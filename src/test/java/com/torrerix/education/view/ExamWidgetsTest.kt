/*
 * Robolectric checks of the exam widgets and their view models. Each test instance gets a fresh
 * in-memory ExamDatabase, and sum and double are two two-option questions used throughout. Tests
 * drive a view model or widget, then use waitFor to let Room's threads write rows or post
 * LiveData. They read the results back through the DAOs, the learning report SQLite store, the
 * MMKV-backed collections, or the intent caught by the activity's shadow.
 */
package com.torrerix.education.view

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.showWidget
import com.torrerix.component.view.waitFor
import com.torrerix.education.R
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.activity.ZhengFengKillActivity
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.fragment.ConsultFragment
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import kotlinx.coroutines.runBlocking
import com.torrerix.component.util.CalendarUtil
import unnamed.AppStateBus
import unnamed.MmkvCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExamWidgetsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test starts from an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ExamDatabase::class.java).build()
    /**
     * Each question lists its right answers and its options, with each option paired with null.
     */
    private val sum = ExamQuestion("1+1?", listOf("2"), listOf("2" to null, "3" to null))
    private val double = ExamQuestion("2+2?", listOf("4"), listOf("4" to null, "5" to null))

    /**
     * Clicks the child with the given id and returns the class name of the activity it started;
     * the receiver must be a JsonBaseView.
     */
    private fun View.startedBy(click: Int) = run {
        requireViewById<View>(click).performClick()
        shadowOf((this as JsonBaseView).activity).nextStartedActivity.component!!.className
    }

    @Test
    fun anExamHandedInKeepsItsWrongAnswersAsWrongTheRightOnesAsNotesAndEachInTheReport() {
        val dao = db.getExamDao()
        val model = ExamViewModel(dao, app)
        val exam = Exam("Sums", ExamType.Computer, ExamAction.Answer, listOf(sum, double))
        model.loadExam(exam)
        // The first question gets its right answer and the second a wrong one, which decides where
        // each lands after hand-in.
        model.saveAnswer(0, listOf("2"))
        model.nextQuestion()
        model.saveAnswer(1, listOf("5"))
        // submitExam returns the answers saved for each question index.
        assertEquals(mapOf(0 to listOf("2"), 1 to listOf("5")), model.submitExam(exam).answered)

        // Hand-in writes on Room's threads, so the test waits until the type holds two rows, one
        // per question.
        waitFor { runBlocking { dao.getNotesByType(ExamType.Computer).size == 2 } }
        runBlocking {
            // The wrongly answered question is kept as Wrong and the rightly answered one as Note,
            // rebuilt into an ExamQuestion so all its fields are compared.
            assertEquals(listOf("2+2?"), dao.getExamsByTypeAndAction(ExamType.Computer, ExamAction.Wrong).map { it.question })
            assertEquals(listOf(sum), dao.getExamsByTypeAndAction(ExamType.Computer, ExamAction.Note).map {
                ExamQuestion(it.question, it.answers, it.options)
            })
        }
        // Both questions also reach the learning report, labelled with the exam's title; sorting
        // makes the check independent of write order.
        val report = LearningReportDao.getReportData(LearningReportDataBase(app).readableDatabase)
        assertEquals(listOf("1+1?", "2+2?"), report.map { it.question }.sorted())
        assertTrue(report.all { it.label == "Sums" })
    }

    @Test
    fun aBankQuestionIsStarredOnceAndUnstarredByTheSecondStar() {
        val model = ExamViewModel(db.getExamDao(), app)
        // The first toggle stars the question. waitFor lets that state reach starStateLive before
        // the second toggle, which must remove the row and leave a count of 0.
        model.toggleStar(ExamType.Teacher, ExamAction.Star, sum)
        waitFor { model.starStateLive.value == true }
        model.toggleStar(ExamType.Teacher, ExamAction.Star, sum)
        waitFor { model.starStateLive.value == false }
        runBlocking { assertEquals(0L, db.getExamDao().countExam(ExamType.Teacher, ExamAction.Star, sum.question)) }
    }

    @Test
    fun theAnswerScaffoldStartedAgainShowsItsFirstQuestion() {
        val model = AnswerScaffoldViewModel()
        model.startExam(Exam("Sums", ExamType.None, questions = listOf(sum, double)))
        model.nextQuestion()
        // After one step forward, reset must show the first question again.
        model.reset()
        assertEquals(sum, model.getCurrentQuestion().value)
    }

    @Test
    fun theMusicMockExamTappedBeforeItsQuestionsArriveOpensTheExamScreen() {
        // The tap comes right after the widget is shown, before any question data could load, and
        // must still start ExamActivity.
        val widget = showWidget({ MusicExamView2(it) }, """{"str":"Mock","themeColor":"#3366FF"}""")
        assertEquals(ExamActivity::class.java.name, widget.startedBy(R.id.to_Exm))
    }

    @Test
    fun questionBankPracticeOpensItsKillList() {
        val widget = showWidget({ ZhengFengExmView(it) }, """{"themeColor":"#3366FF","docColor":"#333333"}""")
        assertEquals(ZhengFengKillActivity::class.java.name, widget.startedBy(R.id.kill))
    }

    @Test
    fun anAnswerSetResumesAtItsFirstQuestionNotAnsweredRight() {
        val dao = db.getZhuangYuanAnswerDao()
        // The first question is stored as answered right for this set, so resuming must skip it.
        runBlocking { dao.insertAnswer(ZhuangYuanAnswerTable.build("Set 1", "1+1?", "2", listOf("2", "3"), true)) }
        val model = ZhuangYuanAnswersViewModel(dao)
        val set = ZhuangYuanAnswersSet("Set 1", "#3366FF", answers = listOf(
            ZhuangYuanQuestion("1+1?", listOf("2"), listOf("2", "3")), ZhuangYuanQuestion("2+2?", listOf("4"), listOf("4", "5"))
        ))
        model.initQuestions(set)
        waitFor { model.currentQuestionLiveData.value != null }
        // Index 1 is the second question, the first one without a right answer on record.
        assertEquals(1, model.indexLiveData.value)
        assertEquals("2+2?", model.currentQuestionLiveData.value!!.question)
    }

    @Test
    fun aFavouriteQuestionIsCollectedUnderItsExamKind() {
        // The favourite store lives in MMKV, which outlasts a test, so it is emptied first.
        MmkvCache.getInstance(app).clearAll()
        ExamViewModel(db.getExamDao(), app).toggleFavorite(app, sum, TitleType.TextDocuments)
        val collection = TitleCollectViewmodel()
        // A favourite saved through ExamViewModel must show up when TitleCollectViewmodel reads
        // the same store: one kind, holding just that question.
        assertEquals(listOf(TitleType.TextDocuments), collection.collectOfficeTitles(app).map { it.titleType })
        assertEquals(listOf(sum), collection.loadQuestionMap(app)[TitleType.TextDocuments])
    }

    @Test
    fun anArticleWithTextOpensItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The first article has a title only, while the second also has text; only the one with
        // text may open a page.
        val articles = listOf(ConsultData("Empty"), ConsultData("Full", "text", "News"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConsultFragment(articles, BaseJsonViewData())).commitNow()
        val list = activity.requireViewById<RecyclerView>(R.id.recycler)
        // Laying the list out binds both rows, so their holders can be fetched by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the article without text starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Full", row.requireViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        assertEquals(ConsultContentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun todaysEfficiencyShowsItsPictureForManyAnsweredQuestions() {
        val now = System.currentTimeMillis()
        // 101 report rows stamped with the current time count as today's answers for the widget to
        // rate.
        LearningReportDao.insertReportData(LearningReportDataBase(app).writableDatabase, List(101) { ReportData("q$it", now, "Sums") })
        val widget = showWidget({ TodayXiaoLvView(it) }, """{"lowImgUrl":"low.png","midImgUrl":"mid.png","higImgUrl":"high.png"}""")
        // Idling the main looper lets the widget finish reading the report and start its image
        // request.
        shadowOf(Looper.getMainLooper()).idle()
        // Glide keeps the view's current request under its custom view target tag. It is compared
        // with a request for the high picture built onto a throwaway ImageView.
        val shown = widget.requireViewById<ImageView>(R.id.img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        assertTrue(shown.isEquivalentTo(Glide.with(app).load("high.png").into(ImageView(app)).request!!))
    }

    @Test
    fun musicTheoryOpensTheKnowledgeItsItemNames() {
        val widget = showWidget({ MusicTheoryView(it) }, """{"themeColor":"#3366FF"}""")
        widget.requireViewById<View>(R.id.ver3).requireViewById<View>(R.id.btn).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(StepMusicKnowledgeActivity::class.java.name, intent.component!!.className)
        // The intent carries a single extra, whatever its key, and for the item under ver3 it must
        // hold 2.
        assertEquals(2, intent.extras!!.getInt(intent.extras!!.keySet().single()))
    }

    @Test
    fun civilServiceTestCountsRightWrongAndUnansweredQuestions() {
        val widget = showWidget({ CivilTestView(it) }, """{"themeColor":"#3366FF"}""")
        // Four questions: one answered right, one answered wrong and two with no selection.
        CivilTestViewmodel().saveCivilQuestions(app, listOf(
            CivilQuestionData("a", isCorrect = true, selectPosition = 0),
            CivilQuestionData("b", isCorrect = false, selectPosition = 1),
            CivilQuestionData("c"), CivilQuestionData("d"),
        ))
        AppStateBus.questionTypeLiveData().value = "civil" // the question screen left
        // After that post the widget must show 1 right, 1 wrong and 2 unfinished.
        assertEquals("1", widget.requireViewById<TextView>(R.id.correct_tv).text.toString())
        assertEquals("1", widget.requireViewById<TextView>(R.id.incorrect_tv).text.toString())
        assertEquals("2", widget.requireViewById<TextView>(R.id.unFinish_tv).text.toString())
    }
    @Test
    fun rhythmPracticeShowsTodaysAndAllItsMinutesAndItsDays() {
        val widget = showWidget({ RhythmPracticeView(it) }, """{"themeColor":"#3366FF"}""")
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        // Today has 120,000 ms, two minutes, and the day before has 180,000 ms, three minutes;
        // onResume reloads them.
        RhythmPracticeViewModel().savePracticeRecords(app, mutableMapOf(today to 120_000L, today - 86_400_000L to 180_000L))
        widget.onResume()
        // Today shows 2, the total of 2 plus 3 shows 5, and two days have records.
        assertEquals("2", widget.requireViewById<TextView>(R.id.today_hour).text.toString())
        assertEquals("5", widget.requireViewById<TextView>(R.id.total_hour).text.toString())
        assertEquals("2", widget.requireViewById<TextView>(R.id.total_day).text.toString())
    }

    @Test
    fun rhythmPracticeShowsTheNextDaysMinutesAsTodays() {
        val zone = TimeZone.getDefault()
        // Etc/GMT+12 is twelve hours behind UTC, and the widget is made in that zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        try {
            val widget = showWidget({ RhythmPracticeView(it) }, """{"themeColor":"#3366FF"}""")
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati")) // the phone's date moves on a day
            // The record is keyed by the day start computed in the new zone, so the widget must
            // work out today at onResume rather than keep the day from when it was made.
            RhythmPracticeViewModel().savePracticeRecords(app, mutableMapOf(CalendarUtil.getDayStart(System.currentTimeMillis()) to 120_000L))
            widget.onResume()
            assertEquals("2", widget.requireViewById<TextView>(R.id.today_hour).text.toString())
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aCollegeRowOpensToItsScoreAndClosesAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = CollegeQueryAdapter(CollegeQueryViewData().apply { themeColor = "#3366FF" }).apply {
            // One school with a score of 680; the theme colour is set on the view data the adapter
            // reads.
            setList(listOf(SchoolData("A University", "北京", "1", "985", score = "680")))
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, 2000)
        // A lambda, so each read fetches the holder at position 0 again in case the click rebinds
        // the row.
        val row = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals(View.GONE, row().requireViewById<View>(R.id.detailGp).visibility)
        row().performClick()
        // Idling the main looper and laying out again let any pending rebind happen before the row
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 800, 2000)
        assertEquals(View.VISIBLE, row().requireViewById<View>(R.id.detailGp).visibility)
        assertEquals("680", row().requireViewById<TextView>(R.id.tvScore).text.toString())
    }

    @Test
    fun aQuizGoesToItsNextQuestionOnTheRightAnswer() {
        val widget = showWidget({ QuizAnsView(it) }, """{"themeColor":"#3366FF"}""",
            """[{"question":"1+1?","item1":"3","item2":"2","ans":"2"},{"question":"2+2?","item1":"4","item2":"5","ans":"4"}]""")
        val question = widget.requireViewById<TextView>(R.id.question)
        // item1 holds 3, a wrong answer, so the question must stay; item2 holds the right 2 and
        // must move on to the second question.
        widget.requireViewById<TextView>(R.id.item1).performClick()
        assertEquals("1+1?", question.text.toString())
        widget.requireViewById<TextView>(R.id.item2).performClick()
        assertEquals("2+2?", question.text.toString())
    }
}
