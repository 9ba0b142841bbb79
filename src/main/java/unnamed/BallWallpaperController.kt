package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.start.LingDongStartModule

/** The live wallpaper's ball: which one shows (a change is flagged until the ball redraws), and the page it opens. */
object BallWallpaperController {
    class Ball(val name: String, val img: Int)

    private var currentBall: Ball? = null
    private var changed = false

    fun getCurrentBall(): Ball? = currentBall

    fun setCurrentBall(ball: Ball) {
        currentBall = ball
        changed = true
    }

    /** Whether the ball changed since it was last drawn; clears the flag. */
    fun consumeChangedFlag(): Boolean = changed.also { changed = false }

    /** Whether the app holds the wallpaper permission. */
    fun checkWallpaperPermission(): Boolean =
        LingDongSdk.getContext().checkSelfPermission(Manifest.permission.SET_WALLPAPER) == PackageManager.PERMISSION_GRANTED

    /** Opens the app's page for the ball; [fromWidget] tells a widget's tap from the wallpaper's. */
    fun openBallPage(context: Context, fromWidget: Boolean) {
        LingDongStartModule.instance.getLaunchIntent(fromWidget)?.let { context.startActivity(it) }
    }
}
