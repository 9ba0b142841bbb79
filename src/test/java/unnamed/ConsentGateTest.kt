package unnamed

import com.talratra.guang.pack.activity.LogoutTipActivity
import com.torrerix.component.activity.ComponentTabActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentGateTest {

    // The launcher runs the SDK's consent gate. Its user config can't be had (the config server's address is hidden),
    // so the gate counts the policy as shown and lets the app go on, out of privacy mode.
    @Test
    fun theLauncherRunsTheConsentGateWhichGoesOnWithoutTheConfigServer() {
        assertTrue(passTheGate())
        assertTrue(PrivacyPolicyManager.getInstance().isPolicyShown)
        assertTrue(AppInfoProvider.isAllowed())
    }

    private fun passTheGate(): Boolean {
        val launcher = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        var goesOn = false
        PrivacyPolicyManager.getInstance().checkAndShowPolicy(launcher, object : LoadStateListener {
            override fun onStateChanged(state: Int) {}
            override fun onLoadStarted() { goesOn = true }
        })
        waitFor { goesOn }
        return goesOn
    }

    // A stats reporter made before the consent gate has passed reads no device parameters; they are read once it passes.
    @Test
    fun theStatsReporterReadsTheDeviceOnlyOnceTheGateHasPassed() {
        PrivacyPolicyManager::class.java.getDeclaredField("policyShown").apply { isAccessible = true }
            .set(PrivacyPolicyManager.getInstance(), false)
        val params = StatsReporter3::class.java.getDeclaredField("commonParams").apply { isAccessible = true }
        assertNull(params.get(StatsReporter3::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()))
        params.set(StatsReporter3.getInstance(), null)
        assertTrue(passTheGate())
        assertNotNull(params.get(StatsReporter3.getInstance()))
    }

    // Once the consent gate has passed, a stat event put into the batched upload waits in the statistics database and
    // goes to the upload at the next commit; taken for that upload, it is not handed on again.
    @Test
    fun aStatEventIsStoredAndHandedToTheUploadOnce() {
        passTheGate()
        val uploads = mutableListOf<JSONObject>()
        val uploader = BatchUploader { synchronized(uploads) { uploads.add(it) } }
        uploader.put("level_done", JSONObject().put("level", 3))
        waitFor { uploader.commit(); Thread.sleep(50); synchronized(uploads) { uploads.isNotEmpty() } }
        uploader.commit()
        Thread.sleep(300)
        assertEquals(1, synchronized(uploads) { uploads.size })
    }

    // A user config that logs the user out makes the startup gate show its logout tip in the app's place.
    @Test
    fun aConfigThatLogsTheUserOutShowsTheLogoutTip() {
        val gate = StartupGate.getInstance()
        gate.onConfigLoaded(ErrorInfo3().apply { status = 200; logoutRequired = true })
        var shown: Boolean? = null
        gate.request(object : StateListener {
            override fun onVisibilityChanged(visible: Boolean) { shown = visible }
            override fun onFinished() {}
        })
        assertEquals(true, shown)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LogoutTipActivity::class.java.name, started.component!!.className)

        gate.onConfigLoaded(ErrorInfo3().apply { status = 200 })
        gate.setNotified(false)
    }
}

/** Runs the main looper until [done] holds or ten seconds have passed: the requests' work goes to their threads and back. */
internal fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
}
