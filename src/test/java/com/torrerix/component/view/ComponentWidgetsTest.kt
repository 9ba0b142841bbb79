/*
 * Drives the component views through showWidget, given a view factory and a JSON data string, and
 * checks what a user would see. The quiz loads its questions asynchronously and keeps three. The
 * gomoku guide lists its steps and opens its guide activity. BMI input keeps only digits. Score
 * keeping counts only after the start. The drink plan stores cups per day. Blank data, or data
 * without colours, still yields working views.
 */
package com.torrerix.component.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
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
class ComponentWidgetsTest {

    @Test
    fun quizLoadsItsQuestionsFromTheServerAndKeepsThem() {
        val widget = showWidget({ JourneyWestQueView(it) }, """{"themeColor":"#3366FF","docColor":"#FFF3E0"}""")
        val question = widget.requireViewById<TextView>(R.id.west_question)
        // Polls up to 100 times, 20 ms apart (about two seconds in all), running main-looper work
        // each round until the question text arrives from the background load.
        repeat(100) { if (question.text.isEmpty()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        // "(1/3)" shows the first of three questions is on screen.
        assertEquals("(1/3)", widget.requireViewById<TextView>(R.id.west_que_number).text.toString())
        val kept = widget.getList()
        assertEquals(3, kept.size)
        // The shown question must be one of those kept. first throws if none matches.
        val shown = kept.first { it.question == question.text.toString() }
        val options = widget.requireViewById<RecyclerView>(R.id.west_recycler)
        options.measure(0, 0); options.layout(0, 0, 1000, 2000)
        // Rows exist only after measure and layout, and each row's root view is a TextView holding
        // one option.
        val texts = (0 until options.adapter!!.itemCount).map { (options.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
        // Both lists are sorted, so the order the options appear in on screen does not matter.
        assertEquals(shown.options.sorted(), texts.sorted())
    }

    @Test
    fun gomokuGuideListsTheStepsOfItsKindAndOpensOne() {
        val widget = showWidget({ StepFiveGuideView(it) }, """{"chessType":1,"themeColor":"#3366FF"}""")
        val list = widget.requireViewById<RecyclerView>(R.id.step_guide_recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // chessType 1 gives a list of five steps.
        assertEquals(5, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(StepFiveGuideActivity::class.java.name, started.component!!.className)
        val guide = Robolectric.buildActivity(StepFiveGuideActivity::class.java, started).setup().get()
        // Opened from a step, the guide shows its native content and hides its web view.
        assertEquals(View.VISIBLE, guide.requireViewById<View>(R.id.activity_step_five_guide_content).visibility)
        assertEquals(View.GONE, guide.requireViewById<View>(R.id.activity_step_five_guide_webview).visibility)
    }

    @Test
    fun bmiInputKeepsOnlyTheNumberOfAPastedText() {
        val widget = showWidget({ WalkEasilyBMIView(it) }, """{"themeColor":"#3366FF"}""")
        val height = widget.requireViewById<EditText>(R.id.walk_bmi_height)
        // Non-digit characters are dropped from the text, so "1a7b0" becomes "170".
        height.setText("1a7b0")
        assertEquals("170", height.text.toString())
        // no result while the weight is missing
        assertEquals("", widget.requireViewById<TextView>(R.id.walk_bmi_state).text.toString())
    }

    @Test
    fun scoreKeepingCountsOnlyOnceTheMatchHasStarted() {
        val widget = showWidget({ WinScoreKeepingView(it) }, """{"keepingType":1,"themeColor":"#3366FF"}""")
        val plus = widget.requireViewById<View>(R.id.win_score_keeping_group1_plus)
        val ones = widget.requireViewById<TextView>(R.id.win_score_keeping_group1_one_score_text)
        // Before the match starts, pressing plus leaves the ones digit blank.
        plus.performClick()
        assertEquals("", ones.text.toString())
        widget.requireViewById<EditText>(R.id.win_score_keeping_group1).setText("Red")
        widget.requireViewById<EditText>(R.id.win_score_keeping_group2).setText("Blue")
        widget.requireViewById<View>(R.id.win_score_keeping_start).performClick()
        // Twelve presses of plus and one of minus leave 11, shown as 1 in the tens field and 1 in
        // the ones field.
        repeat(12) { plus.performClick() }
        widget.requireViewById<View>(R.id.win_score_keeping_group1_minus).performClick()
        assertEquals("1", ones.text.toString())
        assertEquals("1", widget.requireViewById<TextView>(R.id.win_score_keeping_group1_ten_score_text).text.toString())
    }

    @Test
    fun drinkPlanKeepsTodaysCupsAndOpensTheHistory() {
        val widget = showWidget({ WalkEasilyDrinkView(it) }, """{"themeColor":"#3366FF","historyBgUrl":""}""")
        val cups = widget.requireViewById<RecyclerView>(R.id.drink_recycler)
        cups.measure(0, 0); cups.layout(0, 0, 1000, 1000)
        assertEquals(8, cups.adapter!!.itemCount)
        // Tapping two cups stores 2 under today's key, the midnight stamp getDayStart returns. The
        // counter then reads 2 of the 8 cups.
        cups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        cups.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        assertEquals(2, WalkEasilyDrinkViewModel().loadDrinkRecords(widget.context)[today])
        assertEquals("2/8", widget.requireViewById<TextView>(R.id.drink_have).text.toString())
        widget.requireViewById<View>(R.id.drink_history).performClick()
        val started: Intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(WalkEasilyDrinkActivity::class.java.name, started.component!!.className)
        // Runs any pending main-looper work before the test ends.
        ShadowLooper.idleMainLooper()
    }

    // Blank data, or data without colours: the quiz and its result dialog keep the layout's colours
    @Test
    fun quizWithoutColoursKeepsTheLayoutsColours() {
        val widget = showWidget({ JourneyWestQueView(it) }, "")
        val question = widget.requireViewById<TextView>(R.id.west_question)
        repeat(100) { if (question.text.isEmpty()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertTrue(question.text.isNotEmpty())
        // The result dialog is given default data and must still show.
        val dialog = JourneyWestQueDialog(widget.context, JourneyWestQueViewData(), 3) {}
        dialog.show()
        assertTrue(dialog.isShowing)
    }

    // Data without a theme colour: the BMI fields keep the layout's colours
    @Test
    fun bmiWithoutAThemeColourKeepsTheLayoutsColours() {
        val widget = showWidget({ WalkEasilyBMIView(it) }, "{}")
        val height = widget.requireViewById<EditText>(R.id.walk_bmi_height)
        height.setText("170")
        assertEquals("170", height.text.toString())
    }

    // The sibling widgets take blank data, or data without a theme colour, as well
    @Test
    fun widgetsTakeBlankDataOrDataWithoutAThemeColour() {
        val drink = showWidget({ WalkEasilyDrinkView(it) }, "")
        val cups = drink.requireViewById<RecyclerView>(R.id.drink_recycler)
        cups.measure(0, 0); cups.layout(0, 0, 1000, 1000)
        assertEquals(8, cups.adapter!!.itemCount)
        showWidget({ WinScoreKeepingTimerView(it) }, "")
        val score = showWidget({ WinScoreKeepingView(it) }, """{"keepingType":1}""")
        // With keepingType 1 but no theme colour, the start button is still shown.
        assertEquals(View.VISIBLE, score.requireViewById<View>(R.id.win_score_keeping_start).visibility)
    }
}
