/*
 * Turns a loaded image into a 3x3 sliding puzzle shown as a grid of ImageViews. setImgUrl loads
 * the bitmap, then splitBitmap cuts and shuffles it into pieces, and buildGrid creates one
 * touch-enabled tile per piece. A drag that ends near an orthogonally adjacent tile triggers
 * swapTiles, which animates both views, swaps them in the tiles list and re-adds the grid children
 * in the new order. isSolved then checks the order, locks the board and fires the finish callback.
 * The flags isDragging and isAnimating, together with dragIndex and draggedView, are shared by the
 * touch listener, onInterceptTouchEvent and the delayed swap completion.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import com.torrerix.component.data.PuzzleData
import com.torrerix.component.data.PuzzleImgData
import com.torrerix.component.util.GlideUtils
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.StringCipher

class PuzzleImgView(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    /**
     * Set only in the load success callback, and read by splitBitmap.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Pieces in shuffled order; buildGrid maps list position i to grid cell (i / 3, i % 3).
     */
    private val pieces = mutableListOf<PuzzleData>()

    /**
     * Current board order; each entry pairs a view with its piece's original index, and the order
     * is rearranged by swapTiles.
     */
    private val tiles = mutableListOf<PuzzleImgData>()

    private var imgUrl: String = ""

    /**
     * Margin in pixels applied to every side of every tile.
     */
    private val tileMargin = 4

    private var lastClickTime = 0L

    private val clickIntervalMillis = 500L
    /**
     * Position in tiles of the tile being touched, or -1 when no tile is active.
     */
    private var dragIndex = -1

    private var isDragging = false
    private var isAnimating = false
    private val animationDuration = 300L
    private var originalX = 0f
    private var originalY = 0f
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var draggedView: ImageView? = null
    /**
     * Default callback only logs; setFinishCallBack replaces it, and isSolved invokes it once the
     * board is complete.
     */
    private var finishCallBack: () -> Unit = {
        Log.d(
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
    }

    fun setFinishCallBack(finishCallBack: () -> Unit) {
        this.finishCallBack = finishCallBack
    }

    fun setImgUrl(url: String) {
        // Blank URLs are ignored, so the current puzzle stays as it is.
        if (url.isBlank()) return
        this.imgUrl = url
        // The bitmap is requested at 305x407; on success all old pieces, tiles and child views are
        // cleared before splitting and building, because both steps only append.
        GlideUtils.loadBitmap(
            context, imgUrl, 305, 407,
            onSuccess = {
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                sourceBitmap = it
                pieces.clear()
                tiles.clear()
                removeAllViews()
                splitBitmap()
                buildGrid()
            },
            onFailed = {
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
            }
        )

    }

    /**
     * Returns true for a call within 500 ms of the last accepted one without moving the timestamp:
     * accepted at 1000, then 1300 gives true, and 1600 gives false because 600 ms have passed
     * since 1000.
     */
    fun isClickTooFrequent(): Boolean {
        val current = System.currentTimeMillis()
        return if (current - lastClickTime < clickIntervalMillis) {
            true
        } else {
            lastClickTime = current
            false
        }
    }

    // Cuts the source bitmap into a shuffled 3x3 set of pieces
    private fun splitBitmap() {
        val bmp = sourceBitmap ?: return
        val w = bmp.width
        val h = bmp.height
        // Integer division: a 305x407 bitmap gives pieces of 101x135, so the last 2 pixel columns
        // and 2 pixel rows belong to no piece.
        val pw = w / 3
        val ph = h / 3
        var index = 0
        for (row in 0..2) {
            for (col in 0..2) {
                val bitmap = Bitmap.createBitmap(
                    bmp,
                    col * pw,
                    row * ph,
                    if (col * pw + pw > w) w - col * pw else pw,
                    if (row * ph + ph > h) h - row * ph else ph
                )
                // index records the row-major origin of the piece (0..8) before shuffling;
                // isSolved compares against it.
                pieces.add(PuzzleData(index++, bitmap))
            }
        }
        // Shuffling only changes list order; the original index stays attached to each bitmap.
        Collections.shuffle(pieces)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun buildGrid() {
        val grid = GridLayout(context).apply {
            rowCount = 3
            columnCount = 3
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        for (i in pieces.indices) {
            val view = ImageView(context).apply {
                setImageBitmap(pieces[i].bitmap)
                scaleType = ImageView.ScaleType.FIT_XY
                setOnTouchListener { v, event ->
                    if (event.pointerCount > 1) return@setOnTouchListener true
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Returning false on DOWN means this view receives no further events
                            // for that gesture.
                            if (isClickTooFrequent()) return@setOnTouchListener false
                            Log.d(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                            )
                            if (isAnimating || isDragging) return@setOnTouchListener false
                            touchStartX = event.rawX
                            touchStartY = event.rawY
                            // The start position is saved so the tile can snap back on UP and so
                            // swapTiles can send the other tile here.
                            originalX = v.x
                            originalY = v.y
                            isDragging = false
                            draggedView = v as ImageView
                            // Looked up by view identity, because tiles is reordered after each
                            // swap.
                            dragIndex = tiles.indexOfFirst { it.image == v }
                            true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            Log.d(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                            )
                            val view = draggedView ?: return@setOnTouchListener true
                            if (isAnimating) return@setOnTouchListener true
                            val dx = event.rawX - touchStartX
                            val dy = event.rawY - touchStartY
                            // Only start dragging after the finger moved far enough
                            if (!isDragging && (abs(dx) > 35f || abs(dy) > 35f)) {
                                Log.d(
                                    StringCipher.decryptString(""),
                                    StringCipher.decryptString("")
                                )
                                isDragging = true
                                // Raised above its siblings so the dragged tile draws on top of
                                // them.
                                v.parent.bringChildToFront(v)
                            }
                            if (isDragging) {
                                v.x = originalX + dx
                                v.y = originalY + dy
                                val tIndex = findNearestIndex(view)
                                // A swap is allowed only with an orthogonal neighbour in the list
                                // order; swapTiles sets isAnimating, which blocks further swaps
                                // until it finishes.
                                if (tIndex != -1 && isAdjacent(dragIndex, tIndex)) {
                                    Log.d(
                                        StringCipher.decryptString(""),
                                        StringCipher.decryptString("")
                                    )
                                    swapTiles(dragIndex, tIndex, grid)
                                }
                            }
                            true
                        }

                        MotionEvent.ACTION_UP -> {
                            // During a swap animation the delayed completion in swapTiles resets
                            // the state, so UP leaves it alone.
                            if (!isAnimating) {
                                draggedView?.x = originalX
                                draggedView?.y = originalY
                                isDragging = false
                                draggedView = null
                                dragIndex = -1
                            }
                            Log.d(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                            )
                            true
                        }

                        else -> false
                    }
                }
            }
            val params = GridLayout.LayoutParams().apply {
                // Zero size with weight 1 on both specs splits the grid into equal cells.
                width = 0
                height = 0
                rowSpec = GridLayout.spec(i / 3, 1, 1f)
                columnSpec = GridLayout.spec(i % 3, 1, 1f)
                setMargins(tileMargin, tileMargin, tileMargin, tileMargin)
            }
            view.layoutParams = params
            // tiles starts in the same shuffled order as pieces.
            tiles.add(PuzzleImgData(pieces[i].index, view))
            grid.addView(view)
        }
        addView(grid)
    }

    // Returns the index of the tile whose center is closest to the dragged view's center, or -1
    private fun findNearestIndex(draggedView: ImageView): Int {
        if (isAnimating) return -1
        val centerX = draggedView.x + draggedView.width / 2
        val centerY = draggedView.y + draggedView.height / 2
        // The starting threshold is the shorter side divided by 1.3; for a 100x130 tile, only
        // centers closer than about 76.9 px qualify.
        var minDistance = min(draggedView.width, draggedView.height) / 1.3F
        var closestIndex = -1

        // The dragged view is skipped, so it never matches itself.
        tiles.forEachIndexed { index, tile ->
            if (tile.image != draggedView) {
                val imageCenterX = tile.image.x + tile.image.width / 2
                val imageCenterY = tile.image.y + tile.image.height / 2
                val distance = sqrt(
                    (centerX - imageCenterX).pow(2f) +
                            (centerY - imageCenterY).pow(2f)
                )
                if (distance < minDistance) {
                    minDistance = distance
                    closestIndex = index
                }
            }
        }

        // closestIndex stays -1 unless some tile beat the starting threshold.
        return if (minDistance < draggedView.width) closestIndex else -1
    }

    // Animates two tiles into each other's place, then swaps them in the list and rebuilds the grid
    private fun swapTiles(index1: Int, index2: Int, grid: GridLayout) {
        if (isAnimating) return
        isAnimating = true
        val view1 = tiles[index1].image
        val view2 = tiles[index2].image

        // The dragged tile moves to the other tile's spot, and the other tile moves to the dragged
        // tile's saved original position.
        val targetX1 = view2.x
        val targetY1 = view2.y
        val targetX2 = originalX
        val targetY2 = originalY

        val anim1 = view1.animate().x(targetX1).y(targetY1).setDuration(animationDuration)
        val anim2 = view2.animate().x(targetX2).y(targetY2).setDuration(animationDuration)

        anim1.start()
        anim2.start()

        // Runs 50 ms after the 300 ms animation so both views have settled before the list and
        // grid are changed.
        view1.postDelayed({
            val temp = tiles[index1]
            temp.image.x = targetX1
            temp.image.y = targetY1
            tiles[index1] = tiles[index2]
            tiles[index2] = temp
            tiles[index1].image.x = targetX2
            tiles[index1].image.y = targetY2

            // Children are re-added in the new list order so the view order matches tiles.
            grid.removeAllViews()
            tiles.forEach { grid.addView(it.image) }

            if (isSolved()) {
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
            }

            // The drag state is cleared here, not on UP, because UP skips the reset while
            // animating.
            isAnimating = false
            isDragging = false
            draggedView = null
            dragIndex = -1
        }, animationDuration + 50)
    }

    /**
     * Index / 3 is the row and index % 3 is the column: 1 and 4 (rows 0 and 1, column 1) are
     * adjacent, while 2 and 3 (columns 2 and 0 on different rows) are not.
     */
    private fun isAdjacent(index1: Int, index2: Int): Boolean {
        val x1 = index1 / 3
        val y1 = index1 % 3
        val x2 = index2 / 3
        val y2 = index2 % 3
        return (x1 == x2 && abs(y1 - y2) == 1) || (y1 == y2 && abs(x1 - x2) == 1)
    }

    // When every tile is in place, disables further touches and notifies the callback
    @SuppressLint("ClickableViewAccessibility")
    private fun isSolved(): Boolean {
        // Solved means that at every position i the tile's original index is i.
        if (tiles.mapIndexed { index, data -> index == data.index }.any { it.not() }) {
            return false
        }
        tiles.forEach {
            // Swapping in a listener that consumes everything freezes the finished board.
            it.image.setOnTouchListener { v, event ->
                consumeTouch(v, event)
            }
        }
        finishCallBack()
        return true
    }

    private companion object {
        fun consumeTouch(v: View, event: MotionEvent): Boolean {
            return true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While animating, every touch is intercepted, so no tile sees events.
        if (isAnimating) return true
        // A second pointer snaps the dragged tile back, clears the drag state, and intercepts the
        // event.
        if (ev.pointerCount > 1) {
            if (isDragging) {
                Log.d(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                )
                draggedView?.x = originalX
                draggedView?.y = originalY
                isDragging = false
                draggedView = null
                dragIndex = -1
            }
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops callbacks and messages still queued on the view's handler when the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null)
    }

}
