/*
 * Robolectric check of the geometry toolkit. The widget's main click opens
 * GeometricToolkitActivity, which is built from that intent and used on the shape it starts with.
 */
package com.torrerix.education.view

import android.view.View
import com.torrerix.component.view.showWidget
import com.torrerix.education.R
import com.torrerix.education.activity.GeometricToolkitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeometricToolkitTest {

    @Test
    fun toolkitComputesTheCirclesAreaFromItsRadius() {
        val widget = showWidget({ GeometricToolkitView(it) }, """{"themeColor":"#3366FF","mainBgColor":"#E3F2FD"}""")
        widget.requireViewById<View>(R.id.geometricMain).performClick()
        val intent = shadowOf(widget.activity).nextStartedActivity
        val toolkit = Robolectric.buildActivity(GeometricToolkitActivity::class.java, intent).setup().get()
        val b = toolkit.binding
        // The second input is hidden, because the shape here takes a single value.
        assertEquals(View.GONE, b.inputBoxB.visibility)
        b.inputA.setText("2")
        b.computeButton.performClick()
        // A radius of 2 gives π·4 ≈ 12.566, shown rounded to two places as 12.57.
        assertEquals("12.57", b.output.text.toString())
        b.clearButton.performClick()
        // Clear empties the result.
        assertEquals("", b.output.text.toString())
    }
}
