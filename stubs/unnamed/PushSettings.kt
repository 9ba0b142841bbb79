// Stand-in for OPPO's Heytap push client, which the tree names PushSettings (its SDK is not public): its push service
// and servers can't be had. While push is on it serves as this phone's push service: a registration with the app's key
// gets this install an id of its own (onInfo, code 0); one without a key is refused (onError).
package unnamed

import android.content.Context
import java.util.UUID

object PushSettings {
    private var enabled = false
    private var registerId: String? = null

    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isSupported(context: Context): Boolean = enabled

    @JvmStatic
    fun sendSimpleRequest(context: Context, appId: String?, appKey: String?, listener: PlayerEventListener) {
        if (appKey.isNullOrEmpty()) return listener.onError(-1, "no app key")
        if (registerId == null) registerId = UUID.randomUUID().toString()
        listener.onInfo(0, registerId)
    }
}

/** The Heytap push client's callback, which the tree names PlayerEventListener. */
interface PlayerEventListener {
    fun onStart(responseCode: Int)
    fun onError(code: Int, msg: String?)
    fun onWarning(responseCode: Int, pushTime: String?)
    fun onProgress(responseCode: Int, status: Int)
    fun onSeek(responseCode: Int, status: Int)
    fun onInfo(responseCode: Int, registerID: String?)
}
