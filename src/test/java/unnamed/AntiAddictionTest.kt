package unnamed

import android.app.Activity
import android.view.View
import com.talratra.guang.antiaddictionsdk.R
import com.talratra.guang.pack.bean.GameAccountLoginResponse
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

    private val noOne = object : LoginListener {
        override fun onStart() {}
        override fun onFinish() {}
        override fun onFailed(message: String?) {}
        override fun onCancel() {}
        override fun onLoginResponse(loginResponse: GameAccountLoginResponse?) {}
        override fun onLogout() {}
    }

    // The app's start set up the SDK (AdManager.init): with no account stored, its rule check shows the login dialog
    // over the activity in front, and a sign-in without the privacy box ticked is refused with a message.
    @Test
    fun withNoAccountTheLoginDialogShowsOverTheActivityAndAsksForConsent() {
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(AdManager.getInstance().checkRule(noOne))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.requireViewById<View>(R.id.btn_login).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error),
            ShadowToast.getTextOfLatestToast())
    }
}
