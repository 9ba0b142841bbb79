package com.obraren.game.commongamenew.data

import unnamed.AppBootstrap
import unnamed.MmkvCache
import unnamed.StringCipher

/** The app's stored settings: the heartbeat's "first delay,period" in minutes, empty until one is stored. */
object LocalDataManager {

    fun getHeartbeatTime(): String =
        MmkvCache.getInstance(AppBootstrap.getApplication()).decodeString(StringCipher.decryptString(""), "") ?: ""
}
