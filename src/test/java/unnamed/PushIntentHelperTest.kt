/*
 * Runs PushIntentHelper.handleMessage against an AppBootstrap config whose launch activity is
 * Activity and whose channel is "store". A JSON message starts the launch activity and rewrites
 * the channel. Text that is not JSON starts nothing and leaves the channel as it was.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The message's field names are hidden (StringCipher gives ""): its head is the object under "", and each
// field of the head reads the one value under "".
@RunWith(RobolectricTestRunner::class)
class PushIntentHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test calls this first, so the config always starts with channel "store", which the
     * second test checks survives.
     */
    private fun initWithLaunchActivity() =
        AppBootstrap.init(app, AdConfig6.builder().launchActivity(Activity::class.java).channel("store").build())

    @Test
    fun aMessageAskingToOpenTheAppStartsTheLaunchActivityUnderItsChannelCode() {
        initWithLaunchActivity()
        PushIntentHelper.handleMessage(app, """{"": {"": true}}""")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component!!.className)
        // The start comes from the application context rather than an activity, and Android needs
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Every head field reads the same value, so the channel field also picks up true, and its
        // text form replaces "store".
        assertEquals("true", AppBootstrap.getConfig().channel)
    }

    @Test
    fun aMessageThatIsNoJsonOpensNothingAndKeepsTheChannel() {
        initWithLaunchActivity()
        PushIntentHelper.handleMessage(app, "?channel=store")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("store", AppBootstrap.getConfig().channel)
    }
}
