/*
 * Checks that the pomodoro widget, once placed on a JsonPageFragment, hosts a single
 * TomatoClockFragment in the page's child fragment manager that shows 25:00 and then counts down
 * after its start view is clicked. The setup order matters: the page is committed first so it has
 * a view, the widget gets the page and its JSON before it is added to that view, and the looper is
 * idled before the child fragment is looked up.
 */
package com.torrerix.tool.view

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.R
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.fragment.TomatoClockFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TomatoClockViewTest {

    @Test
    fun thePomodoroOnItsPageCountsItsFocusPeriodDownOnceStarted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = JsonPageFragment()
        // commitNow runs the transaction at once, so page.requireView() on the next lines already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val widget = TomatoClockView(activity)
        widget.setBaseFragment(page)
        widget.setDataJson("""{"themeColor":"#E53935"}""")
        (page.requireView() as ViewGroup).addView(widget)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the widget added no child fragment or more than one.
        val clock = page.childFragmentManager.fragments.single() as TomatoClockFragment
        val time = clock.requireView().requireViewById<TextView>(R.id.tomato_time)
        assertEquals("25:00", time.text.toString())
        clock.requireView().requireViewById<TextView>(R.id.tomato_start).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds of looper time take the display from 25:00 to 24:57, one second per tick.
        assertEquals("24:57", time.text.toString())
    }
}
