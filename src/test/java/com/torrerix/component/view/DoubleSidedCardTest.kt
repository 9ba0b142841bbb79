/*
 * Checks that DoubleSidedCard flips between its two child faces. After flip, the back is visible,
 * the front invisible, the rotation is back to zero and the turn listener has run once. flipRight
 * and flipLeft then show the back and the front in turn, and each flip calls the listener again.
 */
package com.torrerix.component.view

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DoubleSidedCardTest {
    @Test
    fun flipShowsTheOtherFaceThenTellsItsListener() {
        val context = RuntimeEnvironment.getApplication()
        val card = DoubleSidedCard(context)
        val front = FrameLayout(context)
        val back = FrameLayout(context)
        card.addView(front)
        card.addView(back)
        // Called after both faces are added and before any flip or listener is set.
        card.reset()
        var turned = 0
        card.setOnTurnBack { turned++ }

        card.flip()
        // Advances the main looper by one second so the flip animation and its end callback
        // finish.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.INVISIBLE, front.visibility)
        assertEquals(0f, card.rotationY)
        assertEquals(1, turned)

        card.flipRight()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, back.visibility)
        card.flipLeft()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, front.visibility)
        // Three flips in all, so the listener has run three times.
        assertEquals(3, turned)
    }
}
