/*
 * Checks that BaseActivity, once an activity is set up, calls inflateBinding and onViewInflate
 * once each and puts the binding's root as the first child of the content view.
 */
package com.torrerix.component.activity

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class Probe : BaseActivity<ViewBinding>() {
        /**
         * made and inflated count the calls to each hook, so the test can see that each ran
         * exactly once.
         */
        var made = 0
        var inflated = 0
        override fun inflateBinding(): ViewBinding {
            made++
            val root = TextView(this)
            // ViewBinding's only method is getRoot, so a lambda makes a binding over this one
            // TextView.
            return ViewBinding { root }
        }
        override fun onViewInflate() {
            inflated++
            (binding.root as TextView).text = "shown"
        }
    }

    @Test
    fun buildsItsBindingShowsItAndCallsTheHookOnce() {
        val activity = Robolectric.buildActivity(Probe::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertSame(activity.binding.root, content.getChildAt(0))
        assertEquals("shown", (activity.binding.root as TextView).text.toString())
        assertEquals(1, activity.made)
        assertEquals(1, activity.inflated)
    }
}
