package com.torrerix.component.view

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.torrerix.component.R
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.dialog.CustomerServiceDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AdLogger
import unnamed.LevelFilter
import unnamed.PermissionChecker2

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    // The report's text is hidden; no handler of the SDK takes it, so PushIntentHelper hands it to the SDK's log
    // (off in the app: switched on here, warnings included).
    @Test
    fun theToolPagesButtonShowsTheDialogWhoseButtonSendsTheReport() {
        AdLogger.setEnabled(true)
        LevelFilter.setThreshold(LevelFilter.LEVEL_WARN)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val widget = find(activity.window.decorView)!!
        widget.requireViewById<View>(R.id.icon).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomerServiceDialog
        assertTrue(dialog.isShowing)
        dialog.requireViewById<View>(R.id.btn).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.tag.endsWith(PermissionChecker2::class.java.simpleName) })
    }

    // A blank data string, which the sibling widgets take, leaves the button its defaults: its dialog still opens
    @Test
    fun aBlankDataStringStillShowsTheButtonAndItsDialog() {
        val widget = showWidget({ CustomerServiceView(it) }, "")
        widget.requireViewById<View>(R.id.icon).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as CustomerServiceDialog).isShowing)
    }

    private fun find(view: View): CustomerServiceView? = view as? CustomerServiceView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
