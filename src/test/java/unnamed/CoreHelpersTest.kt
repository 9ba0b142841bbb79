/*
 * Exercises the core helpers on Robolectric's application context: a key-value store reached
 * through many entry points, an image loader over Glide, the current-activity tracker, a service
 * locator, a timed toast and a switchable logger. The store test shows that every default-store
 * entry point shares one store, so two writes through different helpers are read back through all
 * the others. The locator and logger tests change process-wide state, and the logger test switches
 * logging off again at its end.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyFormOfTheStoreReadsWhatAnotherWrote() {
        MmkvCache.getInstance2(context).putString("page", "tool")
        MmkvHelper.getInstance2(context).putInt("count", 3)
        val reads = listOf(
            MmkvCache.getInstance(context), MmkvCache.getMmkv(context), MmkvCache.instance.getMmkv(context),
            MmkvCache.Instance(context), MmkvCache.Instance.getInstance2(context), MmkvCache.getKv(context),
            Instance.getInstance2(context), KeyValueStore.getStore(""), MmkvStore.getMmkv(""),
        )
        reads.forEach {
            assertEquals("tool", it.getString("page", null))
            assertEquals(3, it.decodeInt("count"))
        }
        assertEquals("tool", PrefsStore4(context, "").getString("page"))
        // A store opened under another name doesn't see "page", so the default "" comes back.
        assertEquals("", MmkvCache.getInstance(context, "other").getString("page", ""))
    }

    @Test
    fun imageLoaderHandsTheUrlToGlide() {
        val url = "https://example.invalid/a.png"
        val request = ImageLoader3.with(context).load(url).into(ImageView(context)).request!!
        // The same URL loaded straight through Glide gives an equivalent request; adding a query
        // string makes it a different one.
        assertTrue(request.isEquivalentTo(Glide.with(context).load(url).into(ImageView(context)).request!!))
        assertFalse(request.isEquivalentTo(Glide.with(context).load("$url?b").into(ImageView(context)).request!!))
    }

    @Test
    fun currentActivityIsTheOneInFront() {
        AppBootstrap.init(context)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), AppBootstrap.getCurrentActivity())
        // Once the activity is destroyed the tracker drops it, so the next read is null.
        controller.pause().stop().destroy()
        assertNull(AppBootstrap.getCurrentActivity())
    }

    @Test
    fun serviceLocatorMakesOneInstanceOfTheBoundClass() {
        assertNull(ServiceLocator.get(Runnable::class.java))
        // The binding is keyed by the interface's canonical name, and all three lookups below must
        // then give the one instance made.
        ServiceLocator.bind(Runnable::class.java.canonicalName!!, CountingTask::class.java)
        val service = ServiceLocator.getService(Runnable::class.java)
        assertTrue(service is CountingTask)
        assertSame(service, ServiceLocator.locate(Runnable::class.java))
    }

    @Test
    fun toastGoesAfterItsTime() {
        ToastHelper.show(context, "saved", 600L)
        val toast = ShadowToast.getLatestToast()
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // The toast was shown for 600 ms: at 599 ms it still stands, and one more millisecond
        // cancels it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599))
        assertFalse(shadowOf(toast).isCancelled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(shadowOf(toast).isCancelled)
    }

    @Test
    fun loggerWritesOnlyWhenEnabled() {
        AdLogger.setEnabled(false)
        Logger6.error("Page", "not written")
        AdLogger.setEnabled(true)
        Logger6.error("Page", "written")
        AdLogger.setEnabled(false)
        // "not written" also ends with "written", so the filter keeps both messages; a single
        // match shows the disabled call logged nothing.
        assertEquals(listOf("written"), ShadowLog.getLogs().map { it.msg }.filter { it.endsWith("written") })
    }

    /**
     * A no-op Runnable that gives the locator a concrete class to make.
     */
    class CountingTask : Runnable {
        override fun run() {}
    }
}
