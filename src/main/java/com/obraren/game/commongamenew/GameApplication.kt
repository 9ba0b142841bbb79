package com.obraren.game.commongamenew

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.network.IpChangeReceiver
import com.blankj.utilcode.util.Utils

import com.branevan.game.push.api.GamePushSdk
import com.torrerix.component.activity.ComponentTabActivity
import unnamed.AccountLoginManager
import unnamed.AdConfig6
import unnamed.AppBootstrap
import unnamed.MmkvCache
import unnamed.PageRouter

/** The app: hands itself to AppBootstrap, then runs the init pieces that the pages need. */
class GameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // blankj's start, which its library's manifest provider runs in a merged build; the store before the SDK's start
        Utils.init(this)
        MmkvCache.getInstance(this)
        AppBootstrap.init(this, AdConfig6.builder().launchActivity(ComponentTabActivity::class.java).build())
        PageRouter.applyParams(PageRouter.ParamsBuilder())
        GamePushSdk.init(this, AppBootstrap.isDebug(), true)
        AccountLoginManager.instance.init(this)
        registerReceiver(IpChangeReceiver(this), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
