/*
 * Drives the pregnancy and baby widgets of the tool page under Robolectric. Each test builds a
 * widget with showWidget from a constructor lambda and page-data JSON, clicks its views, and
 * catches the intent the widget starts with shadowOf(...).nextStartedActivity. It then builds that
 * screen from the intent to check what the screen lists or keeps. Stored state lives in MmkvCache,
 * so several tests clear it first or seed it inside the lambda before the widget is constructed.
 * Dialogs are reached through ShadowDialog.getLatestDialog, and rows exist only after
 * ShadowLooper.idleMainLooper or a manual layout pass, so one of these always comes before
 * findViewHolderForAdapterPosition.
 */
package com.torrerix.tool.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torrerix.component.view.showWidget
import com.torrerix.tool.R
import com.torrerix.tool.activity.BornBabyPlanNotifyActivity
import com.torrerix.tool.activity.BornBabyPlanNotifyAddActivity
import com.torrerix.tool.activity.GrowthImprintsRecordActivity
import com.torrerix.tool.activity.GrowthImprintsTypePickActivity
import com.torrerix.tool.activity.HappyRecordMomMilkActivity1
import com.torrerix.tool.activity.HappyRecordTotalActivity
import com.torrerix.tool.activity.HappyRecordMomMilkActivity2
import com.torrerix.tool.activity.MoodDiaryActivity
import com.torrerix.tool.activity.VaccineRecordRecordActivity
import com.torrerix.tool.data.DietDishData
import com.torrerix.tool.data.GrowthImprintsView2Data
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.data.MoodDiaryViewData
import com.torrerix.tool.data.PregnantWomenInfoData
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.databinding.ToolDialogBornBabyPlanNotifyPickRangeBinding
import com.torrerix.tool.databinding.ToolDialogVaccineRecordVaccineDetaileBinding
import com.torrerix.tool.databinding.ToolViewBornBabyPlanBinding
import com.torrerix.tool.databinding.ToolViewGrowthImprints1Binding
import com.torrerix.tool.databinding.ToolViewGrowthImprints2Binding
import com.torrerix.tool.databinding.ToolViewMoodDiaryBinding
import com.torrerix.tool.databinding.ToolViewPregnantReportBinding
import com.torrerix.tool.databinding.ToolViewPregnantWomenInfoBinding
import com.torrerix.tool.databinding.ToolDialogPregnantWomenInfoEditBinding
import com.torrerix.tool.databinding.ToolViewVaccineRecordBinding
import com.torrerix.tool.viewmodel.BornBabyViewModel
import com.torrerix.tool.viewmodel.PregnancyDietPlanViewModel
import com.torrerix.tool.viewmodel.PregnantRecordViewModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.VaccineRecordRepository

/** The pregnancy and baby widgets of the tool page and their screens, as the widgets start them. */
@RunWith(RobolectricTestRunner::class)
class BabyWidgetsTest {

