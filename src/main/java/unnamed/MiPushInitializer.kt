/*
 * Registers the device with Xiaomi push when init is called. The app ID and key are read from
 * manifest meta-data using the push SDK's context, and then passed to MiPushClient.registerPush.
 * In debug mode, the push SDK's internal logging is also routed to DebugLog.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class MiPushInitializer : PushInitializer {
        override fun init() {
            registerMiPush()
        }

        private fun registerMiPush() {
            val romUtil = RomUtil
            val gamePushSdk = GamePushSdk
            // Both credentials come from manifest meta-data through RomUtil, looked up by key
            // names returned from StringCipher.decryptString.
            val miPushAppId = romUtil.getMetaValue(gamePushSdk.getContext(), StringCipher.decryptString(""))
            val miPushAppKey = romUtil.getMetaValue(gamePushSdk.getContext(), StringCipher.decryptString(""))
            DebugLog.logDebug(StringCipher.decryptString("") + miPushAppId + StringCipher.decryptString("") + miPushAppKey)
            MiPushClient.registerPush(gamePushSdk.getContext(), miPushAppId, miPushAppKey)
            //打开Log
            if (gamePushSdk.isDebug()) {
                // Installed only in debug mode. Every SDK message goes to DebugLog, the throwable
                // in the two-argument log is discarded, and setTag does nothing.
                Logger.setLogger(gamePushSdk.getContext(), object : LoggerInterface {
                    override fun setTag(tag: String) {
                    }

                    override fun log(content: String, t: Throwable) {
                        DebugLog.logDebug(content)
                    }

                    override fun log(content: String) {
                        DebugLog.logDebug(content)
                    }
                })
            }
        }
    }
