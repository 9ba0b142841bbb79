/*
 * Robolectric checks of ThreeImgEntryView placed on a page through showWidget. Clicking each of
 * its three pictures must start ComponentTabActivity carrying the matching jumpLink. An empty data
 * string must still leave the first picture visible.
 */
package com.torrerix.component.view

import android.view.View
import com.torrerix.component.R
import com.torrerix.component.activity.ComponentTabActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryWidgetsTest {
    @Test
    fun eachEntryPictureOpensItsPageInTheTabHost() {
        val links = listOf("app://plan?=1", "app://plan?=2", "app://plan?=3")
        val widget = showWidget({ ThreeImgEntryView(it) },
            """{"jumpLink1":"${links[0]}","jumpLink2":"${links[1]}","jumpLink3":"${links[2]}"}""")
        val opened = listOf(R.id.img1, R.id.img2, R.id.img3).map { id ->
            widget.requireViewById<View>(id).performClick()
            // nextStartedActivity takes the oldest intent not yet read, so reading it right after
            // each click pairs every picture with the intent that click started.
            val intent = shadowOf(widget.activity).nextStartedActivity
            assertEquals(ComponentTabActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("")
        }
        assertEquals(links, opened)
    }

    // A blank data string leaves the pictures without a page, as the sibling widgets take it
    @Test
    fun aBlankDataStringStillShowsThePictures() {
        val widget = showWidget({ ThreeImgEntryView(it) }, "")
        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.img1).visibility)
    }
}
