/*
 * Collects object names for TouchFeedback's click checks and shake. isFastClick, isFastTap and
 * isThrottled return its answers unchanged, and shake runs its View extension inside a with block.
 * ActionGate is the only one that adds logic, choosing one of two callbacks.
 */
package unnamed

import android.content.Context
import android.view.View

// The other names the screens use for TouchFeedback's click guards and guide shake: each hands on to it.

object ClickGuard {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
    fun isFastTap(): Boolean = TouchFeedback.isFastTap()
    fun shake(view: View, context: Context) = with(TouchFeedback) { view.shake(context) }
}

object ClickUtils {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
    fun isThrottled(interval: Long, id: Int): Boolean = TouchFeedback.isThrottled(interval, id)
}

object ClickHelper {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
    fun shake(view: View, context: Context) = with(TouchFeedback) { view.shake(context) }
}

object FastClickHelper {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
    fun shake(view: View, context: Context) = with(TouchFeedback) { view.shake(context) }
}

object ClickEffects {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
    fun shake(view: View, context: Context) = with(TouchFeedback) { view.shake(context) }
}

object ShakeHelper {
    fun shake(view: View, context: Context) = with(TouchFeedback) { view.shake(context) }
}

object ClickThrottle {
    fun isThrottled(interval: Long, id: Int): Boolean = TouchFeedback.isThrottled(interval, id)
    /**
     * Takes an interval and an id and returns TouchFeedback.isThrottled for them, the same as
     * ClickThrottle.isThrottled.
     */
    fun isFastClick(interval: Long, id: Int): Boolean = TouchFeedback.isThrottled(interval, id)
}

object ClickThrottler {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
}

object FastClickGuard {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
}

object ClickAnimationHelper {
    fun isFastClick(): Boolean = TouchFeedback.isFastClick()
}

object ActionGate {
    /**
     * Calls TouchFeedback.isFastClick once, then runs onDeny if it returned true and onAllow
     * otherwise. Exactly one of the two runs, on the caller's thread.
     */
    fun runGated(onAllow: () -> Unit, onDeny: () -> Unit) = if (TouchFeedback.isFastClick()) onDeny() else onAllow()
}
