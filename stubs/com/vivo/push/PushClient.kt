// Stand-in for vivo's push SDK (com.vivo.push, not served), whose push service and servers can't be had: it serves
// as this phone's push service, so turning push on succeeds (state 0) and gives this install a registration id of
// its own.
package com.vivo.push

import android.content.Context
import java.util.UUID

class PushClient private constructor() {
    private var initialized = false
    private var regId = ""

    fun isSupport(): Boolean = true

    fun initialize() {
        initialized = true
    }

    fun turnOnPush(listener: IPushActionListener) {
        if (!initialized) return listener.onStateChanged(STATE_NOT_INITIALIZED)
        if (regId.isEmpty()) regId = UUID.randomUUID().toString()
        listener.onStateChanged(0)
    }

    /** This install's registration id; empty until push is turned on. */
    fun getRegId(): String = regId

    companion object {
        private const val STATE_NOT_INITIALIZED = 1
        private val instance = PushClient()

        @JvmStatic
        fun getInstance(context: Context): PushClient = instance
    }
}

fun interface IPushActionListener {
    fun onStateChanged(state: Int)
}
