package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.talratra.guang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTemplateTest {
    private val app = RuntimeEnvironment.getApplication()

    // A CSJ native ad bound into the style-22 template: the SDK is handed the template's views and shows the ad (the
    // position's listener hears it), the ad's missing picture leaves its view hidden, and a click on the template
    // takes it out of its host and tells the listener the ad closed.
    @Test
    fun aCsjNativeAdBoundIntoItsTemplateShowsAndClosesOnAClick() {
        val ads = mutableListOf<TTNativeAd>()
        TTAdSdk.getAdManager().createAdNative(app).loadNativeAd(AdSlot.Builder().setCodeId("945000001").build(),
            object : TTAdNative.NativeAdListener {
                override fun onError(code: Int, message: String) {}
                override fun onNativeAdLoad(loaded: List<TTNativeAd>) { ads += loaded }
            })
        shadowOf(Looper.getMainLooper()).idle()
        val events = mutableListOf<String>()
        val ad = CsjNativeAd(ads.single(), object : NoOpAdListener() {
            override fun onAdExposed() { events += "shown" }
            override fun onAdClosed() { events += "closed" }
        }, null)

        val host = FrameLayout(app)
        val template = NativeAdStyle22View(app, host)
        host.addView(template.container)
        template.setNativeDate(ad)

        assertTrue(events.contains("shown"))
        assertSame(template, template.bannerContainer.getTag(R.id.tag_native_render))
        assertEquals(View.INVISIBLE, template.iconView.visibility)
        template.clickView.performClick()
        assertEquals(0, host.childCount)
        assertEquals("closed", events.last())
    }
}
