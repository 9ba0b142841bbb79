/*
 * Shows a loaded image as a shuffled 3 by 3 swap puzzle and calls a finish callback once every
 * piece is back in its home cell. setImgUrl loads a bitmap, then splitImage cuts it into nine
 * shuffled PuzzleData pieces and buildGridView wraps each one in a touch-driven ImageView inside a
 * GridLayout. Dragging a piece near an orthogonally adjacent cell calls swapPieces, which animates
 * both views, swaps their entries in pieceViews and then runs checkSolved. The touch listener, the
 * swap and onInterceptTouchEvent all share isDragging, isAnimating and the saved start
 * coordinates. A new gesture is refused until the delayed swap finish clears them.
 */
package com.torrerix.page_step.view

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
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.PuzzleData
import com.torrerix.page_step.data.PuzzleImgData
import unnamed.ClickHelper
import unnamed.StringCipher
import java.util.Collections
import kotlin.math.pow

class PuzzleView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
 
    
    
    
    @SuppressLint("ClickableViewAccessibility")
    private fun checkSolved(): Boolean {
        for ((index, pv) in pieceViews.withIndex()) {
            if (pv.index != index) return false
        }
        // 拼图正确后移除触摸事件
        pieceViews.forEach {
            it.image.setOnTouchListener { v, event ->
                return@setOnTouchListener true
            }
        }
        finishCallBack()
        return true
    }
 
    /**
     * Converts list positions to row and column in a 3-wide grid and accepts only a one-step
     * horizontal or vertical neighbour. So 4 and 5 (row 1, columns 1 and 2) are adjacent, while 2
     * and 3 (end of row 0, start of row 1) and diagonal pairs are not.
     */
    private fun isAdjacent(index1: Int, index2: Int): Boolean {
        val row1 = index1 / 3
        val col1 = index1 % 3
        val row2 = index2 / 3
        val col2 = index2 % 3
        return (row1 == row2 && kotlin.math.abs(col1 - col2) == 1) || (col1 == col2 && kotlin.math.abs(row1 - row2) == 1)
    }
 
    @SuppressLint("ClickableViewAccessibility")
    private fun buildGridView() {
        val grid = GridLayout(context).apply {
            rowCount = 3
            columnCount = 3
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
 
        pieces.forEachIndexed { index, piece ->
            val iv = ImageView(context).apply {
                setImageBitmap(piece.bitmap)
                scaleType = ImageView.ScaleType.FIT_XY
                setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, e: MotionEvent): Boolean {
                        // Multi-finger touches are consumed and ignored here, and the parent also
                        // intercepts them.
                        if(e.pointerCount > 1) return true
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Returning false, either when ClickHelper.isFastClick reports
                                // true or while a swap or drag is active, declines the gesture, so
                                // its later MOVE and UP events do not reach this listener.
                                if(ClickHelper.isFastClick()) return false
                                Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                if (isAnimating || isDragging) return false
                                touchStartX = e.rawX
                                touchStartY = e.rawY
                                originalX = v.x
                                originalY = v.y
                                isDragging = false
                                draggedImage = v as ImageView
                                // The position in pieceViews, not the piece's cut index, is what
                                // isAdjacent and swapPieces work with.
                                dragIndex = pieceViews.indexOfFirst { it.image == v }
                                return true
                            }
 
                            MotionEvent.ACTION_MOVE -> {
                                Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                if (draggedImage == null || isAnimating) return true
                                val dx = e.rawX - touchStartX
                                val dy = e.rawY - touchStartY
                                // The drag starts only after the finger moves more than 35 pixels
                                // on either axis, so small jitters during a tap do not move the
                                // piece. Bringing the view to the front keeps it drawn above its
                                // neighbours.
                                if (!isDragging && (kotlin.math.abs(dx) > 35 || kotlin.math.abs(dy) > 35)) {
                                    Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                    isDragging = true
                                    v.parent.bringChildToFront(v)
                                }
                                if (isDragging) {
                                    v.x = originalX + dx
                                    v.y = originalY + dy
                                    // The swap fires mid-drag as soon as the piece's centre comes
                                    // close to an adjacent piece, without waiting for the finger
                                    // to lift. isAnimating then blocks further moves until the
                                    // delayed finish.
                                    val target = findTargetIndex(draggedImage!!)
                                    if (target != -1 && isAdjacent(dragIndex, target)) {
                                        Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                        swapPieces(dragIndex, target, grid)
                                    }
                                }
                                return true
                            }
 
                            MotionEvent.ACTION_UP -> {
                                // During a swap the delayed task owns the reset, so UP snaps the
                                // piece back to its start only when no animation is running.
                                if (!isAnimating) {
                                    draggedImage?.x = originalX
                                    draggedImage?.y = originalY
                                    isDragging = false
                                    draggedImage = null
                                    dragIndex = -1
                                }
                                Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                                return true
                            }
                        }
                        return false
                    }
                })
            }
 
            // Zero width and height with a weight of 1 on both specs let the cells share the grid
            // space equally. The row and column come from the piece's place in the shuffled order.
            val lp = GridLayout.LayoutParams().apply {
                width = 0
                height = 0
                rowSpec = GridLayout.spec(index / 3, 1, 1f)
                columnSpec = GridLayout.spec(index % 3, 1, 1f)
                setMargins(margin, margin, margin, margin)
            }
            iv.layoutParams = lp
            pieceViews.add(PuzzleImgData(piece.index, iv))
            grid.addView(iv)
        }
        addView(grid)
    }
 
    /**
     * Sends the dragged piece to the target's current spot and the target to the dragged piece's
     * saved start position. Final positions, the list swap, the re-add and the solved check run 50
     * ms after the 300 ms animation, so they follow its end. The flags and drag state are cleared
     * only there.
     */
    private fun swapPieces(index1: Int, index2: Int, grid: GridLayout) {
        if (isAnimating) return
        isAnimating = true
 
        val iv1 = pieceViews[index1].image
        val iv2 = pieceViews[index2].image
 
        // 保存目标位置和原始位置
        val x1 = iv2.x
        val y1 = iv2.y
        val x2 = originalX  // 使用原始位置
        val y2 = originalY  // 使用原始位置
 
        // 创建动画
        val anim1 = iv1.animate().x(x1).y(y1).setDuration(animDuration)
        val anim2 = iv2.animate().x(x2).y(y2).setDuration(animDuration)
 
        anim1.start()
        anim2.start()
 
        iv1.postDelayed({
            // 将拖动的图片放到目标位置
            pieceViews[index1].image.apply {
                x = x1
                y = y1
            }
 
            val temp = pieceViews[index1]
            pieceViews[index1] = pieceViews[index2]
            pieceViews[index2] = temp
 
            // 使用原始位置更新
            pieceViews[index1].image.apply {
                x = x2  // 使用原始位置
                y = y2  // 使用原始位置
            }
 
            // Views are re-added in the new list order so the grid's child order matches
            // pieceViews.
            grid.removeAllViews()
            pieceViews.forEach { grid.addView(it.image) }
 
            if (checkSolved()) {
                Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            }
 
            isAnimating = false
            isDragging = false
            draggedImage = null
            dragIndex = -1
        }, animDuration + 50)
    }
 
    private fun findTargetIndex(draggedView: ImageView): Int {
        // Measures from the dragged view's centre to every other piece's centre and keeps the
        // closest one nearer than the shorter side divided by 1.3. For a 100 by 130 piece that
        // limit is about 76.9 pixels. With no piece in range, minDistance stays at Float.MAX_VALUE
        // and -1 is returned.
        if (isAnimating) return -1
 
        val dx = draggedView.x + draggedView.width / 2
        val dy = draggedView.y + draggedView.height / 2
        var bestIndex = -1
        var minDistance = Float.MAX_VALUE
 
        // 设置一个固定的最大触发距离
        val maxTriggerDistance = kotlin.math.min(
            draggedView.width, draggedView.height
        ) / 1.3f
 
        pieceViews.forEachIndexed { index, pv ->
            if (pv.image == draggedView) return@forEachIndexed
 
            val targetX = pv.image.x + pv.image.width / 2
            val targetY = pv.image.y + pv.image.height / 2
            val distance = kotlin.math.sqrt((dx - targetX).pow(2) + (dy - targetY).pow(2))
 
            // 只有当距离小于最大触发距离且小于当前最小距离时才更新
            if (distance < maxTriggerDistance && distance < minDistance) {
                minDistance = distance
                bestIndex = index
            }
        }
 
        // 只有当找到的交换对象距离足够近时才返回
        return if (minDistance < draggedView.width) bestIndex else -1
    }
 
    private var sourceBitmap:Bitmap? = null
 
    /**
     * Cuts the source into nine slices a third of its width and height, using integer division. A
     * 300 by 450 bitmap gives 100 by 150 slices starting at x 0, 100 and 200. Each piece keeps its
     * row-major cut index as its home cell before the list is shuffled, and with no bitmap nothing
     * is added.
     */
    private fun splitImage(){
        val bitmap = sourceBitmap
        if(bitmap != null) {
            val fullW = bitmap.width
            val fullH = bitmap.height
            val sliceW = fullW / 3
            val sliceH = fullH / 3
            
            for(y in 0..<3){
                for(x in 0..<3){
                    val index = y*3+x
                    val sx = x * sliceW
                    val sy = y * sliceH
                    val width = if(sx+sliceW > fullW) fullW -sx else sliceW
                    val height = if(sy+sliceH > fullH) fullH -sy else sliceH
                    val subBitmap = Bitmap.createBitmap(bitmap,sx,sy,width,height)
                    pieces.add(PuzzleData(index,subBitmap))
                }
                
            }
            Collections.shuffle(pieces)
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the swap finish that swapPieces posted, so it cannot run after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null)
    }
    
    
    private val pieces = arrayListOf<PuzzleData>()
    private val pieceViews = mutableListOf<PuzzleImgData>()
 
    private val margin = 4
 
    /**
     * Null and -1 mean no drag is in progress, and every reset path restores both together.
     */
    private var draggedImage: ImageView? = null
    private var dragIndex = -1
 
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Start coordinates of the dragged view, used both to snap it back and as the destination of
     * the piece it swaps with.
     */
    private var originalX = 0f
    private var originalY = 0f
 
    private var isDragging = false
    private var isAnimating = false
    private val animDuration = 300L
    
    private var finishCallBack: () -> Unit = {}
    
    fun setFinishCallBack(callBack: ()->Unit){
        finishCallBack = callBack
    }
    
    private var imgUrl = ""
    
    /**
     * A blank URL is ignored. On a successful load the old pieces, views and children are removed
     * before splitting and building, because splitImage and buildGridView only append.
     */
    fun setImgUrl(url:String){
        if(url.isBlank()) return
        imgUrl = url
        
        
        GlideUtils.loadBitmap(context,imgUrl, 305, 407, { bitmap ->
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
            this.sourceBitmap = bitmap
            pieces.clear()
            pieceViews.clear()
            removeAllViews()
            splitImage()
            buildGridView()
        },{
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
        })
 
    }
 
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // 禁止动画阶段点击，直接拦截事件
        if (isAnimating) return true

        // 如果有多个触摸点，说明不是仅单指拖动，直接拦截，不再传递子 View
        if (ev.pointerCount > 1) {
            // 如果之前因为单指拖动导致 isDragging 被设为 true，这里要强行还原
            if (isDragging) {
                Log.d(StringCipher.decryptString(""), StringCipher.decryptString(""))
                draggedImage?.x = originalX
                draggedImage?.y = originalY
                isDragging = false
                draggedImage = null
                dragIndex = -1
            }

            // 返回 true 表示，父容器直接拦截多点触摸，不会下发给子 View
            return true
        }

        // 单点触摸默认走原始分发（继续先 super.onInterceptTouchEvent()）
        return super.onInterceptTouchEvent(ev)
    }
    

}
