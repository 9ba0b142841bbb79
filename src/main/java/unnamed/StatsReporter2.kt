/*
 * Builds JSON event payloads and hands each one to SensorsManager.trackFilteredEvent. reportEvent
 * forwards to reportState. reportStatus adds the draw count from TorreRixPacketDataManager and
 * whether the current video count equals the next target. reportPoints records type, point and
 * source. Optional arguments are written only when non-null, so an absent value leaves its key out
 * rather than storing null.
 */
package unnamed

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import org.json.JSONObject

/**
 * 统计事件上报
 */
object StatsReporter2 {
    /**
     * Returns the object itself, so callers can use instance-style access.
     */
    val instance: StatsReporter2 get() = this

    /** The form the packet pages also call. */
    fun reportEvent(state: String) = reportState(state)

    fun reportState(state: String) {
        val event = JSONObject()
        event.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
        event.put(StringCipher.decryptString(""), state)
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), event)
    }

    fun reportStatus(status: String, type: String? = null, point: Int? = null) {
        val event = JSONObject()
        event.put(StringCipher.decryptString(""), status)
        // The draw count is read from the shared manager at the moment of reporting.
        event.put(StringCipher.decryptString(""), TorreRixPacketDataManager.instance.luckDrawCount)
        type?.let { event.put(StringCipher.decryptString(""), it) }
        point?.let { event.put(StringCipher.decryptString(""), it) }
        // True only when the two counts are equal: 5 and 5 gives true, 4 and 5 gives false.
        event.put(
            StringCipher.decryptString(""),
            TorreRixPacketDataManager.instance.currentVideoCount == TorreRixPacketDataManager.instance.nextTargetVideoCount
        )
        event.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), event)
    }

    /**
     * The ecpm and watch keys are added only when those arguments are non-null.
     */
    fun reportPoints(type: String, point: Int, from: String, ecpm: Int? = null, watch: Boolean? = null) {
        val event = JSONObject()
        event.put(StringCipher.decryptString(""), type)
        event.put(StringCipher.decryptString(""), point)
        event.put(StringCipher.decryptString(""), from)
        watch?.let { event.put(StringCipher.decryptString(""), it) }
        ecpm?.let { event.put(StringCipher.decryptString(""), it) }
        event.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
        SensorsManager.trackFilteredEvent(StringCipher.decryptString(""), event)
    }
}
