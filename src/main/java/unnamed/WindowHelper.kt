package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Window set-ups of the full-screen pages (the payment funnel, the packet page). */
object WindowHelper {

    /** Hides the status bar. */
    fun setFullScreen(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Lets the page draw under a transparent status bar. */
    fun setStatusBarTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Lets the page spread over the whole screen. */
    fun setWindowFlags(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /** A funnel page: full screen, over the whole of it. */
    fun setupWindow(window: Window) {
        setFullScreen(window)
        setWindowFlags(window)
    }
}
