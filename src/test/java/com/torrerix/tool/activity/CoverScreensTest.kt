package com.torrerix.tool.activity

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoverScreensTest {

    @Test
    fun theSurpriseCardScreenClosesFromItsBackButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurpriseCardBannerActivity::class.java)
        Robolectric.buildActivity(SurpriseCardBannerActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<android.view.View>(com.torrerix.tool.R.id.back)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
