/*
 * Drives the family and health widgets through Robolectric. Each test builds a widget with
 * showWidget from its style JSON, and for some a list JSON. It then binds the generated view
 * binding to the widget's first child, clicks through it and checks texts, progress and started
 * screens. Where a widget opens a screen, the test builds that screen itself with
 * Robolectric.buildActivity, acts on it and pauses it. It then calls widget.onResume so the widget
 * reads back what the screen stored, so the order of save, pause and resume matters.
 */
package com.torrerix.tool.view

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.showWidget
import com.torrerix.tool.R
import com.torrerix.tool.activity.FamilySafeListActivity
import com.torrerix.tool.activity.WarnCompanyActivity
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.FamilySafeListViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.data.WarnCompanyViewData
import com.torrerix.tool.databinding.ToolDialogDailyDrinkWaterEditGoalBinding
import com.torrerix.tool.databinding.ToolViewDailyDrinkWaterBinding
import com.torrerix.tool.databinding.ToolViewFamilySafeListBinding
import com.torrerix.tool.databinding.ToolViewHeightPredictionBinding
import com.torrerix.tool.databinding.ToolViewQuickSaveGuideBinding
import com.torrerix.tool.databinding.ToolViewWarnCompanyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.DrinkWaterStore
import unnamed.StringCipher

/** The family and health widgets of the tool page, each from its data JSON as the page builds it. */
@RunWith(RobolectricTestRunner::class)
class FamilyWidgetsTest {

    @Test
    fun todaysDrinksCountTowardsTheGoalSetInItsDialog() {
        // The list JSON names only the "Glass" type; the records below use it and a "Mug" type
        // that the widget does not list.
        val widget = showWidget({ DailyDrinkWaterView(it) }, """{"themeColor":"#3366FF","docColor":"#E3F2FD"}""",
            """[{"type":"Glass","url":""}]""")
        // two drinks as the add screen stores them: one today, one yesterday
        val today = System.currentTimeMillis()
        // Appends to whatever is already stored and saves the whole list back through the store
        // the widget reads. Days are keyed by getDayStart, so a time 86_400_000 ms (one day)
        // earlier lands on yesterday's start.
        DrinkWaterStore().run { saveRecords(widget.context, getRecords(widget.context) + listOf(
            DailyDrinkWaterRecordData(TitleImgUrl("Glass"), 300, CalendarUtil.getDayStart(today)),
            DailyDrinkWaterRecordData(TitleImgUrl("Mug"), 200, CalendarUtil.getDayStart(today - 86_400_000)))) }
        // onResume is what makes the widget re-read the store; without it the records saved above
        // would not show.
        widget.onResume()
        val view = ToolViewDailyDrinkWaterBinding.bind(widget.getChildAt(0))
        // Only today's 300 counts; yesterday's 200 is left out of the total.
        assertEquals("300", view.now.text.toString())
        assertEquals(3, view.recycler.adapter!!.itemCount)
        view.edit.performClick()
        // The dialog's inflated layout is the first child of its android.R.id.content frame, which
        // is how the goal dialog's binding is reached.
        val goal = ToolDialogDailyDrinkWaterEditGoalBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        goal.editGoal.setText("600")
        goal.yesButton.performClick()
        // With 300 drunk and a goal of 600, progress is 300 / 600 = 0.5.
        assertEquals(0.5f, view.progress.progress, 0.0001f)
    }

