package unnamed

import android.app.Activity
import android.view.View
import com.talratra.guang.antiaddictionsdk.R
import com.ju.lang.ad.data.TorreRixLoginResultData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AntiAddictionTest {

    // The app's start set up the SDK (AccountLoginManager.init): with no account stored, the app's sign-in shows the
    // SDK's login dialog over the activity in front; a sign-in without the privacy box ticked is refused with a
    // message, and the privacy link is told to the app.
    @Test
    fun withNoAccountTheLoginDialogShowsOverTheActivityAndAsksForConsent() {
        Robolectric.buildActivity(Activity::class.java).setup()
        var told: TorreRixLoginResultData? = null
        assertFalse(AccountLoginManager.instance.login { told = it })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.requireViewById<View>(R.id.btn_login).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error),
            ShadowToast.getTextOfLatestToast())

        dialog.requireViewById<View>(R.id.tv_privacy).performClick()
        assertEquals(TorreRixLoginResultData.Action.PRIVACY_POLICY_CLICKED, told!!.action)
    }
}
