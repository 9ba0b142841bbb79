/*
 * Checks how BaseDialog sizes its window from hooks a subclass may override. Sheet overrides
 * gravity, width and a height given as a percentage of screen height, and counts initView calls.
 * Plain overrides none of them, which shows the defaults: centred, with wrap-content width and
 * height.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {
    class Sheet(context: Context) : BaseDialog<ViewBinding>(context) {
        var inits = 0
        override fun createBinding(): ViewBinding {
            val root = TextView(context)
            // ViewBinding has a single abstract method, so a lambda returning the prebuilt root
            // serves as the binding.
            return ViewBinding { root }
        }
        override fun initView() { inits++ }
        override fun getGravity() = Gravity.BOTTOM
        override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT
        override fun getDialogHeight() = 80
    }

    class Plain(context: Context) : BaseDialog<ViewBinding>(context) {
        override fun createBinding(): ViewBinding {
            val root = TextView(context)
            return ViewBinding { root }
        }
        override fun initView() {}
    }

    @Test
    fun sizesItselfAsTheSubclassAsks() {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet(context).apply { show() }
        val attrs = sheet.window!!.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attrs.width)
        // The height hook is a percentage of screen height with integer division. On a screen 1920
        // pixels high, the window is 1920 * 80 / 100 = 1536 pixels.
        assertEquals(context.resources.displayMetrics.heightPixels * 80 / 100, attrs.height)
        // Showing the dialog once runs initView exactly once.
        assertEquals(1, sheet.inits)

        val plain = Plain(context).apply { show() }.window!!.attributes
        assertEquals(Gravity.CENTER, plain.gravity)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, plain.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, plain.height)
    }
}
