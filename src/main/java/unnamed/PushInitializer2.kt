/*
 * A module initializer for vivo push. On a supported device it initialises the client, turns push
 * on, and logs every state change. When the state code is 0, it reads the registration id and
 * passes it to GamePushSdk's registration listener. An unsupported device skips all of this.
 */
package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.vivo.push.util.VivoPushException

class PushInitializer2 : IModuleInitializer {
    @Throws(VivoPushException::class)
    override fun init() {
        registerPush()
    }

    @Throws(VivoPushException::class)
    private fun registerPush() {
        val sdk = GamePushSdk

        if (PushClient.getInstance(sdk.getContext()).isSupport()) {
            DebugLog.logDebug(StringCipher.decryptString(""))

            PushClient.getInstance(sdk.getContext()).initialize()

            PushClient.getInstance(sdk.getContext()).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(code: Int) {
                    DebugLog.logDebug(StringCipher.decryptString("") + code)
                    // Any other code is only logged and no registration is reported.
                    if(code == 0){
                        val regId = PushClient.getInstance(sdk.getContext()).getRegId()
                        // If registrationListener is null, the `?.` skips the call and the id is
                        // dropped.
                        sdk.registrationListener?.onRegistered(StringCipher.decryptString(""), regId)
                    }
                }

            })
        }
    }
}