    @Test
    fun theSafetyChecklistCountsTheEntriesTickedOnItsScreen() {
        val widget = showWidget({ FamilySafeListView(it) }, """{"themeColor":"#3366FF","docColor":"#E3F2FD"}""")
        val view = ToolViewFamilySafeListBinding.bind(widget.getChildAt(0))
        // Nothing has been ticked in the store yet, so the count reads "0".
        assertEquals("0", view.text1.text.toString())
        view.img2.performClick()
        // nextStartedActivity only holds the recorded intent; the screen itself is not created
        // until buildActivity below.
        assertEquals(FamilySafeListActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
        widget.saveData() // as the page pauses for the screen

        // the screen with its page data (under the one hidden extra key the category takes too)
        val viewData = FamilySafeListViewData().apply { themeColor = "#3366FF"; docColor = "#E3F2FD" }
        // setup runs create, start and resume, so the screen has its list before the tick.
        val screen = Robolectric.buildActivity(FamilySafeListActivity::class.java, withData(FamilySafeListActivity::class.java, viewData)).setup()
        val list = screen.get().binding.recycler
        // Runs the work posted to the main looper so the list has laid out its rows and position 0
        // has a view holder.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.isFinished)!!.performClick()
        // One ticked entry moves the screen's progress to 1/30, about 0.0333.
        assertEquals(1f / 30, screen.get().binding.progress.progress, 0.0001f)
        // The screen is paused before the widget resumes, so its ticks are stored before onResume
        // re-reads them.
        screen.pause()
        widget.onResume()
        assertEquals("1", view.text1.text.toString())
    }

    @Test
    fun aFirstAidEntryOpensWithItsAdvice() {
        // Builds four guides with titles T1 to T4 and contents C1 to C4, so a shown title Tn pairs
        // with content Cn.
        val guides = (1..4).joinToString(",", "[", "]") { """{"title":"T$it","content":"C$it","type":"K"}""" }
        val widget = showWidget({ QuickSaveGuideView(it) }, """{"themeColor":"#3366FF"}""", guides)
        val view = ToolViewQuickSaveGuideBinding.bind(widget.getChildAt(0))
        // The title in text3 is read rather than assumed, since the widget picks which guide lands
        // there.
        val title = view.text3.text.toString()
        view.img3.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(title, dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        // Maps the shown title back to its content, for example "T3" to "C3".
        assertEquals("C" + title.removePrefix("T"), dialog.findViewById<TextView>(R.id.content)!!.text.toString())
    }

    @Test
    fun theHeightInputsKeepThreeDigitsAndOneDecimalAndRefuseHeightsOutOfRange() {
        val widget = showWidget({ HeightPredictionView(it) }, """{"themeColor":"#3366FF"}""")
        val view = ToolViewHeightPredictionBinding.bind(widget.getChildAt(0))
        // Typing 1704.56 is cut to three digits before the point and one after it, giving 170.5.
        view.edit1.setText("1704.56")
        assertEquals("170.5", view.edit1.text.toString())
        // 250 is outside the range this field accepts, so pressing start shows a toast.
        view.edit2.setText("250")
        view.start.performClick()
        assertNotNull(ShadowToast.getLatestToast())
        // Clears the recorded toast so the next check sees only a toast from the second press.
        ShadowToast.reset()
        view.edit2.setText("160")
        view.start.performClick()
        // With 160 in range, start raises no toast.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theWarnCompanyChecklistCountsTheTickedSigns() {
        val widget = showWidget({ WarnCompanyView(it) }, """{"themeColor":"#3366FF"}""")
        ToolViewWarnCompanyBinding.bind(widget.getChildAt(0)).image2.performClick()
        assertEquals(WarnCompanyActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)

        val viewData = WarnCompanyViewData().apply { themeColor = "#3366FF" }
        // setup builds the whole screen, but only its binding is kept, since every later step
        // works on the views.
        val screen = Robolectric.buildActivity(WarnCompanyActivity::class.java, withData(WarnCompanyActivity::class.java, viewData)).setup().get().binding
        screen.box1.isChecked = true
        screen.box4.isChecked = true
        screen.dialogText.performClick()
        // Two boxes, box1 and box4, are ticked, so the dialog reports "2".
        assertEquals("2", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content)!!.text.toString())
    }

    /** A screen's intent with its page data alone under the hidden extra key (the widgets put a second extra there too). */
    private fun withData(screen: Class<*>, viewData: java.io.Serializable) =
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra(StringCipher.decryptString(""), viewData)
}
