/*
 * Starts SimpleWebActivity with an address extra and checks that its WebView loaded exactly that
 * address with JavaScript enabled.
 */
package com.torrerix.component.activity

import android.content.Intent
import android.webkit.WebView
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleWebActivityTest {
    @Test
    fun showsThePageItIsStartedWith() {
        val intent = Intent().putExtra("", "https://example.org/help")
        val activity = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        val web = activity.requireViewById<WebView>(R.id.web_view)
        // Robolectric's WebView shadow only records the last URL passed to loadUrl and fetches
        // nothing.
        assertEquals("https://example.org/help", shadowOf(web).lastLoadedUrl)
        assertEquals(true, web.settings.javaScriptEnabled)
    }
}
