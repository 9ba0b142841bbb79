package unnamed

import org.json.JSONObject

object StateReporter {

    fun reportStateA(state: String) {
        val stateJson = JSONObject().apply {
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), state)
        }
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), stateJson)
    }

    fun reportStateB(state: String) {
        val stateJson = JSONObject().apply {
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), state)
        }
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), stateJson)
    }

    fun reportStateC(state: String) {
        val stateJson = JSONObject().apply {
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), state)
        }
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), stateJson)
    }

    fun reportStateD(state: String) {
        val stateJson = JSONObject().apply {
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), state)
        }
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), stateJson)
    }
}
