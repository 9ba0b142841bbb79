/*
 * Drives the score widgets under Robolectric: each test shows a widget through showWidget with a
 * JSON style, binds the view binding of the widget's first child, clicks its buttons and reads
 * back the texts it shows. The records test ties two widgets together, since a match saved on the
 * normal board only appears in the separately shown records widget once that widget's onResume
 * runs. The timed widgets, the basketball clock and the coin toss, are moved forward by idling the
 * main looper for a fixed span, so their expected texts depend on that span.
 */
package com.torrerix.tool.view

import android.view.View
import com.torrerix.component.view.showWidget
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.adapter.WinScoreRecordsAdapter
import com.torrerix.tool.databinding.ToolViewWinBasketScoreBinding
import com.torrerix.tool.databinding.ToolViewWinNormalScoreBinding
import com.torrerix.tool.databinding.ToolViewWinPingPongScoreBinding
import com.torrerix.tool.databinding.ToolViewWinScoreCoinBinding
import com.torrerix.tool.databinding.ToolViewWinScoreRecordsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScoreboardWidgetsTest {

    @Test
    fun aMatchSavedOnTheScoreboardIsListedInTheRecords() {
        // The records widget is shown before any match is saved, and its tip is expected to be
        // visible at that point.
        val records = showWidget({ WinScoreRecordsView(it) }, """{"themeColor":"#3366FF"}""")
        val list = ToolViewWinScoreRecordsBinding.bind(records.getChildAt(0))
        assertEquals(View.VISIBLE, list.tip.visibility)
        val board = ToolViewWinNormalScoreBinding.bind(showWidget({ WinNormalScoreView(it) }, SCORE).getChildAt(0))
        board.team1.setText("Lions")
        board.team2.setText("Bears")
        repeat(12) { board.team1Plus.performClick() }
        board.team2Plus.performClick()
        // Only the joined text of text1 and text2 is checked, so this assertion holds however the
        // two views split what they show after twelve clicks for team1 and one for team2.
        assertEquals("12", board.score.text1.text.toString() + board.score.text2.text)
        board.save.performClick()
        // The save on the board does not reach this widget by itself; calling onResume is what
        // makes the list pick up the saved match, after which the tip turns INVISIBLE.
        records.onResume()
        assertEquals(View.INVISIBLE, list.tip.visibility)
        // single() also fails the test unless exactly one match was stored.
        val match = (list.recycler.adapter as WinScoreRecordsAdapter).data.single()
        assertEquals("Lions" to 12, match.team1.name to match.team1.socre)
        // A match saved from the normal board is expected to carry type 1.
        assertEquals(1, match.type)
    }

    @Test
    fun theBasketballBoardCountsDownItsQuartersAndOpensItsSettings() {
        val widget = showWidget({ WinBasketScoreView(it) }, SCORE)
        val board = ToolViewWinBasketScoreBinding.bind(widget.getChildAt(0))
        assertEquals("2400", with(board.time) { "${text1.text}${text2.text}${text3.text}${text4.text}" })
        board.start.performClick()
        // Idling the looper for 3 seconds moves the four digits from 2400 to 2358, so this check
        // depends on how many clock ticks fall inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("2358", with(board.time) { "${text1.text}${text2.text}${text3.text}${text4.text}" })
        board.edit.performClick()
        // The shadow activity records the edit button's intent instead of launching it, and
        // nextStartedActivity takes that intent off the record.
        val started = shadowOf(widget.activity).nextStartedActivity
        assertEquals(WinScoreEditActivity::class.java.name, started.component!!.className)
        // The settings activity is built from the recorded intent, so any extras the edit button
        // put on it reach the activity.
        val settings = Robolectric.buildActivity(WinScoreEditActivity::class.java, started).setup().get()
        settings.binding.backIcon.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aPingPongGameGoesToElevenThenTheNextBegins() {
        val board = ToolViewWinPingPongScoreBinding.bind(showWidget({ WinPingPongScoreView(it) }, SCORE).getChildAt(0))
        repeat(10) { board.team1Plus.performClick() }
        assertEquals("10", board.score.text1.text.toString() + board.score.text2.text)
        board.team1Plus.performClick()
        // The eleventh point for team1 is expected to set team1Win and team1Win1 to "0" and "1"
        // and textView41 to "2".
        assertEquals("01", board.team1Win.text.toString() + board.team1Win1.text)
        assertEquals("2", board.textView41.text.toString())
    }

    @Test
    fun aCoinTossGivesOneSideAPoint() {
        val coin = ToolViewWinScoreCoinBinding.bind(showWidget({ WinScoreCoinView(it) }, """{"themeColor":"#3366FF"}""").getChildAt(0))
        coin.btn.performClick()
        // The toss runs on the main looper; after 6 seconds of looper time exactly one of asd2 and
        // asd4 must read "1" and the button must be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, listOf(coin.asd2.text, coin.asd4.text).count { it.toString() == "1" })
        assertTrue(coin.btn.isEnabled)
    }

    private companion object {
        /**
         * An android_asset URL, so every image in SCORE loads from the APK's assets without a
         * network call.
         */
        const val PICTURE = "file:///android_asset/page/placeholder.png"
        /**
         * The style JSON shared by the three boards, with PICTURE inserted into each image field
         * through the raw string's template.
         */
        const val SCORE = """{"themeColor":"#3366FF","bgImgUrl":"$PICTURE","editImgUrl":"$PICTURE","restartImgUrl":"$PICTURE","cancelImgUrl":"$PICTURE"}"""
    }
}
