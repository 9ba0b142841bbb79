package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeAdTemplateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private fun csjNativeAd(): CsjNativeAd {
        val ads = mutableListOf<TTNativeAd>()
        TTAdSdk.getAdManager().createAdNative(app).loadNativeAd(AdSlot.Builder().setCodeId("945000001").build(),
            object : TTAdNative.NativeAdListener {
                override fun onError(code: Int, message: String) {}
                override fun onNativeAdLoad(loaded: List<TTNativeAd>) { ads += loaded }
            })
        shadowOf(Looper.getMainLooper()).idle()
        return CsjNativeAd(ads.single(), object : NoOpAdListener() {
            override fun onAdExposed() { events += "shown" }
            override fun onAdClosed() { events += "closed" }
        }, null)
    }

    // A CSJ native ad bound into the template the factory makes for style 44 (the style-22 template): the SDK is handed
    // the template's views and shows the ad (the position's listener hears it), the ad's missing picture leaves its
    // view hidden, and a click on the template takes it out of its host and tells the listener the ad closed.
    @Test
    fun aCsjNativeAdBoundIntoItsTemplateShowsAndClosesOnAClick() {
        val ad = csjNativeAd()
        val host = FrameLayout(app)
        val template = AdViewFactory.createTimedLegacy(44, app, host, ad) as NativeAdStyle22View
        host.addView(template.container)
        template.setNativeDate(ad)

        assertTrue(events.contains("shown"))
        assertSame(template, template.bannerContainer.getTag(R.id.tag_native_render))
        assertEquals(View.INVISIBLE, template.iconView.visibility)
        template.clickView.performClick()
        assertEquals(0, host.childCount)
        assertEquals("closed", events.last())
    }

    // An interstitial template (style 6) shows the ad's title, counts its seconds down and then hides the count, and
    // its close button takes it out of its host and tells the listener the ad closed.
    @Test
    fun anInterstitialTemplateCountsDownAndClosesFromItsCloseButton() {
        val ad = csjNativeAd()
        val host = FrameLayout(app)
        val template = AdViewFactory.createTimed(6, app, host, ad) as InteractionAdViewHolder
        host.addView(template.container)
        template.setNativeDate(ad)

        assertTrue(events.contains("shown"))
        assertEquals("945000001", template.titleView.text.toString())
        assertEquals("3", template.countdownView.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, template.countdownView.visibility)
        template.closeButton.performClick()
        assertEquals(0, host.childCount)
        assertEquals("closed", events.last())
    }

    // The factory's branches: an unknown style gets each family's default template, an ad with no picture and no
    // media view the empty-ad template whatever its style, and style 4 the multi-picture template only for two or more.
    @Test
    fun theFactoryFallsBackForUnknownStylesAndEmptyAdsAndCountsPictures() {
        val host = FrameLayout(app)
        assertTrue(AdViewFactory.createTimed(99, app, host, null) is InteractionImageAdView)
        assertTrue(AdViewFactory.createTimedLegacy(99, app, host, null) is NativeAdRenderer2)
        assertTrue(AdViewFactory.createTimed(25, app, host, adWith(emptyList())) is InteractionAdStyle6View)
        assertTrue(AdViewFactory.createTimedLegacy(1, app, host, adWith(emptyList())) is LockerStyleAdView)
        assertTrue(AdViewFactory.createTimedLegacy(4, app, host, adWith(listOf("a", "b"))) is NativeMultiImageAdView)
        assertTrue(AdViewFactory.createTimedLegacy(4, app, host, adWith(listOf("a"))) is NewsSingleImgAdTemplate)
    }

    private fun adWith(pictures: List<String>) = object : NativeAdData<Unit>(Unit, null) {
        override fun getTitle() = ""
        override fun getDescription() = ""
        override fun getIconUrl() = ""
        override fun getImageUrls() = pictures
        override fun getButtonText() = ""
        override fun getSource() = ""
        override fun getAdLabel() = ""
        override fun getAdTagResId() = 0
        override fun isDownloadType() = false
        override fun getMediaExtra() = ""
        override fun getAdView(): View? = null
        override fun bindView(container: ViewGroup, ad: View) {}
        override fun registerClickViews(container: ViewGroup, clickViews: List<View>) {}
        override fun destroy() {}
    }
}
