package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityAdLayoutManagerTest {

    // A reward video names the pages it opens (setFilters); the SDK's start registers the manager, so such a page is
    // marked when made and its content wrapped in the ad frame when started. A second layout of the same size makes
    // the layout stable; the reward's end finds the page marked once (removeFilters), and the page's end clears the wrap.
    @Test
    fun aFilteredPageIsMarkedAndWrappedAndItsLayoutTurnsStable() {
        val manager = ActivityAdLayoutManager.getInstance()
        manager.setFilters("reward-1", arrayListOf("app.Activity"))
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val decor = controller.get().window.decorView as ViewGroup
        val frame = decor.getChildAt(0) as ProxyAdFrameLayout

        assertFalse(manager.isLayoutStable)
        frame.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isLayoutStable)
        assertTrue(manager.removeFilters("reward-1"))
        assertFalse(manager.removeFilters("reward-1"))

        controller.destroy()
        assertFalse(manager.isLayoutStable)
    }
}