    @Test
    fun thePregnancyPlanCountsTheDaysToTheDueDateAndKeepsAddedCheckUps() {
        // The saved millis lie 70.5 days before the start of today. The expected tip reads week 10
        // (70 / 7), day 0, and 210 days left, which is 280 minus the 70 whole days. The extra half
        // day keeps the saved instant off a day boundary.
        val widget = showWidget({ it.also { a -> BornBabyViewModel().saveMillis(a, dayStart() - 70 * DAY - DAY / 2) }.let { a -> BornBabyPlanView(a) } },
            """{"themeColor":"#3366FF"}""")
        // showWidget wraps the inflated layout, so child 0 is the root that the widget's
        // ViewBinding binds to.
        val view = ToolViewBornBabyPlanBinding.bind(widget.getChildAt(0))
        // week 10, day 0, 210 days to go (the words between are hidden)
        assertEquals("100210", view.tip1.text.toString())
        view.notify.performClick()
        // The notify screen is built from the exact intent the widget started, so it sees the same
        // extras. Four reminders are expected before any are added.
        val notify = Robolectric.buildActivity(BornBabyPlanNotifyActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup()
        assertEquals(4, notify.get().binding.recycler.adapter!!.itemCount)

        notify.get().binding.add.performClick()
        notify.pause() // it keeps its list as the add screen opens
        // The add screen is built from the intent the notify screen started, not from the widget's
        // intent.
        val add = Robolectric.buildActivity(BornBabyPlanNotifyAddActivity::class.java, shadowOf(notify.get()).nextStartedActivity).setup().get()
        add.binding.nameEdit.setText("Scan")
        add.binding.rangeButton.performClick()
        val range = ToolDialogBornBabyPlanNotifyPickRangeBinding.bind(dialogContent())
        // The test expects the stored range to be 5 to 10, one above each picker value (4 and 9).
        range.picker1.value = 4
        range.picker2.value = 9
        range.yes.performClick()
        add.binding.yesButton.performClick()
        // Resuming is what makes the paused notify screen reread its list, which should now hold
        // the fifth reminder.
        notify.resume()
        val reminders = notify.get().binding.recycler.adapter!!
        assertEquals(5, reminders.itemCount)
        // Read straight from storage rather than from the adapter, so this checks what was saved
        // and not only what is shown.
        assertEquals(5 to 10, BornBabyViewModel().loadNotifyData(widget.context)[0].range) // sorted by their first week
    }

    @Test
    fun theShoppingListStartsFromItsBuiltInItemsAndKeepsWhatIsTicked() {
        val context = RuntimeEnvironment.getApplication()
        // Cleared so the list falls back to its built-in items; the test expects 32 of them.
        MmkvCache.getInstance(context).clearAll()
        val model = BornBabyViewModel()
        val list = model.loadListData(context)
        assertEquals(32, list.size)
        // Ticks only item 3 (state 1). After the save and reload, index 3 must be the only ticked
        // item.
        list[3].state = 1
        model.saveListData(context, list)
        assertEquals(listOf(3), model.loadListData(context).withIndex().filter { it.value.state == 1 }.map { it.index })
    }

    @Test
    fun theFeedingScreenAndItsTimerOpenEachOtherButNotWhileTiming() {
        MmkvCache.getInstance(RuntimeEnvironment.getApplication()).clearAll()
        // The timer screen must be able to open from this page data alone, with no stored feeding
        // data.
        val viewData = HappyRecordViewData().apply { themeColor = "#3366FF"; docColor = "#E3F2FD" }
        val milk = Robolectric.buildActivity(HappyRecordMomMilkActivity1::class.java, withData(HappyRecordMomMilkActivity1::class.java, viewData)).setup().get()
        milk.binding.toCountButton.performClick()
        val started = shadowOf(milk).nextStartedActivity
        assertEquals(HappyRecordMomMilkActivity2::class.java.name, started.component!!.className)

        val timer = Robolectric.buildActivity(HappyRecordMomMilkActivity2::class.java, started).setup().get()
        // While the timer runs, the count button starts nothing. After the second click pauses it,
        // the same button reopens the feeding screen.
        timer.binding.button.performClick() // timing
        timer.binding.toCountButton.performClick()
        assertNull(shadowOf(timer).nextStartedActivity)
        timer.binding.button.performClick() // paused
        timer.binding.toCountButton.performClick()
        assertEquals(HappyRecordMomMilkActivity1::class.java.name, shadowOf(timer).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCareLogTotalsTitleFollowsTheMonthShown() {
        MmkvCache.getInstance(RuntimeEnvironment.getApplication()).clearAll()
        val now = Calendar.getInstance()
        // made, not shown: its days take hidden colours as they lay out (README)
        val total = Robolectric.buildActivity(HappyRecordTotalActivity::class.java, withData(HappyRecordTotalActivity::class.java, HappyRecordViewData())).create().get()
        // Calendar.MONTH is zero-based, so after one step back the shown one-based month equals
        // it. For example, in June MONTH is 5 and "…5" is expected; the next click brings back
        // "…6". The year in the expected text is not stepped back.
        total.binding.lastButton.performClick()
        assertEquals("${now.get(Calendar.YEAR)}${now.get(Calendar.MONTH).coerceAtLeast(1)}", total.binding.dateText.text.toString()) // January has no month before it
        total.binding.nextButton.performClick()
        assertEquals("${now.get(Calendar.YEAR)}${now.get(Calendar.MONTH) + 1}", total.binding.dateText.text.toString())
    }

    @Test
    fun growthFootprintsOpenTheirKindsAndAKindListsAndDeletesItsFootprints() {
        // One bundled asset path serves as every picture URL, so nothing is fetched over the
        // network.
        val P = "file:///android_asset/page/placeholder.png"
        // The third argument is the widget's list JSON; its single entry has a picture and an
        // empty video URL.
        val kinds = showWidget({ GrowthImprintsView1(it) }, """{"themeColor":"#3366FF","docColor":"#E3F2FD"}""", """[{"imgUrl":"$P","videoUrl":""}]""")
        ToolViewGrowthImprints1Binding.bind(kinds.getChildAt(0)).pick.performClick()
        assertEquals(GrowthImprintsTypePickActivity::class.java.name, shadowOf(kinds.activity).nextStartedActivity.component!!.className)

        val widget = showWidget({ GrowthImprintsView2(it) }, """{"themeColor":"#3366FF","itemImgUrl":"$P"}""")
        val list = ToolViewGrowthImprints2Binding.bind(widget.getChildAt(0)).recycler
        // The kinds list is expected to have five entries even though no footprints are stored.
        assertEquals(5, list.adapter!!.itemCount)
        // Rows are laid out only after the main looper runs, and before that
        // findViewHolderForAdapterPosition returns null.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GrowthImprintsRecordActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)

        // the kind's screen on its page data (the kind goes under the same hidden extra key)
        val viewData = GrowthImprintsView2Data().apply { themeColor = "#3366FF" }
        val screen = Robolectric.buildActivity(GrowthImprintsRecordActivity::class.java, withData(GrowthImprintsRecordActivity::class.java, viewData)).setup().get()
        val records = screen.binding.recycler
        ShadowLooper.idleMainLooper()
        // The record screen is expected to start with 17 entries. Deleting the first one and
        // confirming with tvSure leaves 16.
        assertEquals(17, records.adapter!!.itemCount)
        records.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.del)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure)!!.performClick()
        assertEquals(16, records.adapter!!.itemCount)
    }

    @Test
    fun aVaccinationIsListedOnTheWidgetAndItsScreenAndDeletedFromItsDetails() {
        // The records are saved inside the lambda, before the widget is constructed, so its first
        // load already sees them.
        val widget = showWidget({ a ->
            VaccineRecordRepository().saveRecords(a, listOf(VaccineRecordData("BCG", "2024.1.2", "Clinic"), VaccineRecordData("Polio", "2024.3.4", "Clinic")))
            VaccineRecordView(a)
        }, """{"themeColor":"#3366FF","docColor":"#E3F2FD"}""")
        val view = ToolViewVaccineRecordBinding.bind(widget.getChildAt(0))
        assertEquals(2, view.recycler.adapter!!.itemCount)
        view.recordIcon.performClick()
        val screen = Robolectric.buildActivity(VaccineRecordRecordActivity::class.java, shadowOf(widget.activity).nextStartedActivity).setup().get()
        // The record screen lists the same two stored vaccinations as the widget.
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)

        ShadowLooper.idleMainLooper()
        // Clicking a widget row opens a details dialog, whose delete removes that row from the
        // widget's list.
        view.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = ToolDialogVaccineRecordVaccineDetaileBinding.bind(dialogContent())
        assertEquals("BCG", details.name.text.toString())
        details.del.performClick()
        assertEquals(1, view.recycler.adapter!!.itemCount)
        // Storage is checked only after saveData, so the test reads what the widget wrote when
        // saving.
        widget.saveData()
        assertEquals(listOf("Polio"), VaccineRecordRepository().loadRecords(widget.context).map { it.name })
    }

