package com.valmefen.dong.wallpaper.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import unnamed.BaseWallpaperBall

/** The live wallpaper: a plain background with the ball, which follows the home screen's scrolling and opens the app when tapped. */
class LingDongWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine() {
        val ball: BaseWallpaperBall = Ball().also { it.bindEngine(this) }
        private val ballBounds = RectF()
        private var width = 0
        private var height = 0

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            this.width = width
            this.height = height
            drawFrame()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) drawFrame()
        }

        override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xStep: Float, yStep: Float, xPixels: Int, yPixels: Int) {
            if (ball.onScroll(height * (0.3f + 0.4f * yOffset))) drawFrame()
        }

        override fun onTouchEvent(event: MotionEvent) {
            if (event.action == MotionEvent.ACTION_UP && ballBounds.contains(event.x, event.y)) ball.onClick()
        }

        override fun onDestroy() {
            ball.destroy()
            super.onDestroy()
        }

        private fun drawFrame() {
            val holder = surfaceHolder
            val canvas = holder.lockCanvas() ?: return
            try {
                drawOn(canvas)
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }

        /** Draws the wallpaper: the background, then the ball at its height (a third down at first). */
        fun drawOn(canvas: Canvas) {
            width = canvas.width
            height = canvas.height
            canvas.drawColor(Color.rgb(0x20, 0x2A, 0x44))
            if (!ball.draw(canvas, if (ball.currentY > 0f) ball.currentY else height / 3f)) ballBounds.setEmpty()
        }

        /** The ball drawn centred across at its height, its size a quarter of the width. */
        private inner class Ball : BaseWallpaperBall() {
            override fun getBallType(): Int = 0

            override fun drawContent(canvas: Canvas, bitmap: Bitmap) {
                val size = canvas.width / 4f
                ballBounds.set((canvas.width - size) / 2, currentY - size / 2, (canvas.width + size) / 2, currentY + size / 2)
                canvas.drawBitmap(bitmap, null, ballBounds, null)
            }
        }
    }
}
