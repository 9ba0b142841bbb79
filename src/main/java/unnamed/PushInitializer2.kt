package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.util.VivoPushException

class PushInitializer2 : IModuleInitializer {
    @Throws(VivoPushException::class)
    override fun init() {
        registerPush()
    }

    @Throws(VivoPushException::class)
    private fun registerPush() {
        val sdk = GamePushSdk

        if (ContextHelper.of(sdk.context).isPushEnabled) {
            DebugLog.logDebug(StringCipher.decryptString(""))

            ContextHelper.of(sdk.context).initPush()

            ContextHelper.of(sdk.context).setPushListener(object : IntCallback {
                override fun onResult(code: Int) {
                    DebugLog.logDebug(StringCipher.decryptString("") + code)
                    if(code == 0){
                        val regId = ContextHelper.of(sdk.context).getRegId()
                        sdk.registrationListener?.onRegistered(StringCipher.decryptString(""), regId)
                    }
                }

            })
        }
    }
}
