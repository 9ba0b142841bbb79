package unnamed

import androidx.startup.AppInitializer
import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSourceStartupTest {
    private val app = RuntimeEnvironment.getApplication()

    // At the app's start the manifest's startup provider runs the CSJ and Baidu sources' initializers, each of which
    // registers its network's binding (the SDK source and the network's loader factory); the bindings' names are hidden
    // (empty), so the registry drops them and no network is found under them. Robolectric makes a manifest's provider when it is first
    // resolved (a device makes it as the app starts): the test resolves it by its authority.
    @Test
    fun theInitializersRunAtTheAppsStartAndTheirHiddenNamesAreDropped() {
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(CsjSourceInitializer::class.java))
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(BaiduSourceInitializer::class.java))
        assertNull(AdSourceManager.getConfig(""))
        assertNull(AdapterRegistry.findAdapter(""))
    }
}
