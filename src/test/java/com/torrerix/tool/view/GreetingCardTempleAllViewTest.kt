/*
 * Checks that one greeting template in the widget's list leads to the greeting card editor. The
 * list is measured 800 px wide and laid out so its row exists. The first row's confirm button is
 * then clicked, and the started intent must name GreetingCommonTempleActivity.
 */
package com.torrerix.tool.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.activity.GreetingCommonTempleActivity
import com.torrerix.component.view.showWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GreetingCardTempleAllViewTest {
    @Test
    fun aTemplateOpensTheGreetingCardEditor() {
        val widget = showWidget({ GreetingCardTempleAllView(it) }, """{"themeColor":"#3366FF"}""",
            """[{"templeBgImg":"","type":""}]""")
        val list = widget.getChildAt(0) as RecyclerView
        // A height spec of 0 is UNSPECIFIED, so the list lays out its row instead of none for lack
        // of room.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 800, list.measuredHeight)
        list.getChildAt(0).requireViewById<View>(R.id.btn_confirm).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        assertEquals(GreetingCommonTempleActivity::class.java.name, intent.component!!.className)
    }
}
