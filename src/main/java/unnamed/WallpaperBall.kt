package unnamed

import android.graphics.Canvas
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

/** A ball that the live wallpaper draws at a height and that opens the app when tapped. */
interface WallpaperBall {
    fun bindEngine(engine: LingDongWallpaperService.WallpaperEngine)
    fun draw(canvas: Canvas, y: Float): Boolean
    fun onScroll(scrollY: Float): Boolean
    fun onClick()
    fun destroy()
    fun getImageRes(): Int
    fun getName(): String
    fun getBallType(): Int
}
