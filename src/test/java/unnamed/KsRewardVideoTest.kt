package unnamed

import android.app.Activity
import android.os.Looper
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KsRewardVideoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val listener = object : NoOpAdListener() {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(s: String?) { events += "failed" }
        override fun onRewardVerify(adInfo: AdInfo3?) { events += "reward" }
        override fun onAdClosed() { events += "closed" }
    }

    private fun loader(positionId: String, serverBidding: Boolean = false, type: Int = 4) =
        AdLoaderFactory.createLoader(app, KuaishouAdInitializer(), PositionConfigBean.PositionConfigItem().apply {
            adType = type
            adId = positionId
            isBidding = serverBidding
            isServerBidding = serverBidding
        }, listener, AdContainer(), "reward")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A Kuaishou reward video, as the Kuaishou factory makes it for a position's config item (ad type 4), loads from
    // the SDK, plays on a page and tells the position's listener of the reward, then of the close.
    @Test
    fun aKuaishouRewardVideoLoadsPlaysAndPaysItsReward() {
        val ad = loader("7001")
        ad.load()
        idle()
        assertEquals(listOf("loaded"), events)
        ad.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        assertEquals(listOf("loaded", "reward", "closed"), events)
    }

    // A Kuaishou full-screen video (ad type 12) tells the SDK's page dismissal, then its close: the position hears the
    // close once.
    @Test
    fun aKuaishouFullScreenVideoTellsItsCloseOnce() {
        val ad = loader("7001", type = 12)
        ad.load()
        idle()
        ad.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        assertEquals(listOf("loaded", "closed"), events)
    }

    // A server-bidding position asks the backend for Kuaishou's bid first; a bid that can't be had (the backend's
    // address is hidden) fails the load, and so does a position the SDK gives no bid token for.
    @Test
    fun aServerBidThatCantBeHadFailsTheLoad() {
        loader("7001", serverBidding = true).requestBid()
        waitFor { events.isNotEmpty() }
        loader("0", serverBidding = true).requestBid()
        waitFor { events.size > 1 }
        assertEquals(listOf("failed", "failed"), events)
    }

    @After
    fun forgetThePageWatch() = dropThePageWatch()
}
