/*
 * Robolectric checks of the brain-game widgets and screens. Most tests place a widget with
 * showWidget, click its entry and take the started intent from the activity's shadow. They then
 * build the target activity from that intent and play it: the count game, the reaction grid and
 * the falling notes game. One row of the sayings list is opened, and EmotionTestViewModel is
 * tested on its own for month stepping.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.dialog.TopGeniusGameDialog
import com.torrerix.education.viewmodel.EmotionTestViewModel
import java.util.Calendar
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
class BrainGamesTest {

    /**
     * Clicks the child view with the given id and returns the intent it started; the receiver must
     * be a JsonBaseView, or the cast fails.
     */
    private fun View.startedBy(click: Int): android.content.Intent {
        requireViewById<View>(click).performClick()
        return shadowOf((this as com.torrerix.component.view.JsonBaseView).activity).nextStartedActivity
    }

    @Test
    fun countGameWinsWhenEachSumIsAnsweredWithTheNextOneShown() {
        val widget = showWidget({ TopGeniusGameView(it) }, """{"themeColor":"#3366FF","container":"#FFFFFF","countItemColor":"#EEEEEE"}""")
        val intent = widget.startedBy(R.id.top_genius_game_count)
        assertEquals(TopGeniusCountActivity::class.java.name, intent.component!!.className)
        // The game is built from the widget's own intent, so it gets whatever extras the widget
        // puts in.
        val game = Robolectric.buildActivity(TopGeniusCountActivity::class.java, intent).setup().get()
        val b = game.binding
        // shown is the first pair's sum, taken before the start click changes the numbers.
        var shown = b.number1.text.toString().toInt() + b.number2.text.toString().toInt()
        b.bottomButton.performClick()
        repeat(5) {
            // Each answer is the sum shown one step earlier, so the new pair is read before
            // answering. The fifth answer has no pair after it, hence 0.
            val next = if (it < 4) b.number1.text.toString().toInt() + b.number2.text.toString().toInt() else 0
            b.editText.setText(shown.toString())
            b.bottomButton.performClick()
            shown = next
        }
        // After five right answers the result dialog must carry flag 1.
        assertEquals(1, (ShadowDialog.getLatestDialog() as TopGeniusGameDialog).flag)
    }

    @Test
    fun goldGeniusTextsOpenTheirStudyScreen() {
        val widget = showWidget({ GoldGeniusTextView(it) }, """{"themeColor":"#3366FF"}""")
        assertEquals(GoldGeniusTextActivity::class.java.name, widget.startedBy(R.id.study).component!!.className)
    }

    @Test
    fun reactionTrainingAgainstTheClockOpensItsGridAndSayingsOpenTheirTest() {
        val entry = showWidget({ ReactionTrainEntryView(it) }, """{"themeColor":"#3366FF","exeType":2}""")
        val intent = entry.startedBy(R.id.reaction_train_entry_start_button)
        assertEquals(ReactionTrainActivity::class.java.name, intent.component!!.className)
        // Its grid: the 25 shuffled numbers in five columns (they are drawn in hidden colours, so the screen is made, not shown)
        val grid = Robolectric.buildActivity(ReactionTrainActivity::class.java, intent).create().get().binding.reactionTrainRecycler
        // Five columns, and the sorted numbers equal 1 to 25, so each number appears exactly once.
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals((1..25).toList(), (grid.adapter as ReactionTrainAdapter).items.map { it.number }.sorted())

        val sayings = showWidget({ SayingTestView(it) }, """{"themeColor":"#3366FF"}""", """[{"part1":"千里之行","part2":"始于足下"}]""")
        val list = sayings.requireViewById<RecyclerView>(R.id.recycler)
        // Measuring at 800 px wide and laying out makes the RecyclerView bind its first row;
        // without that, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("千里之行", row.requireViewById<TextView>(R.id.item_tv).text.toString())
        row.performClick()
        assertEquals(SayingTestActivity::class.java.name, shadowOf(sayings.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fallingNotesEndAfterThirtySecondsWithTheLitCount() {
        val widget = showWidget({ StepActiveView(it) }, """{"themeColor":"#3366FF"}""")
        val intent = widget.startedBy(R.id.start)
        val game = Robolectric.buildActivity(StepActiveActivity::class.java, intent).setup().get()
        // Advancing the looper 31 seconds lets a 30-second countdown run out; the dialog and the
        // time text of 0 show that it ended.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(ShadowDialog.getLatestDialog() is StepActiveDialog)
        assertEquals("0", game.binding.time.text.toString())
    }

    @Test
    fun theMoodCalendarsMonthArrowsGoFromJanuarysEndAndMarchsStartToFebruary() {
        val model = EmotionTestViewModel()
        fun shownMonth() = Calendar.getInstance().apply { timeInMillis = model.getDateLiveData().value!! }[Calendar.MONTH]
        // Stepping from the last day of January must land in February, not spill into March as
        // setting the month on day 31 would in a lenient Calendar.
        model.getDateLiveData().value = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, 31) }.timeInMillis
        model.goToNextMonth()
        assertEquals(Calendar.FEBRUARY, shownMonth())
        // Stepping back from the first of March must also land in February.
        model.getDateLiveData().value = Calendar.getInstance().apply { clear(); set(2027, Calendar.MARCH, 1) }.timeInMillis
        model.goToPreviousMonth()
        assertEquals(Calendar.FEBRUARY, shownMonth())
    }
}
