/*
 * Exercises dialogs and a helper shared by the widgets. TwoButtonDialog sends each button to its
 * own callback. OneButtonDialog shows its content and closes after running its callback.
 * ImageSelectUtil.copyUriToFile copies the bytes behind a file URI into the app's files directory.
 */
package com.torrerix.component.dialog

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.R
import com.torrerix.component.util.ImageSelectUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DialogConfig
import unnamed.OneButtonDialogData

@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {

    @Test
    fun twoButtonDialogRunsTheCallbackOfTheButtonPressed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pressed = mutableListOf<String>()
        val dialog = TwoButtonDialog(activity, DialogConfig("#3366FF", "Delete?", "It goes for good.", "Keep", "Delete"))
        dialog.setConfirmCallback { pressed += "confirm" }
        dialog.setCancelCallback { pressed += "cancel" }
        dialog.show()
        // The dialog is shown again before the second press, so the cancel button is reachable
        // whether or not the first press dismissed it.
        dialog.requireViewById<View>(R.id.tvSure).performClick()
        dialog.show()
        dialog.requireViewById<View>(R.id.tvCancel).performClick()
        // Order and count both matter: each button ran only its own callback, and ran it once.
        assertEquals(listOf("confirm", "cancel"), pressed)
    }

    @Test
    fun oneButtonDialogShowsItsTextAndRunsItsCallbackOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var pressed = 0
        val dialog = OneButtonDialog(activity, OneButtonDialogData(title = "Tip", content = "Read it twice.", themeColor = "#3366FF")) { pressed++ }
        dialog.show()
        assertEquals("Read it twice.", dialog.requireViewById<TextView>(R.id.content).text.toString())
        dialog.requireViewById<View>(R.id.btn).performClick()
        assertEquals(1, pressed)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aPickedPictureIsCopiedIntoTheAppsFiles() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 5000 bytes whose values are each index cut to a byte, so the values wrap every 256. A
        // shortened or shifted copy would compare unequal.
        val source = File(activity.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val copy = File(ImageSelectUtil.copyUriToFile(Uri.fromFile(source), activity))
        // The returned path must lie directly in filesDir, not in the cache directory where the
        // source sits.
        assertEquals(activity.filesDir, copy.parentFile)
        assertTrue(copy.readBytes().contentEquals(source.readBytes()))
    }
}
