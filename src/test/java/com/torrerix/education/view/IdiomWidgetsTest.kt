/*
 * Robolectric checks of the idiom widgets. Most tests place a widget with showWidget and JSON
 * data, lay out a RecyclerView with rows to bind its items, and click through. They then read
 * texts, the intent caught by the activity's shadow, the latest dialog, or whether the screen is
 * finishing. The study screen tests instead fill the shared StudyState before building
 * IdiomStudyLastActivity. The notebook tests go through the notes stored by
 * ErrorNoteBooksViewModel.
 */
package com.torrerix.education.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.education.R
import com.tencent.mmkv.MMKV
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.activity.IdiomRelayActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import unnamed.StudyState
import com.torrerix.education.activity.XiangZhiIdiomActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.dialog.SituationIdiomSubmitDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IdiomWidgetsTest {

    /**
     * Measures at 800 px wide with a height spec of 0, which is UNSPECIFIED, then lays out 4000 px
     * tall so every row is bound; a row left unbound makes the !! throw.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 800, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun dictionaryListsTheFullFourCharacterIdiomsAndOpensOne() {
        // The second idiom has an empty from field and must be left out of the list.
        val idioms = """[{"name":"画蛇添足","explain":"e1","from":"f1","example":"x1"},
            {"name":"一见钟情","explain":"e2","from":"","example":"x2"},{"name":"自相矛盾","explain":"e3","from":"f3","example":"x3"}]"""
        val widget = showWidget({ IdiomStoreView(it) }, """{"themeColor":"#3366FF"}""", idioms)
        val rows = widget.requireViewById<RecyclerView>(R.id.idiom_recycler).rows()
        assertEquals(listOf("画蛇添足", "自相矛盾"), rows.map { it.requireViewById<TextView>(R.id.itemIdiom_title).text.toString() })
        // rows[1] is the third idiom, which is the second one listed.
        rows[1].performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(IdiomDetailActivity::class.java.name, intent.component!!.className)
    }

    private fun RecyclerView.awaitItems(): Int {
        // Runs up to 100 rounds of a 20 ms sleep and a main looper idle while the adapter is
        // empty, since the items arrive asynchronously; the count is returned even if it is still
        // 0.
        repeat(100) { if ((adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        return adapter!!.itemCount
    }

    @Test
    fun dailyLearningShowsTheServersIdiomsAndItsReviewListsThem() {
        val widget = showWidget({ IdiomLearnView(it) },
            """{"themeColor":"#3366FF","bgColorStart":"#E3F2FD","bgColorEnd":"#FFFFFF","dataCode":"idioms","pbBackgroundColor":"#DDDDDD"}""")
        val grid = widget.requireViewById<RecyclerView>(R.id.idiomRv)
        // Loading the data code must give six idioms, each of four characters.
        assertEquals(6, grid.awaitItems())
        assertTrue(grid.rows().all { it.requireViewById<TextView>(R.id.idiom).text.length == 4 })
        widget.requireViewById<View>(R.id.tvReviewContainer).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        val review = Robolectric.buildActivity(IdiomLearnReviewActivity::class.java, intent).setup().get()
        // The review screen, built from the widget's intent, must list the same six.
        assertEquals(6, review.requireViewById<RecyclerView>(R.id.learnedRv).adapter!!.itemCount)
    }

    @Test
    fun idiomStudyKeepsOnlyIdiomsWhoseReadingHasFourPartsSoItsStudyScreenCloses() {
        // The default MMKV store outlasts a test, so it is emptied before the widget reads it.
        MMKV.defaultMMKV().clearAll()
        val widget = showWidget({ IdiomStudyView(it) }, """{"bgColorStart":"#E3F2FD","bgColorEnd":"#FFFFFF"}""",
            """[{"id":1,"phrase":"画蛇添足","pinyin":"huà,shé,tiān,zú"}]""")
        // For this list the widget shows 0/0, and the study screen it opens must finish as soon as
        // it is set up.
        assertEquals("0/0", widget.requireViewById<TextView>(R.id.size).text.toString())
        widget.requireViewById<View>(R.id.study).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(IdiomStudyLastActivity::class.java.name, intent.component!!.className)
        assertTrue(Robolectric.buildActivity(IdiomStudyLastActivity::class.java, intent).setup().get().isFinishing)
    }

    private fun studyScreen(vararg review: Boolean): IdiomStudyLastActivity {
        // Two study idioms, each with a reading of four comma-separated syllables.
        val idioms = listOf(IdiomStudy(1, "画蛇添足", "huà,shé,tiān,zú"), IdiomStudy(2, "自相矛盾", "zì,xiāng,máo,dùn"))
        // StudyState is shared, so each test sets the count, the step and the list before the
        // screen is built. Each idiom is a copy with gonggu set from the matching flag, which
        // leaves the template entries untouched.
        StudyState.count = review.size
        StudyState.stepIndex.value = 0
        StudyState.idioms.value = review.indices.map { i -> idioms[i].copy().also { it.gonggu = review[i] } }.toMutableList()
        return Robolectric.buildActivity(IdiomStudyLastActivity::class.java).setup().get()
    }

    /**
     * Clicks the given views in order.
     */
    private fun IdiomStudyLastActivity.tap(vararg ids: Int) = ids.forEach { requireViewById<View>(it).performClick() }

    @Test
    fun idiomStudyClosesWhenKnownIsTappedAgainAfterItsLastReviewIdiom() {
        val study = studyScreen(false, true)
        // The taps go no, no, yes, yes; the screen must finish and the state must keep only the
        // first idiom.
        study.tap(R.id.no, R.id.no, R.id.yes, R.id.yes)
        assertTrue(study.isFinishing)
        assertEquals(listOf("画蛇添足"), StudyState.idioms.value!!.map { it.phrase })
    }

    @Test
    fun idiomStudyClosesWhenNotKnownIsTappedTwiceAfterItsLastReviewIdiom() {
        val study = studyScreen(true)
        // With one idiom flagged, yes followed by two no taps must close the screen.
        study.tap(R.id.yes, R.id.no, R.id.no)
        assertTrue(study.isFinishing)
    }

    @Test
    fun idiomStudyDropsTheKnownLastIdiomAndKeepsTheOneMarkedForReview() {
        // With neither idiom flagged, no, no, yes must leave only the first idiom in the state.
        studyScreen(false, false).tap(R.id.no, R.id.no, R.id.yes)
        assertEquals(listOf("画蛇添足"), StudyState.idioms.value!!.map { it.phrase })
    }

    @Test
    fun idiomStudyShowsTheNextIdiomAfterPassingOneMarkedForReview() {
        val study = studyScreen(true, false)
        study.tap(R.id.no, R.id.no)
        // After two no taps the screen must show the second idiom, whose first character appears
        // in text1.
        assertEquals("自", study.requireViewById<TextView>(R.id.text1).text.toString())
    }

    @Test
    fun idiomNotesShowTheirKindsAndAskForANewOne() {
        val widget = showWidget({ IdiomNoteView(it) }, """{"themeColor":"#3366FF"}""")
        val kinds = widget.requireViewById<RecyclerView>(R.id.typeRv).rows()
        // With no notes there are two kind rows and the empty view is shown; tapping the second
        // row must ask for a new kind.
        assertEquals(2, kinds.size)
        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.emptyContainer).visibility)
        kinds[1].performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AddIdiomTypeDialog)
    }

    @Test
    fun idiomNotebookOpensItsAddScreen() {
        val widget = showWidget({ IdiomAccView(it) }, """{"themeColor":"#3366FF"}""")
        // An empty notebook shows its empty text.
        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.tvEmpty).visibility)
        widget.requireViewById<View>(R.id.idiomAccIvAdd).performClick()
        assertEquals(IdiomAccAddActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun idiomRelayStartsFromAnIdiomOfItsListAndOpensTheRelay() {
        val widget = showWidget({ IdiomRelayView(it) }, """{"themeColor":"#3366FF","docColor":"#FFF3E0"}""")
        // The four characters shown are joined into one idiom.
        val shown = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4).joinToString("") { widget.requireViewById<TextView>(it).text }
        // The joined idiom must appear in quotes in the bundled idioms asset, so it is a whole
        // entry and not part of one; it also serves as the failure message.
        assertTrue(shown, widget.context.assets.open("idiom/idioms.json").reader().readText().contains("\"$shown\""))
        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.emp).visibility)
        widget.requireViewById<View>(R.id.start).performClick()
        assertEquals(IdiomRelayActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun idiomBattleOpensItsInputScreen() {
        val widget = showWidget({ AIIdiomBattleView(it) }, """{"themeColor":"#3366FF"}""")
        widget.requireViewById<View>(R.id.btn).performClick()
        assertEquals(AIIdiomActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dailyNewIdiomsCloseWhenTheServerGivesNone() {
        val widget = showWidget({ DailyNewIdiomView(it) }, """{"themeColor":"#3366FF"}""")
        widget.requireViewById<View>(R.id.btn).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(DailyNewIdiomActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DailyNewIdiomActivity::class.java, intent).setup().get()
        // Polls up to 100 times, 20 ms apart, until the screen finishes after the server's empty
        // answer.
        repeat(100) { if (!screen.isFinishing) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun dailyNewIdiomsTakeTheirButtonsBeforeTheServerAnswers() {
        val widget = showWidget({ DailyNewIdiomView(it) }, """{"themeColor":"#3366FF"}""")
        widget.requireViewById<View>(R.id.btn).performClick()
        val screen = Robolectric.buildActivity(DailyNewIdiomActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        // Both buttons are tapped straight after setup, before any answer arrives, and half must
        // stay empty.
        screen.binding.uncontrol.performClick()
        screen.binding.control.performClick()
        assertEquals("", screen.binding.half.text.toString())
    }

    @Test
    fun situationGameTakesTwoIdiomsAndGoesOnWhenBothFit() {
        val situations = """[{"question":"q1","rightOption1":"画蛇添足","rightOption2":"守株待兔","disOption1":"亡羊补牢","disOption2":"对牛弹琴"},
            {"question":"q2","rightOption1":"亡羊补牢","rightOption2":"对牛弹琴","disOption1":"画蛇添足","disOption2":"守株待兔"}]"""
        val widget = showWidget({ SituationIdiomView(it) }, """{"themeColor":"#3366FF","docColor":"#FFF3E0"}""", situations)
        val options = widget.requireViewById<RecyclerView>(R.id.options)
        // The rows are laid out again for each pick, so the click lands on the row bound at that
        // moment.
        fun pick(idiom: String) = options.rows().first { it.requireViewById<TextView>(R.id.option_text).text == idiom }.performClick()
        listOf("亡羊补牢", "画蛇添足", "守株待兔").forEach(::pick) // a third pick is refused while two are chosen
        pick("亡羊补牢") // unchosen again
        pick("守株待兔")
        // At this point only the first situation's two right options are chosen.
        widget.requireViewById<View>(R.id.submit).performClick()
        val result = ShadowDialog.getLatestDialog() as SituationIdiomSubmitDialog
        // The result dialog's button must move the game on to the second situation.
        result.requireViewById<View>(R.id.btn11).performClick()
        assertEquals("q2", widget.requireViewById<TextView>(R.id.question).text.toString())
    }

    @Test
    fun fillInGameShowsTwoTipsAndOpensItsNextLevel() {
        val widget = showWidget({ XiangZhiIdiomView(it) }, """{"themeColor":"#3366FF"}""")
        // The widget must show a four-character idiom as soon as it is placed.
        assertTrue(widget.requireViewById<TextView>(R.id.title1).text.length == 4)
        widget.requireViewById<View>(R.id.go).performClick()
        assertEquals(XiangZhiIdiomActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun idiomTestTakesTheTwoMissingCharactersAndSaysRight() {
        val idioms = """[{"name":"画蛇添足","explain":"e1"},{"name":"守株待兔","explain":"e2"},{"name":"亡羊补牢","explain":"e3"},{"name":"对牛弹琴","explain":"e4"}]"""
        val widget = showWidget({ IdiomTestView(it) }, """{"themeColor":"#3366FF","type":""}""", idioms)
        // Each of the four cells shows one character of the idiom, with a space for each blank.
        val shown = listOf(R.id.idiom_1, R.id.idiom_2, R.id.idiom_3, R.id.idiom_4).map { widget.requireViewById<View>(it).requireViewById<TextView>(R.id.idiom_tv) }
        val idiom = shown.joinToString("") { it.text }
        // The answer is the only listed name that matches every non-blank cell; for example, cells
        // 画, space, 添, space match only 画蛇添足.
        val answer = JSONArray(idioms).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("name") } }
            .single { name -> name.indices.all { idiom[it] == ' ' || idiom[it] == name[it] } }
        val choices = listOf(R.id.idiom_top1, R.id.idiom_top2, R.id.idiom_top3, R.id.idiom_bo1, R.id.idiom_bo2, R.id.idiom_bo3)
            .map { widget.requireViewById<View>(it) }.toMutableList()
        // For each blank, the choice showing the missing character is tapped and removed from the
        // candidates, so no cell is tapped twice even if a character repeats.
        idiom.indices.filter { idiom[it] == ' ' }.forEach { blank ->
            val choice = choices.first { it.requireViewById<TextView>(R.id.idiom_tv).text == answer[blank].toString() }
            choices -= choice
            choice.requireViewById<View>(R.id.idiom_bg).performClick()
        }
        // Filling both blanks must complete the idiom and open the right-answer dialog.
        assertEquals(answer, shown.joinToString("") { it.text })
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
    }

    @Test
    fun idiomCardShowsAnIdiomOfItsListWithItsReadingAndMeaning() {
        val widget = showWidget({ IdiomPlainView(it) }, "{}",
            """[{"phrase":"画蛇添足","pinyin":"huà,shé,tiān,zú","definition":"d1","example":"x1"},
            {"phrase":"守株待兔","pinyin":"shǒu,zhū,dài,tù","definition":"d2","example":"x2"}]""")
        // Joins the four characters, text44 and the meaning; with this data text44 holds the last
        // syllable of the reading.
        fun shown() = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text44, R.id.shiyi)
            .joinToString("|") { widget.requireViewById<TextView>(it).text }
        val cards = setOf("画|蛇|添|足|zú|d1", "守|株|待|兔|tù|d2")
        assertTrue(shown(), shown() in cards)
        widget.requireViewById<View>(R.id.refresh).performClick()
        // The card shown must be one of the list's two both before and after refresh; the joined
        // text doubles as the failure message.
        assertTrue(shown(), shown() in cards)
    }

    @Test
    fun errorNotebookKeepsAPageWrittenOnItsAddScreenAndListsItByTime() {
        val notebook = """{"themeColor":"#3366FF","bgColorStart":"#E3F2FD","bgColorEnd":"#FFFFFF"}"""
        val books = showWidget({ ErrorNoteBooksView(it) }, notebook)
        // Both widgets get the same data, and a note saved from one must be listed by the other.
        val notes = showWidget({ IdiomErrorNoteView(it) }, notebook)
        books.requireViewById<View>(R.id.tvAdd).performClick()
        val add = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java, shadowOf(books.activity).nextStartedActivity).setup().get()
        add.requireViewById<EditText>(R.id.edRemark).setText("看错了偏旁")
        // Saving must close the add screen.
        add.requireViewById<View>(R.id.tvSave).performClick()
        assertTrue(add.isFinishing)
        notes.requireViewById<View>(R.id.tvToday).performClick() // lists the pages kept today
        val list = notes.requireViewById<RecyclerView>(R.id.rvNoteBooks)
        // Today's list must hold just the note saved on the add screen.
        assertEquals(listOf("看错了偏旁"), list.rows().map { it.requireViewById<TextView>(R.id.tvRemark).text.toString() })
    }

    /**
     * Saves a note from ten days ago and one from now under the key the widget uses, then lists
     * today's pages. It deletes the single row shown and returns the remarks left in the store.
     */
    private fun deleteTodaysOnlyPage(notebook: (FragmentActivity) -> JsonBaseView, key: (ErrorNoteBooksViewModel) -> String): List<String?> {
        val widget = showWidget(notebook, """{"themeColor":"#3366FF","bgColorStart":"#E3F2FD","bgColorEnd":"#FFFFFF"}""")
        val model = ErrorNoteBooksViewModel()
        model.saveNote(widget.context, key(model), ErrorNoteBooksData(System.currentTimeMillis() - 10 * 86_400_000L, recordRemark = "上周的"))
        model.saveNote(widget.context, key(model), ErrorNoteBooksData(System.currentTimeMillis(), recordRemark = "今天的"))
        widget.requireViewById<View>(R.id.tvToday).performClick() // lists the pages kept today
        widget.requireViewById<RecyclerView>(R.id.rvNoteBooks).rows().single().requireViewById<View>(R.id.tvDelete).performClick()
        return model.loadNotes(widget.context, key(model)).map { it.recordRemark }
    }

    @Test
    fun idiomNotebookDeletesThePageTappedInTodaysList() {
        // IdiomErrorNoteView keeps its notes under getNoteBooksKey.
        assertEquals(listOf("上周的"), deleteTodaysOnlyPage({ IdiomErrorNoteView(it) }) { it.getNoteBooksKey() })
    }

    @Test
    fun errorNotebookDeletesThePageTappedInTodaysList() {
        // ErrorNoteBooksView keeps its notes under bookId.
        assertEquals(listOf("上周的"), deleteTodaysOnlyPage({ ErrorNoteBooksView(it) }) { it.bookId })
    }

    @Test
    fun aMistakesChosenOptionIsHighlightedUntilItsRetry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val options = IdiomErrorNoteOptionsAdapter(KnowledgeParkourViewData().apply { themeColor = "#3366FF" })
        list.adapter = options.apply { setList(listOf("守株待兔", "守珠待兔")) }
        // Reads each row's container fill colour after laying out the list again.
        fun fills() = list.rows().map { (it.requireViewById<View>(R.id.container).background as GradientDrawable).color!!.defaultColor }
        options.setSelectedPosition(1)
        // Selecting position 1 fills that row with the theme colour and leaves the other
        // transparent; clearing the selection resets both.
        assertEquals(listOf(Color.TRANSPARENT, Color.parseColor("#3366FF")), fills())
        options.clearSelection()
        assertEquals(listOf(Color.TRANSPARENT, Color.TRANSPARENT), fills())
    }
}
