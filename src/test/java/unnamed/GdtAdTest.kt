package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerView
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GdtAdTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The loaders read the bid mode from the ad sources' configs, which the SDKs' start sets up.
    private fun item(adId: String?) = PositionConfigBean.PositionConfigItem().apply { this.adId = adId }
        .also { AdSourceConfigManager.init() }

    private fun listener(events: MutableList<String>) = object : NoOpAdListener() {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(s: String?) { events += "failed" }
        override fun onAdExposed() { events += "shown" }
        override fun onAdClosed() { events += "closed" }
        override fun onAdClicked() { events += "clicked" }
        override fun onVideoPlayEnd() { events += "completed" }
        override fun onRewardVerify(info: AdInfo3?) { events += "reward" }
    }

    // Loads through the loader base (the engine's call), checks that only the load was told, then shows on the page.
    private fun loadAndShow(loader: com.talratra.guang.adcore.ad.loader.AdLoader, events: List<String>) {
        loader.load()
        idle()
        assertEquals(listOf("loaded"), events)
        loader.show(activity, 0)
        idle()
    }

    // A GDT interstitial for a position's ad id: the loader (over its bidding base RewardVideoAdapter) asks the SDK's
    // stand-in, tells its listener the ad loaded, and shown, the ad tells shown and closed; one without an id fails.
    @Test
    fun aGdtInterstitialLoadsAndShowsOrTellsItsFailure() {
        val events = mutableListOf<String>()
        loadAndShow(GdtInterstitialAd(activity, GdtSdkInitializer(), item("8000001"), listener(events), AdContainer(), "interstitial"), events)
        assertEquals(listOf("loaded", "shown", "closed"), events)

        val failures = mutableListOf<String>()
        GdtInterstitialAd(activity, GdtSdkInitializer(), item(null), listener(failures), AdContainer(), "interstitial").load()
        idle()
        assertEquals(listOf("failed"), failures)
    }

    // A GDT banner shows in the position's container; taken out of it, the loader is destroyed (ViewRemoveHelper).
    @Test
    fun aGdtBannerShowsInItsContainerAndGoesWithIt() {
        val events = mutableListOf<String>()
        val frame = FrameLayout(activity)
        val loader = GdtBannerAd(activity, GdtSdkInitializer(), item("8000003"), listener(events), AdContainer().apply { setView(frame) }, "banner")
        loader.load()
        idle()
        loader.show(activity, 0)
        assertEquals(listOf("loaded", "shown"), events)
        val banner = frame.getChildAt(0)
        assertTrue(banner is UnifiedBannerView)
        frame.removeView(banner)
        assertTrue(loader.isDisposed)
    }

    // A GDT native ad shows in the position's container through the listener group; a click there is the ad's click.
    @Test
    fun aGdtNativeAdShowsInItsContainerAndTellsItsClick() {
        val events = mutableListOf<String>()
        val frame = FrameLayout(activity)
        val loader = NativeUnifiedAdAdapter(activity, GdtSdkInitializer(), item("8000004"), listener(events), AdContainer().apply { setView(frame) }, "feed")
        loader.load()
        idle()
        loader.show(activity, 0)
        frame.performClick()
        assertEquals(listOf("loaded", "clicked"), events)
    }

    // A GDT reward video: loaded, then shown on the page, it plays through and pays its reward: shown, completed,
    // rewarded and closed, in that order.
    @Test
    fun aGdtRewardVideoLoadsShowsAndPaysItsReward() {
        val events = mutableListOf<String>()
        loadAndShow(RewardVideoAdSource(activity, GdtSdkInitializer(), item("8000005"), listener(events), AdContainer(), "reward"), events)
        assertEquals(listOf("loaded", "shown", "completed", "reward", "closed"), events)
    }
}
