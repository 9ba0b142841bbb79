package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adsource.csjsource.CSJContainerActivity
import com.talratra.guang.adsource.csjsource.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CsjSplashAdTest {
    private val app = RuntimeEnvironment.getApplication()

    // A CSJ splash ad (the factory's type 32) loads through the SDK's stand-in, then opens the CSJ container screen
    // and shows in it: the container gets the ad's view, the position's listener hears it loaded, shown and closed,
    // and the ad's close finishes the container. The position's key is hidden (empty), the container's too. The
    // source-id configs are loaded first, as the ad config's start does before any loader is made.
    @Test
    fun aCsjSplashAdLoadsAndShowsInItsContainer() {
        AdSourceConfigManager.init()
        val item = PositionConfigBean.PositionConfigItem()
        item.adId = "887000001"
        item.adType = 32
        item.isUseIcon = true
        val events = mutableListOf<String>()
        val listener = object : NoOpAdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdExposed() { events += "shown" }
            override fun onAdClosed() { events += "closed" }
        }
        val splash = BaseSplashAd(app, TtAdSdkInitializer(), item, listener, AdContainer(), "")
        splash.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)

        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        splash.show(page, 0)
        val container = Robolectric.buildActivity(CSJContainerActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val frame = container.findViewById<FrameLayout>(R.id.ad_container)!!
        assertEquals(1, frame.childCount)
        assertTrue(events.containsAll(listOf("shown", "closed")))
        assertTrue(container.isFinishing)
    }
}
