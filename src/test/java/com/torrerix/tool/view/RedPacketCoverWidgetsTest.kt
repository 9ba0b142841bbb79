/*
 * Covers the red-packet cover widgets. Each test builds one with showWidget from a style JSON and
 * often a cover list, lays out its RecyclerView where rows must exist, clicks, and checks the
 * screen named by the started intent and the cover it carries. Widgets that keep state are checked
 * through their own storage classes after saveData, or are given stored data before onResume.
 * Timed behaviour is driven by idling the main looper or by moving the default time zone, which is
 * restored in finally.
 */
package com.torrerix.tool.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.OpenHappyDetailedActivity
import com.torrerix.tool.activity.RedBagTheLast
import com.torrerix.tool.activity.ShowRedBagTypeActivity
import com.torrerix.tool.databinding.ToolRedBagChooseViewBinding
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewTemplateTypeBinding
import com.torrerix.tool.databinding.ToolViewFuShunPuzzleBinding
import com.google.gson.Gson
import com.torrerix.tool.databinding.ToolViewGrid3RedBagBinding
import com.torrerix.tool.dialog.RedEnvelopeRandomDialog
import com.torrerix.tool.activity.ScratchRedBagDetailedActivity
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.databinding.ToolViewScratchRedBagBinding
import com.torrerix.tool.viewmodel.ScratchRedBagViewModel
import java.util.concurrent.TimeUnit
import com.torrerix.tool.activity.GashaponMachineEarnActivity
import com.torrerix.tool.databinding.ToolViewGashaponMachineBinding
import com.torrerix.tool.databinding.ToolViewHappyReadPuzzleBinding
import com.torrerix.tool.databinding.ToolViewDailyGoodBagBinding
import com.torrerix.tool.dialog.DailyGoodBagDialog
import com.torrerix.tool.viewmodel.GoodBagViewModel
import com.torrerix.tool.activity.HorizontalRedPacketActivity
import com.torrerix.tool.activity.FuMengRedBagTaskDetailedActivity
import com.torrerix.tool.databinding.ToolViewFuMengRedBagBinding
import unnamed.TaskStorage
import com.torrerix.tool.activity.FuJiRedBagActivity
import com.torrerix.tool.activity.RedBagLoadAndPreviewActivity
import com.torrerix.tool.databinding.ToolViewFuJiRedBagBinding
import unnamed.RedBagStorage
import com.torrerix.tool.activity.FuYueAddRecordActivity
import com.torrerix.tool.activity.FuYueWorkShopRedBagDetailedActivity
import com.torrerix.tool.data.FuYueRecordData
import com.torrerix.tool.databinding.ToolViewFuYueWorkShopBinding
import com.torrerix.tool.viewmodel.FuYueWorkShopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RedPacketCoverWidgetsTest {

    @Test
    fun theCouponWidgetListsItsEnvelopesAndOffersTheMiniProgramsOnlyOnItsFirstOpen() {
        val first = showWidget({ RedEnvelopeCouponView(it) }, COUPON, """[{"redPacketIv":""},{"redPacketIv":""}]""")
        // The two list entries give two children in container.
        assertEquals(2, first.binding.container.childCount)
        // The random dialog shows on this first open.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RedEnvelopeRandomDialog && dialog.isShowing)
        dialog.dismiss()
        // A second view with the same style, added beside the first, must not show a new dialog,
        // so the latest dialog is still the dismissed one.
        val second = RedEnvelopeCouponView(first.context)
        second.setDataJson(COUPON)
        (first.parent as ViewGroup).addView(second)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun aCouponButtonsRequestReachesWeChatsApi() {
        val widget = showWidget({ RedEnvelopeCouponView(it) }, COUPON)
        widget.binding.five.performClick()
        // WeChat's OpenSDK takes the request and checks for WeChat, which is not on the device (README)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
    }

    @Test
    fun aCoverOfTheGalleryOpensInTheDetailScreen() {
        val widget = showWidget({ Grid3RedBagView(it) }, """{"themeColor":"#E53935"}""",
            """[{"url":"a.png"},{"url":"b.png"},{"url":"c.png"}]""")
        val list = ToolViewGrid3RedBagBinding.bind(widget.getChildAt(0)).recycler
        // The list only creates its rows once it is measured and laid out.
        layOut(list)
        assertEquals(3, list.childCount)
        list.getChildAt(1).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(OpenHappyDetailedActivity::class.java.name, intent.component!!.className)
        // The second row carries b.png, the second url in the list.
        assertEquals("b.png", intent.extras!!.getString(""))
    }

    @Test
    fun aKindOfTemplatesOpensWithItsCovers() {
        // "Spring" appears twice and "Luck" once, so the three entries give two kinds.
        val widget = showWidget({ TemplateTypeView(it) }, """{"themeColor":"#E53935"}""",
            """[{"type":"Spring","url":"a.png"},{"type":"Luck","url":"b.png"},{"type":"Spring","url":"c.png"}]""")
        val list = ToolViewTemplateTypeBinding.bind(widget.getChildAt(0)).recycler
        layOut(list)
        assertEquals(2, list.childCount) // one entry a kind
        list.getChildAt(0).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(ShowRedBagTypeActivity::class.java.name, intent.component!!.className)
        val covers = Gson().fromJson(intent.extras!!.getString(""), Array<TitleImgUrl>::class.java)
        // The Spring kind opens with both its covers, a.png and c.png, in list order.
        assertEquals(listOf("a.png", "c.png"), covers.map { it.url })
    }

    @Test
    fun thePuzzleCutsOneOfTheCoversIntoNinePieces() {
        // A bundled asset image, so the cover loads without the network.
        val cover = "file:///android_asset/page/placeholder.png"
        val widget = showWidget({ FuShunPuzzleView(it) }, """{"themeColor":"#E53935"}""",
            """[{"url":"$cover"},{"url":"$cover"},{"url":"$cover"},{"url":"$cover"}]""")
        val puzzle = ToolViewFuShunPuzzleBinding.bind(widget.getChildAt(0)).puzzle
        // The pieces appear only after sleeping and idling, so they are made off the main thread.
        // This polls up to 100 times, 20 ms apart (about two seconds), and idles the main looper
        // each time so the result can be posted.
        repeat(100) { if (puzzle.childCount == 0) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(9, (puzzle.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun theDrawsButtonOpensTheLastCoverScreenInThePagesColours() {
        val widget = showWidget({ RedBagChoosView(it) },
            """{"themeColor":"#E53935","bgColorStart":"#FFFFFF","bgColorEnd":"#FFEBEE"}""", """[{"string":"a.png"}]""")
        ToolRedBagChooseViewBinding.bind(widget.getChildAt(0)).btn.performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(RedBagTheLast::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RedBagTheLast::class.java, intent).setup().get()
        assertTrue(screen.binding.root.background is GradientDrawable)
    }

    @Test
    fun theDrawWithNoCoversShowsNoPages() {
        val widget = showWidget({ RedBagChoosView(it) }, """{"themeColor":"#E53935"}""", "[]")
        // Exact 1080 by 2000 specs let the pager lay out its pages.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 1080, 2000)
        // The pager's first child is the RecyclerView holding its pages; with an empty list it has
        // no rows.
        val pages = ToolRedBagChooseViewBinding.bind(widget.getChildAt(0)).viewPager.getChildAt(0) as RecyclerView
        assertEquals(0, pages.childCount)
    }

    @Test
    fun aFullyScratchedCardShowsItsCoverAndKeepsItAsSeen() {
        val widget = showWidget({
            // The card list is saved before the widget is constructed, so the widget loads one
            // card.
            ScratchRedBagViewModel().saveRedBagList(it, listOf(ScratchRedBagData("a.png")))
            ScratchRedBagView(it)
        }, """{"themeColor":"#E53935"}""")
        // Calls the scratch listener with 1f, a card scratched completely.
        ToolViewScratchRedBagBinding.bind(widget.getChildAt(0)).scratch.onScratchListener!!(1f)
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(ScratchRedBagDetailedActivity::class.java.name, intent.component!!.className)
        // saveData writes the viewed flag to the store read below.
        widget.saveData()
        assertTrue(ScratchRedBagViewModel().getRedBagList(widget.context).single().isViewed)
    }

    @Test
    fun theGashaponGivesOneCoverADay() {
        // Four covers, typed k1 to k4, each with its own url and icon.
        val covers = (1..4).joinToString(",") { """{"type":"k$it","url":"$it.png","iconImgUrl":"$it.png"}""" }
        val widget = showWidget({ GashaponMachineView(it) }, """{"themeColor":"#E53935"}""", "[$covers]")
        val button = ToolViewGashaponMachineBinding.bind(widget.getChildAt(0)).btn
        button.performClick()
        // Three seconds of looper time lets the draw finish and start its screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(GashaponMachineEarnActivity::class.java.name, intent.component!!.className)
        button.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // A second draw on the same day starts nothing.
        assertNull(shadowOf(widget.activity).nextStartedActivity)
    }

    @Test
    fun theReadingPuzzleHidesItsCoverAndCutsItIntoPieces() {
        val cover = "file:///android_asset/page/placeholder.png"
        val widget = showWidget({ HappyReadPuzzleView(it) }, """{"themeColor":"#E53935"}""", """[{"url":"$cover"}]""")
        val binding = ToolViewHappyReadPuzzleBinding.bind(widget.getChildAt(0))
        binding.start.performClick()
        // Starting hides the cover with INVISIBLE, so the image keeps its space.
        assertEquals(View.INVISIBLE, binding.img.visibility)
        repeat(100) { if (binding.puzzle.childCount == 0) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(9, (binding.puzzle.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun theDailyLuckyBagGivesACoinForEachOpening() {
        val widget = showWidget({ DailyGoodBagView(it) }, """{"themeColor":"#E53935"}""")
        val binding = ToolViewDailyGoodBagBinding.bind(widget.getChildAt(0))
        binding.buttonImage.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DailyGoodBagDialog
        dialog.binding.btn.performClick()
        // One opening adds one coin to the total.
        assertTrue(binding.totalText.text.endsWith("1"))
        widget.saveData()
        // saveData persists the count, read back as 1.
        assertEquals(1, GoodBagViewModel().getStoredNumber(widget.context))
    }

    @Test
    fun theDailyLuckyBagOpensTenTimesADayAndAgainTheNextDay() {
        val zone = TimeZone.getDefault()
        // Etc/GMT+12 is UTC-12, the earliest local date.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        try {
            val widget = showWidget({ DailyGoodBagView(it) }, """{"themeColor":"#E53935"}""")
            val button = ToolViewDailyGoodBagBinding.bind(widget.getChildAt(0)).buttonImage
            // Eleven presses show only ten dialogs; the eleventh is refused.
            repeat(11) { button.performClick() }
            assertEquals(10, ShadowDialog.getShownDialogs().size)
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati")) // the phone's date moves on a day
            // Kiritimati is UTC+14, 26 hours ahead of UTC-12, so the local date is at least one
            // day later and the bag opens again.
            button.performClick()
            assertEquals(11, ShadowDialog.getShownDialogs().size)
        } finally {
            // Restores the zone so later tests run in the default one.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aCoverOfTheRowOpensOnItsOwnScreen() {
        val widget = showWidget({ HorizontalRedPacketView(it) }, """{"themeColor":"#E53935","title":"Covers"}""",
            """[{"redPacketUrl":"a.png"},{"redPacketUrl":"b.png"}]""")
        layOut(widget.binding.recycler)
        widget.binding.recycler.getChildAt(0).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(HorizontalRedPacketActivity::class.java.name, intent.component!!.className)
        assertEquals("a.png", intent.extras!!.getString(""))
    }

    @Test
    fun aDailyTaskOpensItsDetailAndCountsAsStarted() {
        // The list JSON is empty, yet the task list still has a first row, so these tasks do not
        // come from this JSON.
        val widget = showWidget({ FuMengRedBagView(it) }, """{"themeColor":"#E53935"}""", "[]")
        val list = ToolViewFuMengRedBagBinding.bind(widget.getChildAt(0)).recycler
        layOut(list)
        list.getChildAt(0).requireViewById<View>(com.torrerix.tool.R.id.btn).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(FuMengRedBagTaskDetailedActivity::class.java.name, intent.component!!.className)
        widget.saveData()
        // Opening the task stores a progress of 0.3 for it once saveData runs, matched with zero
        // tolerance.
        assertEquals(0.3f, TaskStorage().loadTaskList(widget.context)[0].progress, 0f)
    }

    @Test
    fun aTakenTaskCoverOpensInThePreviewAndTheTasksOpenOnTheirScreen() {
        val widget = showWidget({ FuJiRedBagView(it) }, """{"themeColor":"#E53935"}""", """[{"url":"a.png"}]""")
        // The taken cover is saved after the widget was built, so onResume is needed to show it.
        RedBagStorage().saveStringList(widget.context, listOf("a.png"))
        widget.onResume()
        val binding = ToolViewFuJiRedBagBinding.bind(widget.getChildAt(0))
        layOut(binding.recycler)
        // With one taken cover, the empty image is hidden.
        assertEquals(View.INVISIBLE, binding.emptyImage.visibility)
        binding.recycler.getChildAt(0).performClick()
        val preview = shadowOf(widget.activity).nextStartedActivity
        assertEquals(RedBagLoadAndPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("a.png", preview.extras!!.getString(""))
        binding.task.performClick()
        assertEquals(FuJiRedBagActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWorkshopOpensACoverShowsTheFirstAppointmentAndAddsOne() {
        val widget = showWidget({ FuYueWorkShopView(it) }, """{"themeColor":"#E53935"}""",
            """[{"type":"","url":"a.png"},{"type":"","url":"b.png"}]""")
        val binding = ToolViewFuYueWorkShopBinding.bind(widget.getChildAt(0))
        // No records are stored yet, so emp is visible.
        assertEquals(View.VISIBLE, binding.emp.visibility)
        binding.img2.performClick()
        val cover = shadowOf(widget.activity).nextStartedActivity
        assertEquals(FuYueWorkShopRedBagDetailedActivity::class.java.name, cover.component!!.className)
        // img2 opens the second cover, b.png.
        assertEquals("b.png", cover.extras!!.getString(""))
        binding.emp.performClick()
        assertEquals(FuYueAddRecordActivity::class.java.name, shadowOf(widget.activity).nextStartedActivity.component!!.className)
        // A record is saved straight to the store; onResume then replaces emp with its title.
        FuYueWorkShopViewModel().saveRecordList(widget.context, listOf(FuYueRecordData("Visit", "2027-01-01")))
        widget.onResume()
        assertEquals(View.INVISIBLE, binding.emp.visibility)
        assertEquals("Visit", binding.recordTitle.text.toString())
    }

    private fun layOut(list: View) {
        // A height spec of 0 is UNSPECIFIED, so at 900 px wide the list lays out every row instead
        // of stopping for lack of room.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 900, list.measuredHeight)
    }

    private companion object {
        /**
         * The coupon style shared by both coupon tests, with every image field present.
         */
        const val COUPON = """{"fiveIv":"","tenIv":"","redPacketIv":"","redPacketDialogUrl":"","urlTop":"","urlBo":""}"""
    }
}
