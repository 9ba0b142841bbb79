// Stand-in for the company SDK's push module (com.branevan.game.push.api.GamePushSdk), which the tree lacks: the app
// hands it its context and switches at its start, and it starts the push client of the phone's maker through the
// app's own initializers (MiPushInitializer for Xiaomi, PushInitializer2 for vivo, PushRegistrar for OPPO's Heytap;
// none on other phones). A registration reaches the listener the app handed in.
package com.branevan.game.push.api

import android.content.Context
import com.blankj.utilcode.util.RomUtils
import unnamed.MiPushInitializer
import unnamed.PushInitializer
import unnamed.PushInitializer2
import unnamed.PushRegistrar

object GamePushSdk {
    /** Hears of a push client's registration: the maker's platform and the id it gave. */
    fun interface RegisterListener {
        fun onRegistered(platform: String, regId: String)
    }

    private lateinit var appContext: Context
    private var debug = false
    private var enablePush = true

    var registrationListener: RegisterListener? = null
        private set

    fun init(context: Context, debug: Boolean, enablePush: Boolean, listener: RegisterListener? = null) {
        appContext = context.applicationContext
        this.debug = debug
        this.enablePush = enablePush
        registrationListener = listener
        initializerForThisPhone()?.init()
    }

    fun getContext(): Context = appContext
    fun isDebug(): Boolean = debug
    fun isEnablePush(): Boolean = enablePush
    fun getRegisterListener(): RegisterListener? = registrationListener

    private fun initializerForThisPhone(): PushInitializer? = when {
        RomUtils.isXiaomi() -> MiPushInitializer()
        RomUtils.isVivo() -> PushInitializer2()
        RomUtils.isOppo() -> PushRegistrar()
        else -> null
    }
}
