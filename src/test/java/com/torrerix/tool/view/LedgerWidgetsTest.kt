/*
 * Tests the money and ledger widgets in two ways. Most tests build one widget alone with
 * showWidget and follow the screen one of its buttons starts. onToolPage instead builds the whole
 * tool page in ComponentTabActivity and picks the single widget of the asked type out of its view
 * tree. Screens get their page data as an extra under key, read back with getSerializableExtra.
 * MmkvCache is cleared before the tests whose counts depend on stored books.
 */
package com.torrerix.tool.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.view.showWidget
import com.torrerix.page_step.idle
import com.torrerix.page_step.views
import com.torrerix.tool.R
import com.torrerix.tool.activity.AccountBooksActivity
import com.torrerix.tool.activity.AccountBooksStatisticsActivity
import com.torrerix.tool.activity.GiftMoneyTotalActivity
import com.torrerix.tool.activity.SaveMoneyCanAdultActivity
import com.torrerix.tool.activity.TravelAccountActivity
import com.torrerix.tool.data.AccountBooksAddData
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.data.AccountBooksRecordViewData
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.fragment.AccountBooksReceiveFragment
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The money and ledger widgets of the tool page, each from its data JSON as the page builds it. */
@RunWith(RobolectricTestRunner::class)
class LedgerWidgetsTest {

    /**
     * Read once per test instance and shared by every intent check and store key below.
     */
    private val key = StringCipher.decryptString("")

    /**
     * Clicks the view with the given id inside widget and returns the intent its activity
     * recorded, or null if nothing was started. The cast needs widget to be a JsonBaseView.
     */
    private fun startedBy(widget: View, id: Int): android.content.Intent {
        widget.requireViewById<View>(id).performClick()
        return shadowOf((widget as com.torrerix.component.view.JsonBaseView).activity).nextStartedActivity
    }

    /** The widget [T] of the tool page as the app's start builds it, after the page's other widgets have written the shared key. */
    private inline fun <reified T : View> onToolPage(): T {
        MmkvCache.getInstance(RuntimeEnvironment.getApplication()).clearAll() // the store outlives a test's app
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        // idle lets the page finish posting its widgets before the tree is searched.
        idle()
        // single fails the test if the page holds no widget of type T or more than one.
        return views(host.window.decorView).filterIsInstance<T>().single()
    }

    private fun showsItsButtonAndNoItems(widget: View, button: Int, list: Int, empty: Int) {
        // Requiring isShown and a positive height rules out a button that is attached but hidden
        // by a parent or collapsed.
        assertTrue(widget.requireViewById<View>(button).run { isShown && height > 0 })
        assertEquals(0, widget.requireViewById<RecyclerView>(list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, widget.requireViewById<View>(empty).visibility)
    }

    @Test
    fun giftMoneyBookOnTheToolPageShowsItsTotalsButtonAndNoGifts() {
        showsItsButtonAndNoItems(onToolPage<GiftMoneyView>(), R.id.total, R.id.recycler, R.id.empty)
    }

    @Test
    fun travelExpensesOnTheToolPageShowTheirAddButtonAndNoAccounts() {
        showsItsButtonAndNoItems(onToolPage<TravelAccountView>(), R.id.add_bt, R.id.recycler, R.id.group)
    }

    @Test
    fun giftLedgerOpensItsYearlyStatisticsWithItsLook() {
        // statisticsYearEmptyImgUrl is set only so the test can see it arrive unchanged in the
        // screen's data.
        val widget = showWidget({ AccountBooksView(it) }, """{"themeColor":"#3366FF","statisticsYearEmptyImgUrl":"e.png"}""")
        val started = startedBy(widget, R.id.tvStatistics)
        assertEquals(AccountBooksStatisticsActivity::class.java.name, started.component!!.className)
        assertEquals("e.png", (started.getSerializableExtra(key) as AccountBooksViewData).statisticsYearEmptyImgUrl)
    }

    @Test
    fun giftLedgerV2ListsItsBooksWithTheirGiftCount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MmkvCache.getInstance(activity).clearAll()
        val model = AccountBookNewViewmodel()
        // One book record holding two givers, Li with 200 and Wang with 100.
        val gifts = mutableListOf(AccountBooksItemData(0L, mutableListOf(AccountBooksItemNewData("Li", 200.0), AccountBooksItemNewData("Wang", 100.0))))
        model.newBooks = mutableListOf(AccountBooksNewData("wedding", 0L, AccountBooksAddData("", ""), gifts))
        // Writes the books to the store the fragment loads from, after the store was cleared
        // above.
        model.saveNewBooks(activity)
        val fragment = AccountBooksReceiveFragment().setRecordData(AccountBooksRecordViewData().apply { themeColor = "#3366FF" })
        // commitNow attaches the fragment at once, so its view exists for the checks.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.requireView().requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        // The count is the two givers of the one book.
        assertEquals("2", fragment.requireView().requireViewById<android.widget.TextView>(R.id.number_people).text.toString())
    }

