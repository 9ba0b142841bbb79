package com.ju.lang.page.payment

import android.os.Looper
import android.view.View
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlActivityZeroPurchaseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentFunnelTest {

    @Before
    fun noFunnelPageOpen() {
        TorreRixPaymentDataManager.DESTROY = true
        TorreRixPaymentDataManager.SPEND_DESTROY = true
    }

    // No splash ad loads (their positions have no config): each page goes on from its splash ads to its dialogs' area
    // (where a hidden colour, or the zero purchase's hidden clock format, stops the first dialog).
    @Test
    fun pagesGoFromTheirSplashAdsToTheirDialogs() {
        for (page in listOf(TorreRixWxPacketActivity::class.java, TorreRixZeroPurchaseActivity::class.java)) {
            val controller = Robolectric.buildActivity(page).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fl_fragment).visibility)
            assertEquals(View.GONE, activity.requireViewById<View>(R.id.fl_ad_container_again).visibility)
            assertFalse(activity.isFinishing)
            controller.destroy()
        }
    }

    // A funnel page opens only while no other is open; closing it lets the next one open.
    @Test
    fun aSecondFunnelPageClosesAtOnce() {
        val first = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup()
        assertTrue(Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get().isFinishing)
        first.destroy()
        assertFalse(Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get().isFinishing)
    }

    // A page over the funnel's base finds its splash containers in its layout and goes on from its splash ads to its content.
    @Test
    fun aBasePageGoesFromItsSplashAdsToItsContent() {
        val controller = Robolectric.buildActivity(BasePage::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, controller.get().requireViewById<View>(R.id.fl_bg).visibility)
        assertEquals(View.VISIBLE, controller.get().requireViewById<View>(R.id.fl_fragment).visibility)
        controller.destroy()
    }

    class BasePage : BaseActivity<JlActivityZeroPurchaseBinding>() {
        override fun inflateBinding() = JlActivityZeroPurchaseBinding.inflate(layoutInflater)
        override fun initViews() {}
        override fun initListeners() {}
        override fun onAdsFinished() {}
        override fun createAd() = TorreRixPaymentAdHelper.getAdByFromType()
        override fun runOnMainThread(callback: () -> Unit) {}
        override fun runDelayed(callback: () -> Unit) {}
        override fun runOnIdle(callback: () -> Unit) {}
    }
}
