/*
 * Describes event reporting: buildEvent puts the event name into a new JSONObject under a key from
 * StringCipher, and implementers supply reportTabData.
 */
package unnamed

import org.json.JSONObject

/**
 * @description: 事件上报
 **/
interface EventReporter4 {
    fun buildEvent(event: String): JSONObject {
        return JSONObject().put(
            StringCipher.decryptString(""),
            event
        )

    }

    fun reportTabData(tabName: String, data: JSONObject)
}
