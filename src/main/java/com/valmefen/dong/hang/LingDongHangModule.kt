package com.valmefen.dong.hang

import com.valmefen.dong.data.LingDongStyleData
import unnamed.HostState
import unnamed.LingDongConfigManager
import unnamed.NotificationConfig

/**
 * The heads-up ("hang") notification module: whether it is on (HostState, off until a config turns it on), whether
 * notifications are allowed past the stored wake-up limits, the activity they open, the remote styles and the
 * built-in ones (NotificationConfig).
 */
class LingDongHangModule {
    val state = HostState()
    var notifyAllowed = false
    var series = ""
    val backConfig = NotificationConfig()

    val enabled: Boolean get() = state.enabled
    val targetActivity: Class<*> get() = state.targetClass!!

    /** The remote config's styles for a module type, if it was loaded. */
    fun getStyleData(type: String): LingDongStyleData? = LingDongConfigManager.findStyle(type, series)

    companion object {
        @JvmStatic
        val instance: LingDongHangModule by lazy { LingDongHangModule() }
    }
}
