package com.ju.lang.web.page

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import com.ju.lang.web.page.viewmodel.TorreRixPacketBaseViewModel
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel
import com.torrerix.page_step.idle
import com.torrerix.page_step.openStepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PacketPageTest {

    // The step tab links to the packet page: the user's points in yuan (none: the server's answer can't be had), the
    // lucky draw and the rules open as dialogs.
    @Test
    fun packetPageFromTheStepTabShowsThePointsAndOpensTheDrawAndTheRules() {
        val page = openStepLink(TorreRixPacketFragment::class.java).requireView()
        assertEquals("0.00", page.requireViewById<TextView>(R.id.tv_money).text.toString())

        page.requireViewById<View>(R.id.tv_luck_draw).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is TorreRixPacketLuckDrawDialog)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_close).performClick()
        page.requireViewById<View>(R.id.tv_rule).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is TorreRixPacketTxRuleDialog)
    }

    // With no start data (the server's answer can't be had) the draw's and quick earning's videos have no ad to play:
    // their loading (here one put in place: its colours are hidden strings, so it can't show) closes and they are told so.
    @Test
    fun videosWithoutStartDataCloseTheirLoadingAndAnswer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = TorreRixPacketBaseViewModel::class.java.getDeclaredField("loadingDialog").apply { isAccessible = true }
        val draw = TorreRixPacketLuckDrawViewModel().also { loading.set(it, TorreRixPacketLoadingDialog(activity)) }
        val earn = TorreRixPacketViewModel().also { loading.set(it, TorreRixPacketLoadingDialog(activity)) }
        val answers = mutableListOf<Any?>()
        draw.playLuckCompAd(activity) { ad, isSuccess -> answers.addAll(listOf(ad, isSuccess)) }
        earn.playQuickCompAd(activity, false) { ad -> answers.add(ad) }
        idle()
        assertEquals(listOf(null, false, null), answers)
        assertNull(loading.get(draw))
        assertNull(loading.get(earn))
    }

    // No splash ad loads (their positions are hidden and have no config): once the high-price ads are "ready" (at
    // once, a second after the start) the page leaves its splash ads for its opening animation, whose end (told once,
    // though its handler's cancel tells it again) adds the page's content.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the activity's window is shown, as on a phone, and Lottie plays in it
    fun packetActivityGoesFromItsSplashAdsThroughItsOpeningAnimationToItsPage() {
        val activity = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        repeat(750) {
            if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                assertTrue(activity.supportFragmentManager.fragments.single() is TorreRixPacketFragment)
                for (gone in listOf(R.id.fl_ad_container, R.id.fl_ad_container_again, R.id.ani_open)) {
                    assertEquals(View.GONE, activity.requireViewById<View>(gone).visibility)
                }
                return
            }
            Thread.sleep(20)
            idle()
        }
        error("the opening animation never ended")
    }
}
