/*
 * Checks that BaseFragment uses the binding from createBinding as its view and calls onViewInflate
 * once after that view exists. The Probe subclass sets text on the root and counts the calls.
 */
package com.torrerix.component.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class Probe : BaseFragment<ViewBinding>() {
        var inflated = 0
        override fun createBinding(): ViewBinding {
            // requireContext does not throw here because the fragment is already attached when it
            // builds its binding.
            val root = TextView(requireContext())
            return ViewBinding { root }
        }
        override fun onViewInflate() {
            inflated++
            (binding.root as TextView).text = "shown"
        }
    }

    @Test
    fun showsItsBindingAndCallsTheHookOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Probe()
        // commitNow runs the transaction synchronously, so the view and the hook call exist before
        // the assertions.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.binding.root, fragment.view)
        assertEquals("shown", (fragment.view as TextView).text.toString())
        assertEquals(1, fragment.inflated)
    }
}
