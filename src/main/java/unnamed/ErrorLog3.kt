/*
 * Writes error-level logcat messages only while GameBusinessSdk reports debug mode.
 */
package unnamed

import android.util.Log
import com.branevan.game.business.api.GameBusinessSdk

object ErrorLog3 {
    /**
     * 打印异常日志
     */
    fun logError(msg: String, tag: String? = "") {
        if (GameBusinessSdk.isDebug()) {
            // The tag is appended to a fixed prefix, and a null tag appears as the text "null".
            Log.e(StringDecryptor.decryptString("") + tag, msg)
        }
    }
}
