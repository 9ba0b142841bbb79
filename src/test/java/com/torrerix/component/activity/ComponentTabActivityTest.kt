/*
 * Checks under Robolectric that the app's launch intent opens ComponentTabActivity, that its tab
 * strip shows four titled tabs, and that each ViewPager2 page shows every widget its JSON asset
 * lists. A second test sends one of the tab targets through PageRouter and checks that the
 * activity it starts hides its tab strip. The recursive holds helper walks a page's whole view
 * tree, so a widget counts wherever it is nested.
 */
package com.torrerix.component.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.GameApplication
import com.torrerix.component.R
import com.torrerix.component.jsonview.bean.WidgetBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.JsonAssetReader
import unnamed.PageRouter
import unnamed.StringCipher
import unnamed.WidgetRegistry

@RunWith(RobolectricTestRunner::class)
class ComponentTabActivityTest {

    /**
     * Robolectric's application object, which both tests use for package lookups and asset reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appStartsToItsTabHostWhosePagesShowTheirWidgets() {
        assertTrue(app is GameApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ComponentTabActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, launch).setup().get()
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        val titles = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("tool", "education", "step", "mine"), titles)

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
        for (tab in titles.indices) {
            // Setting currentItem only schedules the page. Idling the main looper lets the
            // fragment be created and attached before the test looks it up.
            pager.currentItem = tab
            shadowOf(Looper.getMainLooper()).idle()
            // "f$tab" is the tag ViewPager2's FragmentStateAdapter gives the fragment at a
            // position, so the third page is found as "f2".
            val page = activity.supportFragmentManager.findFragmentByTag("f$tab")!!
            // The page's arguments name the JSON asset it was built from. Reading that asset again
            // gives the widgets the page is expected to show, and an empty list fails with the
            // path as the message.
            val path = page.requireArguments().getString(StringCipher.decryptString(""))!!
            val widgets = JsonAssetReader.readJsonAsset(app, path, WidgetBean::class.java).children.orEmpty()
            assertTrue(path, widgets.isNotEmpty())
            for (widget in widgets) {
                // A widget name the registry knows is turned into its class name. Otherwise the
                // widget field itself is loaded as a class name, and Class.forName throws if
                // neither resolves.
                val type = Class.forName(WidgetRegistry.getClassName(widget.widget) ?: widget.widget)
                assertTrue("$path: ${widget.widget}", holds(page.requireView(), type))
            }
        }
    }

    @Test
    fun routerOpensOnePageInTheTabHost() {
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        // tabs(app) maps tab titles to targets, and getValue throws if "step" is not among them.
        PageRouter.jump(host, ComponentTabActivity.tabs(app).getValue("step"))

        // The jump starts a new activity instead of switching tabs in place, so the intent is
        // taken from the shadow's record of started activities.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, started).setup().get()
        // When the host is opened for a single page, it hides its tab strip.
        assertEquals(View.GONE, activity.findViewById<TabLayout>(R.id.tabLayout)!!.visibility)
    }

    /**
     * Depth-first search that is true if the view or any descendant is an instance of type. A view
     * that is not a ViewGroup ends its branch.
     */
    private fun holds(view: View, type: Class<*>): Boolean =
        type.isInstance(view) || (view is ViewGroup && (0 until view.childCount).any { holds(view.getChildAt(it), type) })
}
