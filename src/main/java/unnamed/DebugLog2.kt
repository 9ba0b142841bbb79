package unnamed

import android.util.Log
import com.branevan.game.utils.net.GameNetSdk

/**
 * Debug logging utility
 */
object DebugLog2 {

    private val TAG = decryptString("")

    /**
     * Logs an error message when [GameNetSdk.isDebug] is set
     * @param msg The message to log
     * @param tag Optional text appended to the log tag
     */
    fun logError(msg: String, tag: String? = "") {
        if (GameNetSdk.isDebug) {
            Log.e(TAG + tag, msg)
        }
    }
}
