/*
 * Registers the device for push when init runs. It reads two manifest metadata values through
 * RomUtil, using keys from StringDecryptor, and logs them. It then copies GamePushSdk.isEnablePush
 * into PushSettings. Only if PushSettings reports support does it call sendSimpleRequest with
 * those two values and a listener. The listener logs every callback. Only onInfo with code 0 and a
 * non-empty registerID passes the ID on to GamePushSdk's register listener.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk

class PushRegistrar : PushInitializer {

    override fun init() {
        register()
    }

    private fun register() {
        // Both values may come back null if the metadata is missing. They are still logged and
        // sent as they are.
        val appId = RomUtil.getMetaData(GamePushSdk.getContext(), StringDecryptor.decrypt(""))
        val appKey = RomUtil.getMetaData(GamePushSdk.getContext(), StringDecryptor.decrypt(""))

        PushLogger.log(StringDecryptor.decrypt("") + appId + StringDecryptor.decrypt("") + appKey)

        // This runs before the support check, so the enabled flag is applied even on devices where
        // no request is sent.
        PushSettings.setEnabled(GamePushSdk.getContext(), GamePushSdk.isEnablePush())

        // 注册推送
        if (PushSettings.isSupported(GamePushSdk.getContext())) {
            // The request is asynchronous: its results arrive later through the listener below,
            // not as a return value.
            PushSettings.sendSimpleRequest(
                GamePushSdk.getContext(),
                appId,
                appKey,
                object : PlayerEventListener {
                    // Like the other callbacks except onInfo, this only logs.
                    override fun onStart(responseCode: Int) {
                        PushLogger.log(StringDecryptor.decrypt("") + responseCode)
                    }

                    override fun onError(code: Int, msg: String?) {
                        PushLogger.log(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg)
                    }

                    override fun onWarning(responseCode: Int, pushTime: String?) {
                        PushLogger.log(StringDecryptor.decrypt("") + responseCode + StringDecryptor.decrypt("") + pushTime)
                    }

                    override fun onProgress(responseCode: Int, status: Int) {
                        PushLogger.log(StringDecryptor.decrypt("") + responseCode + StringDecryptor.decrypt("") + status)
                    }

                    override fun onSeek(responseCode: Int, status: Int) {
                        PushLogger.log(StringDecryptor.decrypt("") + responseCode + StringDecryptor.decrypt("") + status)
                    }

                    override fun onInfo(responseCode: Int, registerID: String?) {
                        PushLogger.log(StringDecryptor.decrypt("") + responseCode + StringDecryptor.decrypt("") + registerID)

                        // Example: onInfo(0, "") and onInfo(1, "x") only log. Only onInfo(0, "x")
                        // reaches onRegistered.
                        if (responseCode == 0) {
                            if (!registerID.isNullOrEmpty()) {
                                // The safe call skips the report when no register listener is set.
                                GamePushSdk.getRegisterListener()?.onRegistered(StringDecryptor.decrypt(""), registerID)
                            }
                        }
                    }

                },
            )
        }
    }
}
