/*
 * Tests the countdown widget's path to its add screen and back. The widget is built with one day
 * in its list JSON, and its add button is expected to start CountDownAddActivity. That screen is
 * built from the same intent on a 360x640 dp display. The test fills the title, accepts the date
 * dialog and saves, and the widget's list should then hold two days.
 */
package com.torrerix.tool.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.CountDownAddActivity
import com.torrerix.tool.databinding.ToolViewCountDownBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CountDownViewTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aDayAddedOnItsScreenJoinsTheWidgetsList() {
        // The one list entry has an empty tipDate; the widget is still expected to show it.
        val widget = showWidget({ CountDownView(it) }, COLORS, """[{"title":"Trip","tipDate":"","remark":""}]""")
        val view = ToolViewCountDownBinding.bind(widget.getChildAt(0))
        assertEquals(1, view.countDownList.adapter!!.itemCount)
        view.addButton.performClick()
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(CountDownAddActivity::class.java.name, started.component!!.className)

        val add = Robolectric.buildActivity(CountDownAddActivity::class.java, started).setup().get()
        val screen = add.binding
        // On a 360x640 screen its date, remark and title fields and its worded save button show
        ShadowLooper.idleMainLooper()
        for (field in listOf(screen.edDate, screen.edRemark, screen.edTitle, screen.addSure)) {
            // The y of the field in the window plus its height must not pass the bottom of the
            // decor view, so each field is fully on screen.
            val top = IntArray(2).also { field.getLocationInWindow(it) }[1]
            assertTrue(field.isShown && field.height > 0 && top + field.height <= add.window.decorView.height)
        }
        assertTrue(screen.addSure.text.isNotEmpty())
        screen.edTitle.editText.setText("Exam")
        screen.edDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        screen.addSure.performClick()
        // The looper runs so the widget's list updates after the save, which is then expected to
        // hold the new day.
        ShadowLooper.idleMainLooper()
        assertEquals(2, view.countDownList.adapter!!.itemCount)
    }

    private companion object {
        const val COLORS = """{"themeColor":"#3366FF","bgColorStart":"#FFFFFF","bgColorEnd":"#E3F2FD"}"""
    }
}
