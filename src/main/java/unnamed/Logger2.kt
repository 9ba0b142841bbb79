/*
 * Wraps Android Log so that every level writes only while DebugConfig.isDebug is true. The
 * overloads without a tag use one tag, decoded once when the object is first used, and pass it to
 * the matching tagged overload.
 */
package unnamed

import android.util.Log

object Logger2 {
    private val tag: String = StringDecoder.decode("")

    fun debug(msg: String) {
        debug(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (DebugConfig.isDebug) {
            Log.i(tag, msg)
        }
    }

    fun error(msg: String) {
        error(tag, msg)
    }

    fun verbose(msg: String) {
        verbose(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (DebugConfig.isDebug) {
            Log.d(tag, msg)
        }
    }

    fun error(tag: String, msg: String) {
        if (DebugConfig.isDebug) {
            Log.e(tag, msg)
        }
    }

    fun info(msg: String) {
        info(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        if (DebugConfig.isDebug) {
            Log.v(tag, msg)
        }
    }
}
