/*
 * Shows the weather, weather-warning and tip-card widgets and checks the texts they display. Both
 * weather widgets fill in asynchronously from the server, so settle polls a condition, sleeping
 * and draining the main looper between tries, before the server's values are compared. The tip
 * card needs no waiting and is checked right after each tap.
 */
package com.torrerix.tool.view

import com.torrerix.component.view.showWidget
import com.torrerix.tool.databinding.ToolViewSimpleWeatherBinding
import com.torrerix.tool.databinding.ToolViewTipCardBinding
import com.torrerix.tool.databinding.ToolViewWeatherWarnBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherAndUtilityWidgetsTest {

    @Test
    fun todaysWeatherOfTheUsersCityComesFromTheServer() {
        val widget = showWidget({ SimpleWeatherView(it) }, COLORS)
        val view = ToolViewSimpleWeatherBinding.bind(widget.getChildAt(0))
        // Waits at most 100 rounds of 20 ms, about 2 seconds, for the weather text to be set.
        settle { view.weather.text.isNotEmpty() }
        // no city is known for the user, so the server's first city is shown
        assertEquals("北京", view.city.text.toString())
        // The expected date and humidity are the server's values for that city, so these checks
        // follow the server's data.
        assertEquals("2025-05-01", view.date.text.toString())
        assertEquals("40", view.wetLevel.text.toString())
    }

    @Test
    fun theWarningOfTheUsersCityIsShown() {
        val widget = showWidget({ WeatherWarnView(it) },
            """{"bgColor":"#FFFFFF","titleBg":"#3366FF","titleTextColor":"#FFFFFF","contentTextColor":"#333333"}""")
        val view = ToolViewWeatherWarnBinding.bind(widget.getChildAt(0))
        settle { view.contentText.text.isNotEmpty() }
        assertEquals("北京市气象台发布大风蓝色预警", view.contentText.text.toString())
    }

    @Test
    fun aTipCardShowsTheNextTipWhenTapped() {
        // isDaily is 0 and the two tips are passed as the second data argument; each tap shows the
        // next tip and the second tap wraps back to the first.
        val widget = showWidget({ TipCardView(it) }, """{"themeColor":"#3366FF","isDaily":0}""",
            """[{"title":"Water","text":"Drink a glass"},{"title":"Walk","text":"Ten minutes outside"}]""")
        val card = ToolViewTipCardBinding.bind(widget.getChildAt(0))
        assertEquals("Water", card.title.text.toString())
        card.root.performClick()
        assertEquals("Ten minutes outside", card.text.text.toString())
        card.root.performClick()
        assertEquals("Water", card.title.text.toString())
    }

    /**
     * Gives up silently after 100 rounds, so when done never turns true the failure shows in the
     * assertion that follows; each round sleeps on the test thread so background work can post to
     * the main looper, then idles the looper to run it.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
    }

    private companion object {
        /**
         * Styles the simple weather widget: a theme colour, two background colours and a text
         * colour.
         */
        const val COLORS = """{"themeColor":"#3366FF","bgColorStart":"#FFFFFF","bgColorEnd":"#E3F2FD","textColor":"#333333"}"""
    }
}
