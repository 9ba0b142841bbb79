/*
 * Keeps process-wide app settings in one object, some only in memory and some written through to
 * the MMKV store from MmkvCache using the SDK context. Setters for flagB, sessionId, storedId and
 * flagF store each new value under a decoded key. resolvedId and storedId read the store back when
 * their in-memory copy is blank.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk

object AppSettings {
    val instance: AppSettings get() = this
    @get:JvmName("instanceOf") val Instance: AppSettings get() = this
    var flagA: Boolean = false
    var timeA: Long = 0L
    var timeB: Long = 0L

    var flagB: Boolean = false
        set(value) {
            field = value
            MmkvCache.getInstance(GameBusinessSdk.getContext()).putBoolean(StringDecoder.decode(""), value)
        }

    var flagC: Boolean = true
    var flagD: Boolean = true

    private var cachedId: String = ""

    var sessionId: String = ""
        set(value) {
            field = value
            cachedId = value
            MmkvCache.getInstance(GameBusinessSdk.getContext()).putString(StringDecoder.decode(""), value)
        }

    val flagE: Boolean = true

    // Prefers the game settings value, then the stored one, then the build's channel.
    val resolvedId: String
        get() {
            if (!GameSettings.getChannelId().isBlank()) {
                return GameSettings.getChannelId()
            }
            // The store is read only while cachedId is blank, so a non-blank value found once
            // serves later calls without another read.
            if (cachedId.isBlank()) {
                cachedId = MmkvCache.getInstance(GameBusinessSdk.getContext())
                    .getString(StringDecoder.decode(""), "")
                    .orEmpty()
            }
            if (cachedId.isNotBlank()) {
                return cachedId
            }
            // When sessionId is blank as well, the channel name from DeviceIdentifier for the SDK
            // default channel is returned.
            return sessionId.ifBlank {
                DeviceIdentifier.getChannelName(
                    GameBusinessSdk.getContext(),
                    GameBusinessSdk.getDefaultChannel()
                )
            }
        }

    var storedId: String = ""
        get() {
            // A non-blank in-memory value skips the store; a blank one is read again on every
            // call, since the read value is never kept in field.
            val cached: String = field
            if (cached.isNotBlank()) return cached
            val value = MmkvCache.getInstance(GameBusinessSdk.getContext())
                .getString(StringDecoder.decode(""), "")
                .orEmpty()
            return value
        }
        set(value) {
            field = value
            MmkvCache.getInstance(GameBusinessSdk.getContext()).putString(StringDecoder.decode(""), value)
        }

    var channel: String = ""
    var extraInfo: String = ""
    var token: String = ""

    /**
     * Throws NumberFormatException when resolvedId is not a decimal integer; "150" gives true and
     * "201" false.
     */
    val isLegacyVersion: Boolean get() = Integer.parseInt(resolvedId) <= 200
    /**
     * Both flags are read from the store on each access; a missing key counts as true here but
     * false in isEnabledSnapshot.
     */
    val isEnabledStored: Boolean get() = MmkvCache.getInstance(GameBusinessSdk.getContext())
        .getBoolean(StringDecoder.decode(""), true)
    val isEnabledSnapshot: Boolean get() = MmkvCache.getInstance(GameBusinessSdk.getContext())
        .getBoolean(StringDecoder.decode(""), false)
    var flagF: Boolean = true
        set(value) {
            field = value
            MmkvCache.getInstance(GameBusinessSdk.getContext()).putBoolean(StringDecoder.decode(""), value)
        }

    /**
     * Clears the in-memory timers and the matching AdPrefs values together.
     */
    fun resetTimers() {
        timeA = 0L
        timeB = 0L
        AdPrefs.setStartTime(0L)
        AdPrefs.setTimestamp(0L)
    }
}
