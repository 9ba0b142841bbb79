/*
 * Sends state strings to analytics: each reportState variant builds a JSON object of two ciphered
 * keys, one holding a fixed ciphered value and one the given state, and passes it to
 * SensorsManager.trackFilteredEvent under a ciphered event name.
 */
package unnamed

import org.json.JSONObject

object StateReporter {
    /**
     * Returns the object itself, for callers that reach the singleton through an instance
     * property.
     */
    val instance: StateReporter get() = this

    // The forms the pages call: the spend page reports as C, the zero-purchase page as D
    fun reportState(state: String) = reportStateC(state)
    fun report(state: String) = reportStateC(state)
    fun reportPageStart(state: String) = reportStateD(state)
    fun reportEvent(state: String) = reportStateD(state)

    /**
     * A through D share one body shape; only their ciphered arguments can set them apart, and a
     * new JSONObject is built on every call.
     */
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
