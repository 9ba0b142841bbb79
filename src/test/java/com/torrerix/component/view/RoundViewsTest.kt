/*
 * Robolectric checks of the rounded views: RoundTextView's background colour and corner radii,
 * RoundImageView's outline clipping and circle mode, and RoundEditTextOld passing its length limit
 * and hint on to its inner EditText.
 */
package com.torrerix.component.view

import android.app.Application
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoundViewsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun backgroundColourFillsTheRoundedShape() {
        val view = RoundTextView(context)
        view.setRadius(12)
        view.setBackgroundColor(Color.RED)
        val fill = view.background as GradientDrawable
        assertEquals(Color.RED, fill.color!!.defaultColor)
        assertTrue(fill.cornerRadii!!.all { it == 12f })

        view.setTopLeftRadius(0f)
        // cornerRadii holds an x,y pair per corner starting at the top left, so zeroing that
        // corner gives 0,0 followed by the top right's 12,12.
        assertEquals(listOf(0f, 0f, 12f, 12f), fill.cornerRadii!!.take(4).toList())
    }

    @Test
    fun contentIsClippedToTheRoundedOutlineOrCircle() {
        // Laying out at 40 by 20 gives the outline provider bounds to work from.
        val image = RoundImageView(context).apply { layout(0, 0, 40, 20) }
        image.setRadius(6)
        val outline = Outline()
        image.outlineProvider.getOutline(image, outline)
        assertEquals(6f, outline.radius)
        assertTrue(image.clipToOutline)

        image.setCircle(true)
        assertEquals(GradientDrawable.OVAL, (image.background as GradientDrawable).shape)
    }

    @Test
    fun theOldInputPassesItsTextSettingsOn() {
        val box = RoundEditTextOld(context)
        box.setMaxLength(4)
        box.editText.setText("abcdefg")
        // A length limit of 4 cuts the seven characters set afterwards down to the first four.
        assertEquals("abcd", box.editText.text.toString())
        box.setHint("hint")
        assertEquals("hint", box.editText.hint)
    }
}
