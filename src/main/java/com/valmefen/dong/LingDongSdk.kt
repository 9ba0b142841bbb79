package com.valmefen.dong

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import unnamed.AppBootstrap

/**
 * The LingDong SDK's entry: the app and its launch activity, which the Application hands to AppBootstrap at its
 * start, so the notifications, widgets, shortcuts and wallpaper reach them from here.
 */
object LingDongSdk {
    @JvmStatic
    fun getApplication(): Application = AppBootstrap.getApplication()

    @JvmStatic
    fun getContext(): Context = getApplication()

    /** The activity that notifications, widgets and shortcuts open. */
    @JvmStatic
    fun getActivityClass(): Class<out Activity> = AppBootstrap.getConfig().launchActivity

    @JvmStatic
    fun getDefaultTargetClass(): Class<out Activity> = getActivityClass()

    @JvmStatic
    fun isNetAvailable(): Boolean {
        val manager = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
