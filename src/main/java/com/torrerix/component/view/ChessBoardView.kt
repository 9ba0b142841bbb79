package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The gomoku board: two players (1 black, moving first, and 2 white) place stones on the crossings of
 * (rows - 1) x (cols - 1) lines; five in a row wins, a full board is a draw. Against the computer
 * ([setMode] true) the person plays [humanPlayer], drawn anew each game, and the computer answers each move.
 * At the end the final dialog shows the winner and [GameCallback.getMessage]; its buttons leave the page
 * or play again.
 */
class ChessBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface GameCallback {
        /** The game's time, asked for when it ends. */
        fun getMessage(): String

        /** The game has ended and is played again: the page resets the board and starts its clock anew. */
        fun onExit()

        /** The player leaves the page. */
        fun onRestart()
    }

    private var rows = 16
    private var cols = 16
    private var isPve = false
    private var board = Array(rows - 1) { IntArray(cols - 1) }
    private val moves = ArrayList<IntArray>()
    private var current = BLACK
    private var gameOver = false
    private var callback: GameCallback? = null

    /** The person's colour against the computer. */
    var humanPlayer = BLACK
        private set

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#5D4037"); strokeWidth = 2f }
    private val blackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; style = Paint.Style.STROKE; strokeWidth = 2f }

    init {
        setBackgroundColor(Color.parseColor("#E8C27A"))
    }

    fun setRows(rows: Int) {
        this.rows = rows
        resetGame()
    }

    fun setCols(cols: Int) {
        this.cols = cols
        resetGame()
    }

    fun setMode(isPve: Boolean) {
        this.isPve = isPve
        resetGame()
    }

    fun setGameCallback(callback: GameCallback) {
        this.callback = callback
    }

    fun resetGame() {
        board = Array(rows - 1) { IntArray(cols - 1) }
        moves.clear()
        current = BLACK
        gameOver = false
        if (isPve) {
            humanPlayer = if (Math.random() < 0.5) BLACK else WHITE
            if (humanPlayer == WHITE) place(board.size / 2, board[0].size / 2)
        }
        invalidate()
    }

    /** Takes back the last move; against the computer, the computer's answer and the person's move. */
    fun undo() {
        if (gameOver) return
        val count = if (isPve) (if (current == humanPlayer) 2 else 1) else 1
        repeat(count) {
            if (moves.isEmpty() || (isPve && moves.size == 1 && humanPlayer == WHITE)) return@repeat
            val last = moves.removeAt(moves.size - 1)
            board[last[0]][last[1]] = EMPTY
            current = last[2]
        }
        invalidate()
    }

    /** The person gives up against the computer: the computer wins. */
    fun surrenderPve() {
        if (!gameOver) finish(other(humanPlayer))
    }

    /** The player to move gives up: the other one wins. */
    fun surrenderPvp() {
        if (!gameOver) finish(other(current))
    }

    /** Places the stone of the player to move at a free crossing (then the computer answers); false when it may not go there. */
    private fun play(row: Int, col: Int): Boolean {
        if (gameOver || row !in board.indices || col !in board[0].indices || board[row][col] != EMPTY) return false
        if (isPve && current != humanPlayer) return false
        place(row, col)
        if (isPve && !gameOver) {
            val answer = bestMove()
            place(answer[0], answer[1])
        }
        return true
    }

    private fun place(row: Int, col: Int) {
        board[row][col] = current
        moves.add(intArrayOf(row, col, current))
        invalidate()
        when {
            isFive(row, col) -> finish(current)
            moves.size == board.size * board[0].size -> finish(EMPTY)
            else -> current = other(current)
        }
    }

    private fun finish(winner: Int) {
        gameOver = true
        val time = callback?.getMessage() ?: ""
        // the dialog's first button leaves the page, its second plays again: the page's callbacks for those
        val exit = { callback?.onRestart(); Unit }
        val again = { callback?.onExit(); Unit }
        if (isPve) {
            val result = when (winner) {
                EMPTY -> 0
                humanPlayer -> 1
                else -> 2
            }
            StepFiveChessFinalPveDialog(context, result, time, exit, again).show()
        } else {
            StepFiveChessFinalPVPDialog(context, winner, time, exit, again).show()
        }
    }

    private fun isFive(row: Int, col: Int): Boolean =
        DIRECTIONS.any { (dr, dc) -> 1 + count(row, col, dr, dc, board[row][col]) + count(row, col, -dr, -dc, board[row][col]) >= 5 }

    private fun count(row: Int, col: Int, dr: Int, dc: Int, player: Int): Int {
        var n = 0
        var r = row + dr
        var c = col + dc
        while (r in board.indices && c in board[0].indices && board[r][c] == player) {
            n++
            r += dr
            c += dc
        }
        return n
    }

    /** The computer's move: the free crossing that best builds its own lines and blocks the person's. */
    private fun bestMove(): IntArray {
        var best = intArrayOf(board.size / 2, board[0].size / 2)
        var bestScore = -1
        for (r in board.indices) for (c in board[0].indices) {
            if (board[r][c] != EMPTY) continue
            val score = worth(r, c, current) * 11 / 10 + worth(r, c, other(current))
            if (score > bestScore) {
                bestScore = score
                best = intArrayOf(r, c)
            }
        }
        return best
    }

    /** What a stone of [player] at a free crossing is worth: longer and more open lines are worth more. */
    private fun worth(row: Int, col: Int, player: Int): Int = DIRECTIONS.sumOf { (dr, dc) ->
        val length = 1 + count(row, col, dr, dc, player) + count(row, col, -dr, -dc, player)
        val open = listOf(1, -1).count { s ->
            val n = count(row, col, s * dr, s * dc, player) + 1
            val r = row + s * dr * n
            val c = col + s * dc * n
            r in board.indices && c in board[0].indices && board[r][c] == EMPTY
        }
        when {
            length >= 5 -> 100000
            open == 0 -> 0
            else -> intArrayOf(0, 1, 10, 100, 1000)[length] * open
        }
    }

    private fun other(player: Int) = if (player == BLACK) WHITE else BLACK

    private fun gap(): Float = min(width.toFloat() / cols, height.toFloat() / rows)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * rows / cols)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = gap()
        for (r in board.indices) canvas.drawLine(gap, gap * (r + 1), gap * (cols - 1), gap * (r + 1), linePaint)
        for (c in board[0].indices) canvas.drawLine(gap * (c + 1), gap, gap * (c + 1), gap * (rows - 1), linePaint)
        for (r in board.indices) for (c in board[0].indices) {
            if (board[r][c] == EMPTY) continue
            val x = gap * (c + 1)
            val y = gap * (r + 1)
            canvas.drawCircle(x, y, gap * 0.42f, if (board[r][c] == BLACK) blackPaint else whitePaint)
            canvas.drawCircle(x, y, gap * 0.42f, rimPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val gap = gap()
            play((event.y / gap).roundToInt() - 1, (event.x / gap).roundToInt() - 1)
        }
        return true
    }

    companion object {
        private const val EMPTY = 0
        private const val BLACK = 1
        private const val WHITE = 2
        private val DIRECTIONS = listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)
    }
}