    @Test
    fun giftLedgerV2BookScreenOpenedWithoutABookShowsItsEmptyList() {
        // The page data here is a JSON string under key rather than a serialized object, and no
        // book is passed.
        val started = android.content.Intent(RuntimeEnvironment.getApplication(), AccountBooksActivity::class.java).putExtra(key, """{"themeColor":"#3366FF"}""")
        val screen = Robolectric.buildActivity(AccountBooksActivity::class.java, started).setup().get()
        // With no book, the empty image is visible.
        assertEquals(View.VISIBLE, screen.binding.nullIv.visibility)
    }

    @Test
    fun giftMoneyBookOpensItsYearTotalsWithItsLook() {
        val widget = showWidget({ GiftMoneyView(it) }, """{"themeColor":"#3366FF","docColor":"#FFF3E0","emptyImg":"e.png"}""")
        val started = startedBy(widget, R.id.total)
        assertEquals(GiftMoneyTotalActivity::class.java.name, started.component!!.className)
        assertEquals("e.png", (started.getSerializableExtra(key) as GiftMoneyViewData).emptyImg)
    }

    @Test
    fun redPacketRecordListsTheRecordsKeptUnderItsIdAndTheirTotal() {
        val json = """{"themeColor":"#3366FF","id":"r1"}"""
        val records = listOf(RedPckRecordData("8.88", "2024-2-10", "WeChat"), RedPckRecordData("1.12", "2024-2-11", "Alipay"))
        // The records are written inside the factory, before the view exists, under r1 followed by
        // key, so the widget finds them on its first load.
        val widget = showWidget({ MmkvCache.getInstance(it).putString("r1$key", Gson().toJson(records)); RedPckRecordView(it) }, json)
        assertEquals(2, widget.adapter.itemCount)
        // 8.88 + 1.12 gives a total ending in 10.00.
        assertTrue(widget.binding.totalMoney.text.endsWith("10.00"))
        widget.binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        widget.binding.recycler.layout(0, 0, 800, widget.binding.recycler.measuredHeight)
        // Deletes the first row, the 8.88 record, leaving 1.12 as the total.
        widget.binding.recycler.getChildAt(0).requireViewById<View>(R.id.item_delete).performClick()
        assertTrue(widget.binding.totalMoney.text.endsWith("1.12"))
        // The deletion is written back to the store, which still holds the Alipay record.
        assertTrue(MmkvCache.getInstance(widget.context).getString("r1$key", "")!!.contains("Alipay"))
    }

    @Test
    fun travelExpensesOpenTheAddScreenWithThePageData() {
        val widget = showWidget({ TravelAccountView(it) }, """{"themeColor":"#3366FF"}""")
        val started = startedBy(widget, R.id.add_bt)
        assertEquals(TravelAccountActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(TravelAccountActivity::class.java, started).setup().get()
        // The screen built from the widget's intent alone and its root is attached, so that page
        // data is enough to set it up.
        assertTrue(screen.binding.root.isAttachedToWindow)
    }

    @Test
    fun piggyBankAsksForAnAdultPasswordBeforeItIsSet() {
        val widget = showWidget({ SaveMoneyCanView(it) }, """{"themeColor":"#3366FF","docColor":"#FFF3E0","tag":"coins"}""")
        // The store starts without an adult password, and img2 leads to the adult screen.
        val started = startedBy(widget, R.id.img2)
        assertEquals(SaveMoneyCanAdultActivity::class.java.name, started.component!!.className)
        assertEquals("coins", (started.getSerializableExtra(key) as SaveMoneyCanViewData).tag)
        val adult = Robolectric.buildActivity(SaveMoneyCanAdultActivity::class.java, started).setup().get()
        adult.binding.passWord.performClick()
        // With no password set yet, pressing passWord opens the dialog that sets a first password.
        assertTrue(ShadowDialog.getLatestDialog() is com.torrerix.tool.dialog.AdultFirstAndChangePassDialog)
    }
}
