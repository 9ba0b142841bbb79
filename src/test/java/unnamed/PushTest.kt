package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.PushClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    // The test host is no vivo phone, so the push module started no vendor client: vivo's initializer runs as on one
    @Test
    fun onAVivoPhoneThePushModuleHandsTheAppTheRegistrationIdOfVivosPushClient() {
        var registered = ""
        GamePushSdk.init(app, false, true) { _, regId -> registered = regId }
        PushInitializer2().init()
        assertTrue(registered.isNotEmpty())
        assertEquals(PushClient.getInstance(app).getRegId(), registered)
    }
}
