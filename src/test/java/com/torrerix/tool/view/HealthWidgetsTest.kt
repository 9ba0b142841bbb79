/*
 * Runs the health widgets together with the screens they open. Each widget is built with
 * showWidget and a button is clicked. The intent it records is handed to
 * Robolectric.buildActivity, so the screen runs exactly as the widget started it. The dose and
 * sleep tests then act on that screen and either return to the widget through pause and onResume
 * or advance the main looper's clock to drive the screen's timer. The grading test reads the
 * HealthyData the widget puts in its intent under the key from StringCipher.
 */
package com.torrerix.tool.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.FuKangDietRecordActivity
import com.torrerix.tool.activity.FuKangDrugTipActivity
import com.torrerix.tool.activity.FuKangLiveActivity
import com.torrerix.tool.activity.FuKangStateKidsActivity
import com.torrerix.tool.activity.FuLeManagerResultActivity
import com.torrerix.tool.activity.FuLeSleepRecordActivity
import com.torrerix.tool.adapter.FuLeSleepRecordAdapter
import com.torrerix.tool.data.HealthyData
import com.torrerix.tool.databinding.ToolDialogFuKangDrugTipAddBinding
import com.torrerix.tool.databinding.ToolDialogFuKangStateReportBinding
import com.torrerix.tool.databinding.ToolViewFuKangDrugBinding
import com.torrerix.tool.databinding.ToolViewFuKangLiveAndDietBinding
import com.torrerix.tool.databinding.ToolViewFuKangStateBinding
import com.torrerix.tool.databinding.ToolViewFuLeToolBinding
import com.torrerix.tool.databinding.ToolViewFuleManagerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.StringCipher

/** The health widgets of the tool page and their screens, as the widgets start them. */
@RunWith(RobolectricTestRunner::class)
class HealthWidgetsTest {

    @Test
    fun aDoseAddedOnTheReminderScreenIsTheWidgetsNextDose() {
        val widget = showWidget({ FuKangDrugView(it) }, """{"themeColor":"#3366FF"}""")
        val view = ToolViewFuKangDrugBinding.bind(widget.getChildAt(0))
        view.add.performClick()
        // Passing the widget's own recorded intent keeps every extra the widget added for the
        // screen.
        val screen = Robolectric.buildActivity(FuKangDrugTipActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup()
        screen.get().binding.addButton.performClick()
        val dose = ToolDialogFuKangDrugTipAddBinding.bind(dialogContent())
        // A date far ahead of the test clock, so this dose still lies in the future when the
        // widget looks for the next one.
        dose.date.text = "2099年1月1日"
        dose.time.text = "08:00"
        dose.name.setText("Iron")
        dose.much.setText("1")
        dose.yes.performClick()
        // The dose is listed on the screen as soon as yes is pressed in the dialog.
        assertEquals(1, screen.get().binding.recyclerView.adapter!!.itemCount)
        screen.pause()
        // onResume re-reads the doses the screen stored; the date is shown as it was typed.
        widget.onResume()
        assertEquals("2099年1月1日", view.date.text.toString())
        assertEquals("Iron1", view.record.text.toString()) // name and amount (the words between are hidden)
    }

    @Test
    fun theDietLogOpensOnItsEmptyRecordAndTheLivingAdviceOpensItsScreen() {
        val widget = showWidget({ FuKangLiveAndDietView(it) }, """{"themeColor":"#3366FF"}""", """[{"title":"Walk","content":"Half an hour","type":"Move"}]""")
        val view = ToolViewFuKangLiveAndDietBinding.bind(widget.getChildAt(0))
        view.live.performClick()
        assertEquals(FuKangLiveActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
        view.diet.performClick()
        // The diet screen, opened with nothing logged, still lists one row.
        val diet = Robolectric.buildActivity(FuKangDietRecordActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        assertEquals(1, diet.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theChildStateWidgetOpensTheLogAndReportsLastWeek() {
        val widget = showWidget({ FuKangStateView(it) }, """{"themeColor":"#3366FF","docColor":"#E3F2FD"}""")
        val view = ToolViewFuKangStateBinding.bind(widget.getChildAt(0))
        view.lastReport.performClick()
        assertEquals("0000", ToolDialogFuKangStateReportBinding.bind(dialogContent()).reportText.text.toString()) // no state last week
        view.change.performClick()
        val log = Robolectric.buildActivity(FuKangStateKidsActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        // No state has been logged, so the log screen shows its empty view.
        assertEquals(View.VISIBLE, log.binding.stateEmptyView.visibility)
    }

    @Test
    fun aCheckGradesBloodPressureAndSugarForItsResultScreen() {
        val widget = showWidget({ FuLeManagerView(it) }, """{"themeColor":"#3366FF"}""")
        val view = ToolViewFuleManagerBinding.bind(widget.getChildAt(0))
        view.height.setText("150")
        view.low.setText("95")
        view.sugar.setText("8.5")
        view.check.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(FuLeManagerResultActivity::class.java.name, started.component!!.className)
        val levels = started.getSerializableExtra(StringCipher.decryptString("")) as HealthyData
        // With height 150, low 95 and sugar 8.5, the widget grades them 3, 3 and 4 in that order.
        assertEquals(listOf(3, 3, 4), listOf(levels.height, levels.low, levels.sugar))
    }

    @Test
    fun aSleepTimedOnTheWidgetsSleepScreenIsListed() {
        val widget = showWidget({ FuLeToolView(it) }, """{"themeColor":"#3366FF"}""")
        ToolViewFuLeToolBinding.bind(widget.getChildAt(0)).sleepIcon.performClick()
        val screen = Robolectric.buildActivity(FuLeSleepRecordActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        // The first press starts the timer.
        screen.binding.btnView.performClick()
        // 3 * 60 + 5 = 185 s of looper time is 3 minutes 5 seconds, and the count shows whole
        // minutes, so it reads 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 * 60 + 5))
        assertEquals("0:3", screen.binding.countView.text.toString()) // hours and minutes (their leading zero is hidden)
        // The second press stops the timer and adds the timed sleep to the adapter's data.
        screen.binding.btnView.performClick()
        val records = (screen.binding.recyclerView.adapter as FuLeSleepRecordAdapter).data
        assertEquals(listOf("03"), records.map { it.sleepTime }) // hours, then minutes (the word between is hidden)
    }

    @Test
    fun theSleepTimedGoesOnWhileTheScreenIsOff() {
        val widget = showWidget({ FuLeToolView(it) }, """{"themeColor":"#3366FF"}""")
        ToolViewFuLeToolBinding.bind(widget.getChildAt(0)).sleepIcon.performClick()
        val screen = Robolectric.buildActivity(FuLeSleepRecordActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup()
        screen.get().binding.btnView.performClick()
        // The screen stays paused through 10 minutes of looper time, a span the timer must not
        // lose.
        screen.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        screen.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // 10 minutes paused plus 65 s after resume is 11 min 5 s, so the expected "0:11" means the
        // paused span counts too.
        assertEquals("0:11", screen.get().binding.countView.text.toString())
    }

    /**
     * The dialog's inflated layout is the only child of its android.R.id.content frame.
     */
    private fun dialogContent() = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
}
