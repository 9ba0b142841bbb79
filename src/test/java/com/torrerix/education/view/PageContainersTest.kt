package com.torrerix.education.view

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageContainersTest {

    /** Puts the widget on a page, as the page does, and gives back the component page it holds. */
    private fun hosted(make: (FragmentActivity) -> JsonBaseView): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = JsonPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val widget = make(activity)
        widget.setBaseFragment(page)
        widget.setDataJson("""{"themeColor":"#E53935"}""")
        (page.requireView() as ViewGroup).addView(widget)
        shadowOf(Looper.getMainLooper()).idle()
        val held = page.childFragmentManager.fragments.single()
        val args = held.requireArguments()
        assertTrue(args.getString(args.keySet().single())!!.contains("#E53935"))
        return held
    }

    @Test
    fun eachContainerHoldsItsComponentPageWithTheWidgetsData() {
        assertTrue(hosted { BookReaderView(it) } is BestBookReaderFragment)
        assertTrue(hosted { BrowseBlissView(it) } is BrowseBlissFragment)
        assertTrue(hosted { WrongBookView(it) } is WrongBookFragment)
    }
}