    @Test
    fun collectedDishesAreKeptAsTheDetailScreenCollectsThem() {
        val context = RuntimeEnvironment.getApplication()
        MmkvCache.getInstance(context).clearAll()
        val model = PregnancyDietPlanViewModel()
        val dish = DietDishData("Fish soup", "", 3, "fish, tofu", "simmer")
        model.saveDietDishes(context, mutableListOf(dish))
        // contains compares with equals, so the reloaded list must hold a dish equal in every
        // compared field to the one saved.
        assertEquals(true, model.loadDietDishes(context).contains(dish))
    }

    @Test
    fun aMoodDiaryEntryWrittenOnItsScreenIsListedAndCanBeDeleted() {
        // The widget's title comes from titleText in the page data.
        val widget = showWidget({ MoodDiaryView(it) }, """{"themeColor":"#3366FF","titleText":"Mood"}""")
        val view = ToolViewMoodDiaryBinding.bind(widget.getChildAt(0))
        assertEquals("Mood", view.title.text.toString())
        view.add.performClick()
        assertEquals(MoodDiaryActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)

        // the screen on its page data (its mode and position go under the same hidden extra key)
        val viewData = MoodDiaryViewData().apply { themeColor = "#3366FF" }
        val screen = Robolectric.buildActivity(MoodDiaryActivity::class.java, withData(MoodDiaryActivity::class.java, viewData)).setup().get()
        screen.binding.titleEdit.setText("Kicks")
        screen.binding.contentEdit.setText("The baby kicked twice today.")
        screen.binding.saveButton.performClick()
        // The widget rereads the diary only on onResume, as it does when the user returns from the
        // diary screen.
        widget.onResume()
        assertEquals(1, view.recycler.adapter!!.itemCount)
        ShadowLooper.idleMainLooper()
        // A row's del view asks for confirmation; the entry goes only after tvSure in the latest
        // dialog is clicked.
        view.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.del)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure)!!.performClick()
        assertEquals(0, view.recycler.adapter!!.itemCount)
    }

    @Test
    fun theMothersCardShowsWhatIsKeptAndTheReportsDeleteWhileEditing() {
        // The info is saved before the card is built, and the card must show all three fields.
        val card = showWidget({ a ->
            PregnantRecordViewModel().saveInfo(a, PregnantWomenInfoData("Lin", "29", "City"))
            PregnantWomenInfoView(a)
        }, """{"themeColor":"#3366FF"}""")
        val info = ToolViewPregnantWomenInfoBinding.bind(card.getChildAt(0))
        assertEquals(listOf("Lin", "29", "City"), listOf(info.name, info.age, info.hospital).map { it.text.toString() })
        info.edit.performClick()
        // The edit dialog opens filled with the kept age.
        assertEquals("29", ToolDialogPregnantWomenInfoEditBinding.bind(dialogContent()).age.text.toString())

        val widget = showWidget({ a ->
            PregnantRecordViewModel().saveUrls(a, mutableListOf("add.png", "a.png", "b.png"))
            PregnantReportView(a)
        }, """{"themeColor":"#3366FF","addImgUrl":"add.png"}""")
        val reports = ToolViewPregnantReportBinding.bind(widget.getChildAt(0))
        assertEquals(3, reports.recycler.adapter!!.itemCount)
        ShadowLooper.idleMainLooper()
        // Edit mode is what makes the del views visible. A layout pass must follow before row 1
        // can be checked.
        reports.edit.performClick()
        reports.recycler.layoutParams.height = 300 // the pictures don't load here: room for the rows
        layOut(widget)
        assertEquals(View.VISIBLE, reports.recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.del)!!.visibility)
        reports.recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.del)!!.performClick()
        widget.saveData()
        // After a.png is deleted and saved, loadUrls (given the add picture's URL) returns the add
        // entry and b.png.
        assertEquals(listOf("add.png", "b.png"), PregnantRecordViewModel().loadUrls(widget.context, "add.png"))
    }

    @Test
    fun aPickedReportStaysWhenThePickerCloses() {
        // The manager outlives a test's app, and with it earlier widgets' receivers of the same (hidden) action
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val widget = showWidget({ PregnantReportView(it) }, """{"themeColor":"#3366FF","addImgUrl":"add.png"}""")
        widget.saveData() // the page pauses for the picker, whose choice comes while it is paused
        LocalBroadcastManager.getInstance(widget.context)
            .sendBroadcast(Intent(StringCipher.decryptString("")).putExtra(StringCipher.decryptString(""), "new.png"))
        // LocalBroadcastManager delivers through a main-thread handler, so the looper must run
        // before the receiver sees the broadcast.
        ShadowLooper.idleMainLooper()
        widget.onResume()
        // Two rows are expected: the add entry plus the picked new.png, kept across the pause and
        // resume.
        assertEquals(2, ToolViewPregnantReportBinding.bind(widget.getChildAt(0)).recycler.adapter!!.itemCount)
    }

    // The screen's next frame: its views measured and laid out again
    private fun layOut(view: View) = view.rootView.run {
        // Exact specs at the current size force a fresh measure, so rows that became visible get
        // bound.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }

    /**
     * The first child of the dialog's content frame is the layout the dialog inflated, ready for
     * its ViewBinding.bind.
     */
    private fun dialogContent() = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * The start of today in millis, the base from which the plan test places its saved time.
     */
    private fun dayStart() = com.torrerix.component.util.CalendarUtil.getDayStart(System.currentTimeMillis())

    /** A screen's intent with its page data alone under the hidden extra key (its widget puts more extras there). */
    private fun withData(screen: Class<*>, viewData: java.io.Serializable) =
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra(StringCipher.decryptString(""), viewData)

    private companion object {
        // One day in milliseconds: 24 × 60 × 60 × 1000.
        const val DAY = 86_400_000L
    }
}
