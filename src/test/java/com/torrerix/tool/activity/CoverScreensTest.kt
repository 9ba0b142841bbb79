/*
 * Exercises the tool module's cover-mall, lucky-draw and image-select screens and dialogs under
 * Robolectric, and each test builds its own host activity or screen. Flows are followed by
 * clicking bound views, taking the latest ShadowDialog or the next started intent, then building
 * the started activity from that intent. Coin balances and won covers live in the MmkvCache store,
 * so tests that count them clear it or set the amount first. The private Listener counts the
 * purchases a CoverMallDialog confirms.
 */
package com.torrerix.tool.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CoverMallViewPagerAdapter
import com.torrerix.tool.adapter.LuckyDrawCenterAdapter
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.dialog.CoverMallBuyDialog
import com.torrerix.tool.dialog.CoverMallDialog
import com.torrerix.tool.dialog.CoverMallRedBagDialog
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.ImgSelectAddDialog
import com.torrerix.tool.data.ImgSelectViewData
import com.torrerix.tool.data.LuckyDrawImgData
import com.torrerix.tool.data.LuckyDrawViewData
import unnamed.StringCipher
import com.torrerix.tool.viewmodel.GoodBagViewModel
import com.torrerix.tool.viewmodel.LuckyDrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MmkvCache

@RunWith(RobolectricTestRunner::class)
class CoverScreensTest {

