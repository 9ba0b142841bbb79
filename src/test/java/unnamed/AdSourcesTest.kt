package unnamed

import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    // The CSJ source starts its SDK with the app key of the SDK config and tells the caller; with no key it can't.
    // The source-id configs that may override the key are loaded first, as the ad config's start does.
    @Test
    fun theCsjSourceStartsItsSdkWithTheConfigsAppKeyAndFailsWithoutOne() {
        AdSourceConfigManager.init()
        val results = mutableListOf<Boolean>()
        val withoutKey = TtAdSdkInitializer()
        withoutKey.initWithCallback(app, AdConfig6.builder().build()) { success, _ -> results += success }
        assertFalse(withoutKey.isInitialized)
        val source = TtAdSdkInitializer()
        source.initWithCallback(app, AdConfig6.builder().appKey("5001121").build()) { success, _ -> results += success }
        assertEquals(listOf(false, true), results)
        assertTrue(source.isInitialized)
        assertTrue(TTAdSdk.isSdkReady())
    }
}
