package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PermissionTipTest {

    // The permissions it asks for are hidden, so none is in the manifest and the system refuses them at once: the
    // request tells its caller it was denied, and the tip screen it would show while the system asks stays away.
    @Test
    fun aRefusedPermissionIsToldToTheCallerWithoutTheTipScreen() {
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        var denied = false
        PermissionHelper.getInstance().requestPermission(activity, "Storage lets you save the card", {}, { denied = true })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(denied)
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
