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
}