    @Test
    fun theSurpriseCardScreenClosesFromItsBackButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseCardBannerActivity::class.java)
        // use closes the controller when the block ends, so the activity is torn down after the
        // check.
        Robolectric.buildActivity(SurpriseCardBannerActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<View>(R.id.back)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aMallCoverOpensItsScreenWhoseRedPacketOpensTheCoverScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With state 1, a click on the dialog's view starts CoverMallActivity, unlike state 2
        // below, whose save button leads to the buy dialog.
        val cover = CoverMallData(coverName = "cover", gradeCode = 1, imgUrl = "page/placeholder.png", state = 1)
        CoverMallDialog(host, cover, Listener()).apply { show() }.getBinding().view.performClick()
        val mall = shadowOf(host).nextStartedActivity
        assertEquals(CoverMallActivity::class.java.name, mall.component!!.className)
        val screen = Robolectric.buildActivity(CoverMallActivity::class.java, mall).setup().get()
        screen.findViewById<View>(R.id.top)!!.performClick()
        (ShadowDialog.getLatestDialog() as CoverMallRedBagDialog).getBinding().doc.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CoverMallActivity2::class.java.name, opened.component!!.className)
        // Building the last screen checks only that it sets up from the started intent without
        // throwing.
        Robolectric.buildActivity(CoverMallActivity2::class.java, opened).setup()
    }

    @Test
    fun aCoverIsBoughtForSixCoinsOnlyWhenTheyAreThere() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Listener()
        val bag = GoodBagViewModel()
        // Each round sets the balance and then tries to buy. Only the last round is checked: 5
        // coins stay 5, and confirmed counts the one purchase from the 10-coin round.
        for (coins in listOf(10, 5)) {
            bag.setStoredNumber(host, coins)
            CoverMallDialog(host, CoverMallData(state = 2), listener).apply { show() }.getBinding().save.performClick()
            (ShadowDialog.getLatestDialog() as CoverMallBuyDialog).getBinding().yesButton.performClick()
        }
        assertEquals(5, bag.getStoredNumber(host))
        assertEquals(1, listener.confirmed)
    }

    @Test
    fun aPageOfTheMallListsTheCoversTheViewModelGivesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Cleared so the pages come only from the view model's defaults, not an earlier test's
        // store.
        MmkvCache.getInstance(host).clearAll()
        val pages = GoodBagViewModel().loadCoverMallPages(host, 1)
        val pager = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(FrameLayout(host).apply { addView(pager, 1080, 1920) })
        pager.adapter = CoverMallViewPagerAdapter {}.apply { setList(pages) }
        // The recycler gets a real size and is laid out by hand so the adapter binds its first
        // page, whose inner recycler must hold that page's coverMallData count.
        pager.measure(1080, 1920)
        pager.layout(0, 0, 1080, 1920)
        val covers = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recycler)!!.adapter!!
        assertEquals(pages[0].coverMallData.size, covers.itemCount)
    }

    @Test
    fun theLuckyDrawCentreOffersItsPrizesAndOpensTheCoversHeld() {
        val app = RuntimeEnvironment.getApplication()
        MmkvCache.getInstance(app).clearAll()
        val viewData = LuckyDrawViewData().apply { themeColor = "#E53935" }
        val intent = Intent(app, LuckyDrawCenterActivity::class.java).putExtra(StringCipher.decryptString(""), viewData)
        // made, not shown: the grid's buttons take a hidden colour as they lay out (README)
        val centre = Robolectric.buildActivity(LuckyDrawCenterActivity::class.java, intent).create().get()
        assertEquals(3 + 8 + 10 + 6, centre.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        centre.findViewById<View>(R.id.personal)!!.performClick()
        val held = Robolectric.buildActivity(LuckyDrawPersonActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        // The store was cleared, so nothing is held: the personal screen's list is empty and its
        // emp view shows.
        assertEquals(0, held.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, held.findViewById<View>(R.id.emp)!!.visibility)
    }

    @Test
    fun theThirdRewardWinsThreeDifferentCoversOfTheMiddle() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LuckyDrawCenterActivity::class.java).putExtra(StringCipher.decryptString(""), LuckyDrawViewData().apply { themeColor = "#E53935" })
        repeat(40) { // the covers are picked at random: each round redeems the reward anew
            MmkvCache.getInstance(app).clearAll()
            // The balance is reset to 120 each round so the redeem below can be paid from a known
            // amount.
            LuckyDrawViewModel().setAmount(app, 120)
            val centre = Robolectric.buildActivity(LuckyDrawCenterActivity::class.java, intent).create().get()
            val grid = centre.findViewById<RecyclerView>(R.id.recycler)!!.adapter as LuckyDrawCenterAdapter
            // The click goes straight to the adapter's child-click listener with a bare view
            // carrying the btn id, at position 2, the third reward; confirming with tvSure then
            // completes the redeem.
            grid.getOnItemChildClickListener()!!.onItemChildClick(grid, View(centre).apply { id = R.id.btn }, 2)
            (ShadowDialog.getLatestDialog() as DeleteDialog).getBinding().tvSure.performClick()
            // itemList is private and read by reflection; exactly three entries in state 2 mean
            // three different covers were won, and 40 rounds make a repeated pick likely to show
            // up as fewer than three.
            val covers = LuckyDrawCenterActivity::class.java.getDeclaredField("itemList").apply { isAccessible = true }.get(centre) as List<*>
            assertEquals(3, covers.count { (it as LuckyDrawImgData).state == 2 })
        }
    }

    @Test
    fun theImageSelectsAddDialogHandsOnATypedNameAndRefusesABlankOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val names = mutableListOf<String>()
        val dialog = ImgSelectAddDialog(host, ImgSelectViewData().apply { themeColor = "#E53935" }) { names.add(it) }
        dialog.show()
        // The first click, on an empty input, must pass nothing on; the padded entry is trimmed,
        // so the list holds just "cover".
        dialog.getBinding().yesButton.performClick()
        dialog.getBinding().genderInput.setText("  cover  ")
        dialog.getBinding().yesButton.performClick()
        assertEquals(listOf("cover"), names)
    }

    /**
     * Counts onConfirm calls so the buy test can check that exactly one purchase went through;
     * cancels are ignored.
     */
    private class Listener : CoverMallDialog.ClickListener {
        var confirmed = 0
        override fun onConfirm() { confirmed++ }
        override fun onCancel() {}
    }
}
