/*
 * Routes web events by eventName. One event forwards its data to SensorsManager, then updates a
 * first-time flag and an occurrence count for its type in AdPrefs, and finally sends a summary
 * JSON to AnalyticsTracker. A second event only forwards its data to SensorsManager. Any other
 * name is ignored.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class RewardEventTracker : WebClientType {
    override fun handleEvent(
        context: Context,
        eventName: String,
        data: JSONObject
    ) {
        when (eventName) {
            // Each branch compares eventName with a decrypted string, and only the first match
            // runs.
            StringCipher.decryptString("") -> {
                SensorsManager.trackFilteredEvent(
                    StringCipher.decryptString(""),
                    data
                )

                // The raw type value is appended to the key prefixes, so each type keeps its own
                // flag and count; a missing field adds the text null.
                val type = data.opt(StringCipher.decryptString(""))
                // The flag is read before it is cleared, so isFirst is true only for the first
                // event of a given type; swapping these calls would always report false.
                val isFirst = AdPrefs.getFlag(
                    StringCipher.decryptString("") + type
                )
                AdPrefs.setFlag(
                    StringCipher.decryptString("") + type,
                    false
                )

                // The count is read and then stored plus one, so a stored 2 becomes 3, and 3 is
                // the value reported.
                val count = AdPrefs.getCount(StringCipher.decryptString("") + type)
                val typeName = typeLabel(data.optInt(StringCipher.decryptString("")))
                AdPrefs.setCount(StringCipher.decryptString("") + type, count + 1)

                AnalyticsTracker.trackJson(
                    JSONObject().apply {
                        put(StringCipher.decryptString(""), type)
                        put(StringCipher.decryptString(""), typeName)
                        put(StringCipher.decryptString(""), data.optDouble(StringCipher.decryptString("")))
                        put(StringCipher.decryptString(""), isFirst)
                        put(StringCipher.decryptString(""), count + 1)
                    }
                )
            }
            StringCipher.decryptString("") -> {
                SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), data)
            }
        }
    }

    /**
     * Maps codes -1 to 6 to decrypted labels; a missing field reaches here as optInt's 0, and any
     * code outside -1 to 6 gives an empty string.
     */
    private fun typeLabel(type: Int): String {
        return when (type) {
            -1 -> StringCipher.decryptString("")
            0 -> StringCipher.decryptString("")
            1 -> StringCipher.decryptString("")
            2 -> StringCipher.decryptString("")
            3 -> StringCipher.decryptString("")
            4 -> StringCipher.decryptString("")
            5 -> StringCipher.decryptString("")
            6 -> StringCipher.decryptString("")
            else -> ""
        }
    }
}
