/*
 * Robolectric checks of the order in which JsonBaseView calls its subclass hooks. Probe records
 * each hook in calls. The first test feeds JSON before attaching, attaches twice and then destroys
 * the activity. The second hosts the view inside a JsonPageFragment whose view is torn down and
 * rebuilt. Both compare the recorded sequence against an expected list.
 */
package com.torrerix.component.view

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.fragment.JsonPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonBaseViewTest {
    class Probe(context: Context) : JsonBaseView(context) {
        val calls = mutableListOf<String>()
        private var data = ""
        override fun setViewJson(viewJson: String) { calls += "view:$viewJson" }
        /**
         * The data JSON is kept rather than recorded, so the build entry shows which data initView
         * saw; with no setDataJson call it reads just build:.
         */
        override fun setDataJson(dataJson: String) { data = dataJson }
        override fun setDataListJson(dataListJson: String) { calls += "list:$dataListJson" }
        override fun initView() { calls += "build:$data" }
        override fun onResume() { calls += "resume" }
        override fun saveData() { calls += "save" }
        override fun onRelease() { calls += "release" }
    }

    @Test
    fun handsItsJsonToTheSubclassThenFollowsThePage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val view = Probe(activity)
        view.setBaseFragment(page)
        view.setViewJson("{\"v\":1}")
        view.setDataJson("{\"d\":2}")
        view.setDataListJson("[]")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        content.addView(view)
        // Detaching and attaching again must not repeat the build or resume entries, since the
        // expected list holds each only once.
        content.removeView(view)
        content.addView(view)
        assertEquals(listOf("view:{\"v\":1}", "list:[]", "build:{\"d\":2}", "resume"), view.calls)
        assertEquals(activity, view.activity)

        controller.pause().stop().destroy()
        // Destroying the activity must add the save entry and then the release entry after the
        // first four.
        assertEquals(listOf("save", "release"), view.calls.drop(4))
    }

    @Test
    fun leavesThePageWithThePagesView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = JsonPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = Probe(activity)
        view.setBaseFragment(page)
        (page.requireView() as ViewGroup).addView(view)
        // The page's view is destroyed and made again while the page lives on
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // The rebuilt page view ends this view's hosting: save and release follow build and
        // resume, with no second build after them.
        assertEquals(listOf("build:", "resume", "save", "release"), view.calls)
    }
}
