package app.network

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PrefsStore4

@RunWith(RobolectricTestRunner::class)
class IpChangeReceiverTest {

    // The app listens for network changes from its start; a new IP address is kept for the risk service's report.
    @Test
    fun theReceiverTheAppRegistersKeepsANewIpAddress() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<IpChangeReceiver>().single()
        IpChangeReceiver.onIpAddressReceived(app, receiver, "192.0.2.10")
        assertEquals("192.0.2.10", PrefsStore4(app, "SceneAdExt_SP").getString("ext_ip_address"))
    }
}
