package com.talratra.guang.adsource.csjsource

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CSJContainerActivityTest {
    // A splash ad opens the host and gets its container; finishing the container closes the host and says so. The
    // key, the dimming and the close switch go under one hidden extra key, so the host reads back the empty key.
    @Test
    fun anOpenedContainerHandsOverItsViewAndTellsWhenItIsFinished() {
        val app = RuntimeEnvironment.getApplication()
        var container: FrameLayout? = null
        val destroyed = mutableListOf<String>()
        CSJContainerActivity.openContainerWithDestroy(app, "", { container = it }, { destroyed += it })
        val host = Robolectric.buildActivity(CSJContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertNotNull(container)
        assertEquals(1, CSJContainerActivity.countLiveActivities())
        CSJContainerActivity.finishContainer("")
        assertTrue(host.get().isFinishing)
        host.destroy()
        assertEquals(listOf(""), destroyed)
        assertEquals(0, CSJContainerActivity.countLiveActivities())
    }
}
