/*
 * Drives the gomoku widget and StepFiveChessActivity, following each flow through
 * ShadowDialog.getLatestDialog, the most recently shown dialog. One test follows the entry button
 * through a check dialog to its answer dialog. One gives up and leaves through the end dialog. One
 * plays a five-in-a-row game with synthetic touch events, then replays it after choosing to play
 * again.
 */
package com.torrerix.component.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torrerix.component.R
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.view.ChessBoardView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.showWidget
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GomokuTest {
    @Test
    fun theEntryAsksForTheRealNameCheckAndShowsItsAnswer() {
        val widget = showWidget({ StepFiveChessView(it) }, """{"themeColor":"#3366FF"}""")
        widget.requireViewById<View>(R.id.step_five_chess_pve).performClick()
        val ask = ShadowDialog.getLatestDialog()
        ask.requireViewById<View>(R.id.startAuthen).performClick()
        val answer = ShadowDialog.getLatestDialog()
        // The answer must be a new dialog that has replaced the ask dialog, not the ask dialog
        // still left open.
        assertTrue(answer !== ask && answer.isShowing && !ask.isShowing)
        answer.requireViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(!answer.isShowing)
    }

    @Test
    fun givingUpEndsTheGameAndItsDialogLeavesThePage() {
        // The activity takes its theme data as an intent extra, so the same extra is built for
        // each activity test.
        val intent = Intent().putExtra("", StepFiveChessViewData().apply { themeColor = "#3366FF" })
        val activity = Robolectric.buildActivity(StepFiveChessActivity::class.java, intent).setup().get()
        activity.requireViewById<View>(R.id.step_five_chess_lose).performClick()
        val end = ShadowDialog.getLatestDialog()
        assertTrue(end.isShowing)
        end.requireViewById<View>(R.id.five_chess_pvp_final_exist).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fiveInARowWinsAndPlayingAgainClearsTheBoard() {
        val intent = Intent().putExtra("", StepFiveChessViewData().apply { themeColor = "#3366FF" })
        val activity = Robolectric.buildActivity(StepFiveChessActivity::class.java, intent).setup().get()
        val board = activity.requireViewById<ChessBoardView>(R.id.step_five_chess_borad)
        // The board is measured and laid out at 800 by 800 pixels, and the test assumes 16 equal
        // gaps across it, so one gap is 50 pixels.
        board.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        board.layout(0, 0, 800, 800)
        val gap = 800f / 16
        fun tap(row: Int, col: Int) {
            val t = SystemClock.uptimeMillis()
            // Row and column map to the grid point (index + 1) * gap, so tap(5, 2) lands at x =
            // 150, y = 300. Only an ACTION_UP event is sent.
            board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, gap * (col + 1), gap * (row + 1), 0))
        }
        // Remembered so that a dialog shown by a later move can be told apart from it.
        val before = ShadowDialog.getLatestDialog()
        // Moves alternate between players: the first fills row 5, columns 0 to 3, and the second
        // fills row 9, columns 0 to 3. That is four stones each, with no line of five yet.
        for (i in 0 until 4) { tap(5, i); tap(9, i) }
        tap(5, 2) // taken: no move
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // The fifth stone in row 5 completes the line and must bring up a new end dialog.
        tap(5, 4)
        val end = ShadowDialog.getLatestDialog()
        assertTrue(end !== before && end.isShowing)
        end.requireViewById<View>(R.id.five_chess_pvp_final_again).performClick()
        for (i in 0 until 4) { tap(5, i); tap(9, i) } // the same game again on a cleared board
        tap(5, 4)
        // Winning again shows yet another dialog, which can only happen if the earlier stones were
        // cleared. The activity stays open.
        assertTrue(ShadowDialog.getLatestDialog() !== end && !activity.isFinishing)
    }
}
