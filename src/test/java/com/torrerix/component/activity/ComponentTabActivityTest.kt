package com.torrerix.component.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.GameApplication
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PageRouter

@RunWith(RobolectricTestRunner::class)
class ComponentTabActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appStartsToItsTabHost() {
        assertTrue(app is GameApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ComponentTabActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, launch).setup().get()
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        val titles = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("tool", "education", "step", "mine"), titles)
    }

    @Test
    fun routerOpensOnePageInTheTabHost() {
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        PageRouter.jump(host, ComponentTabActivity.tabs(app).getValue("step"))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, started).setup().get()
        assertEquals(View.GONE, activity.findViewById<TabLayout>(R.id.tabLayout)!!.visibility)
    }
}
