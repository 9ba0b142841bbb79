package com.torrerix.page_step

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.component.R
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.view.ThreeImgEntryView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvCache

/**
 * The app from its start: the step tab, then the page its link to [fragment] (with [pageData] in its page data) opens,
 * as a click on the link does; [stored] runs on the store as the page is first visited.
 */
fun <T : Fragment> openStepLink(fragment: Class<T>, pageData: String = "", stored: (Context) -> Unit = {}): T {
    MmkvCache.getInstance(RuntimeEnvironment.getApplication()).clearAll() // the store outlives a test's app
    val start = Robolectric.buildActivity(ComponentTabActivity::class.java).setup()
    val host = start.get()
    host.requireViewById<ViewPager2>(R.id.viewPager).currentItem = ComponentTabActivity.tabs(host).keys.indexOf("step")
    idle()
    val link = views(host.window.decorView).filterIsInstance<ThreeImgEntryView>()
        .flatMap { entry -> listOf(R.id.img1, R.id.img2, R.id.img3).map { entry.requireViewById<View>(it) } }
        .firstNotNullOfOrNull { image ->
            image.performClick()
            shadowOf(host).nextStartedActivity?.takeIf { it.getStringExtra("")!!.run { startsWith("app://${fragment.name}?=") && contains(pageData) } }
        } ?: error("the step page has no link to $fragment")
    MmkvCache.getInstance(host).clearAll() // the page's first visit: the other pages' widgets share its hidden keys
    start.pause().stop().destroy() // the step tab's game timer keeps the day's seconds under the sign-in's hidden key
    stored(host)
    val page = Robolectric.buildActivity(ComponentTabActivity::class.java, link).setup().get()
    idle()
    return page.supportFragmentManager.fragments.filterIsInstance(fragment).single()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
