/*
 * Writes debug-level logcat messages only while GamePushSdk reports debug mode.
 */
package unnamed

import android.util.Log
import com.branevan.game.push.api.GamePushSdk

object DebugLog {
    /**
     * 打印调试日志
     */
    fun logDebug(msg: String) {
        if (GamePushSdk.isDebug()) {
            Log.d(StringDecryptor.decryptString(""), msg)
        }
    }
}
