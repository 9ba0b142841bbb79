package unnamed

import android.app.Activity
import android.os.Looper
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CsjRewardVideoAdTest {
    private val app = RuntimeEnvironment.getApplication()

    // A CSJ reward video (the factory's reward video loader) loads through the SDK's stand-in; shown, it plays
    // through: shown, completed, rewarded and closed once (the SDK's close is the page's dismissal, then the ad's close).
    @Test
    fun aCsjRewardVideoLoadsShowsPaysItsRewardAndClosesOnce() {
        AdSourceConfigManager.init()
        val item = PositionConfigBean.PositionConfigItem()
        item.adId = "945000001"
        val events = mutableListOf<String>()
        val listener = object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdExposed() { events += "shown" }
            override fun onVideoPlayEnd() { events += "completed" }
            override fun onRewardVerify(adInfo: AdInfo3?) { events += "reward" }
            override fun onAdDismissed() { events += "dismissed" }
            override fun onAdClosed() { events += "closed" }
        }
        val loader = RewardVideoAd2(app, TtAdSdkInitializer(), item, listener, AdContainer(), "")
        loader.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)

        loader.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded", "shown", "completed", "reward", "dismissed", "closed"), events)
    }
}
