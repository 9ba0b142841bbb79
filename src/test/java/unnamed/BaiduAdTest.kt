package unnamed

import android.os.Looper
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.talratra.guang.R
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import android.app.Activity
import com.talratra.guang.adcore.ad.loader.AdLoader
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BaiduAdTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A Baidu native ad bound into the style-22 template: the SDK is handed the template's views and tells the ad
    // shown, the action reads the ad's kind (a plain ad's, not a download's), and a click on a registered view is the
    // ad's click.
    @Test
    fun aBaiduNativeAdBoundIntoItsTemplateShowsAndTellsItsClick() {
        val ads = mutableListOf<NativeResponse>()
        BaiduNativeManager(app, "7000001").loadFeedAd(RequestParameters.Builder().build(), object : BaiduNativeManager.FeedAdListener {
            override fun onNativeLoad(loaded: List<NativeResponse>) { ads += loaded }
            override fun onNativeFail(code: Int, message: String?, response: NativeResponse?) {}
            override fun onNoAd(code: Int, message: String?, response: NativeResponse?) {}
            override fun onVideoDownloadSuccess() {}
            override fun onVideoDownloadFailed() {}
            override fun onLpClosed() {}
        })
        idle()
        val events = mutableListOf<String>()
        val ad = BaiduNativeAd2(app, ads.single(), object : NoOpAdListener() {
            override fun onAdExposed() { events += "shown" }
            override fun onAdClicked() { events += "clicked" }
        })

        val host = FrameLayout(app)
        val template = NativeAdStyle22View(app, host)
        host.addView(template.container)
        template.setNativeDate(ad)

        assertEquals("shown", events.last())
        assertEquals(app.getString(R.string.baidu_ad_btn_ad_detail), ad.buttonText)
        template.iconView.performClick()
        assertTrue(events.contains("clicked"))
    }

    // The loaders read the Baidu app id from the ad sources' configs, which the SDKs' start sets up.
    private fun item(adId: String?) = PositionConfigBean.PositionConfigItem().apply { this.adId = adId }
        .also { AdSourceConfigManager.init() }

    // A Baidu reward video for a position's ad id: the SDK's stand-in loads it and the loader tells its listener;
    // shown, it plays through: shown, completed, rewarded and closed once, in that order.
    @Test
    fun aBaiduRewardVideoLoadsShowsAndPaysItsReward() {
        val events = mutableListOf<String>()
        val loader = RewardVideoAdWrapper(app, null, item("7000002"), object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdFailed(s: String?) { events += "failed" }
            override fun onAdExposed() { events += "shown" }
            override fun onCompletion() { events += "completed" }
            override fun onReward() { events += "reward" }
            override fun onAdClosed() { events += "closed" }
        }, AdContainer(), "reward")
        loader.load()
        idle()
        assertEquals(listOf("loaded"), events)
        loader.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        assertEquals(listOf("loaded", "shown", "completed", "reward", "closed"), events)
    }

    // An interstitial whose position has no id gets the SDK's "no ad": the loader tells the position's listener the
    // failure with the SDK's code.
    @Test
    fun aBaiduInterstitialWithoutAnAdTellsTheFailureWithItsCode() {
        val errors = mutableListOf<LabeledValue>()
        val loader = ExpressInterstitialAdapter(app, null, item(null), object : NoOpAdListener() {
            override fun onError(error: LabeledValue) { errors += error }
        }, AdContainer(), "")
        loader.load()
        idle()
        assertEquals(3040, errors.single().value)
    }

    // The Baidu source as the factory takes it (its name, hidden in the app, is the factory's own), and a loader made as
    // the engine asks the source's registered target (BaiduSourceTarget, over AdLoaderFactory3).
    private val baidu = object : BaiduAdInitializer() { override fun getSdkName() = StringCipher.decryptString("JQ8OJQQ=") }

    private fun baiduLoader(adType: Int, listener: AdListener3, container: AdContainer): AdLoader =
        BaiduSourceTarget().createLoader(app, baidu, item("7000003").apply { this.adType = adType }, listener, container, "feed")

    // A Baidu feed of the factory's type 5: loaded from the SDK's stand-in, then shown, its native ad tells the
    // position's listener (through the loader's listener group) shown and clicked as it is bound into its template
    // (shown twice, as the native ads register their view twice: see README).
    @Test
    fun aBaiduFeedMadeByItsFactoryLoadsAndItsAdTellsShownAndClicked() {
        val events = mutableListOf<String>()
        val host = FrameLayout(app)
        val loader = baiduLoader(5, object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdExposed() { events += "shown" }
            override fun onAdClicked() { events += "clicked" }
        }, AdContainer().apply { setView(host) })
        assertTrue(loader is FeedAdLoader)
        loader.load()
        idle()
        assertEquals(listOf("loaded"), events)
        loader.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        val template = NativeAdStyle22View(app, host)
        host.addView(template.container)
        template.setNativeDate(loader.adWrapper)
        template.iconView.performClick()
        assertEquals(listOf("loaded", "shown", "clicked"), events.distinct())
    }

    // A Baidu express feed (type 9): rendered, it is loaded; shown, its view goes into the position's container and
    // the SDK tells it exposed.
    @Test
    fun aBaiduExpressFeedShowsItsViewInThePositionsContainer() {
        val events = mutableListOf<String>()
        val host = FrameLayout(app)
        val loader = baiduLoader(9, object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdExposed() { events += "shown" }
        }, AdContainer().apply { setView(host) })
        loader.load()
        idle()
        loader.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(listOf("loaded", "shown"), events)
        assertEquals(1, host.childCount)
    }
}
