/*
 * Holds the behaviour shared by the wallpaper balls: the bound engine, the current Y position and
 * a cached Bitmap of the ball image, with the actual painting left to drawContent in subclasses.
 * draw records y, gets the bitmap from loadBitmap and draws only when one is available, returning
 * whether anything was drawn. The image and name come from the ball currently selected in
 * BallWallpaperController.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

abstract class BaseWallpaperBall : WallpaperBall {

    var engine: LingDongWallpaperService.WallpaperEngine? = null
    var currentY: Float = 0f
    var ballIndex: Int = 0

    var scale: Float = 0f

    /** 图片资源加载的缓存 Bitmap */
    private var cachedBitmap: Bitmap? = null

    var sourceIndex: Int = 0

    /**
     * 点击时打开球页面
     */
    override fun onClick() {
        BallWallpaperController.openBallPage(LingDongSdk.getContext(), false)
    }

    /**
     * 绑定 Engine
     */
    override fun bindEngine(engine: LingDongWallpaperService.WallpaperEngine) {
        this.engine = engine
    }

    /**
     * 销毁时清理引用
     */
    override fun destroy() {
        engine = null
        // Dropping the cache means a later draw decodes the image again.
        cachedBitmap = null
    }

    /**
     * 获取图标资源 ID
     */
    override fun getImageRes(): Int {
        // 默认返回微信球图标，子类可覆写
        return BallWallpaperController.getCurrentBall()?.img ?: R.mipmap.wallpaper_ball_wx
    }

    /**
     * 绘制图标的入口，实际绘制逻辑由子类实现
     */
    override fun draw(canvas: Canvas, y: Float): Boolean {
        currentY = y
        val bitmap = loadBitmap()
        bitmap?.let { drawContent(canvas, it) }
        return bitmap != null
    }

    /**
     * 获取球名字
     */
    override fun getName(): String {
        val name = BallWallpaperController.getCurrentBall()?.name
        return name ?: StringCipher.decryptString("")
    }

    /**
     * 处理滑动事件，仅更新 Y 坐标
     */
    override fun onScroll(scrollY: Float): Boolean {
        currentY = scrollY
        return true
    }

    /**
     * 加载图片资源并缓存
     */
    open fun loadBitmap(): Bitmap? {
        if (!BallWallpaperController.checkWallpaperPermission()) return null
        // Decodes again when nothing is cached or the controller reports a change; because ||
        // short-circuits, consumeChangedFlag is called only while a bitmap is cached.
        if (cachedBitmap == null || BallWallpaperController.consumeChangedFlag()
        ) {
            cachedBitmap = BitmapFactory.decodeResource(LingDongSdk.getContext().resources, getImageRes())
            EventTracker.reportElementState(StringCipher.decryptString(""), getName(), getBallType().toString() + StringCipher.decryptString(""))
        }
        return cachedBitmap
    }

    /**
     * 绘制图标内容，子类实现具体绘制逻辑
     */
    abstract fun drawContent(canvas: Canvas, bitmap: Bitmap)
}
