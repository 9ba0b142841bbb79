// Stand-in for the company business SDK's entry (com.branevan.game.business.api.GameBusinessSdk), which the tree
// lacks: the app's context, name, channel and debug switch through the app holder (AppBootstrap), and the device's id
// as the user's tracking id (DeviceUtils). Sign-in is not rebuilt: no user id.
package com.branevan.game.business.api

import android.content.Context
import unnamed.AppBootstrap
import unnamed.DeviceUtils

object GameBusinessSdk {
    @JvmStatic
    fun getContext(): Context = AppBootstrap.getApplication()

    @JvmStatic
    fun getAppName(): String = getContext().applicationInfo.loadLabel(getContext().packageManager).toString()

    @JvmStatic
    fun getTrackingId(): String = DeviceUtils.getUniqueId(getContext())

    @JvmStatic
    fun getDefaultChannel(): String = AppBootstrap.getChannel().orEmpty()

    @JvmStatic
    fun isDebug(): Boolean = AppBootstrap.isDebug()

    /** Whether the app holder has started. */
    @JvmStatic
    fun isInitialized(): Boolean = AppBootstrap.getApplication() != null

    /** The context the SDK was started with. */
    @JvmStatic
    fun getInitConfig(): Context = getContext()

    @JvmStatic
    fun getUserId(): String = ""

    /** The context, under the name the step pages call it by. */
    @JvmStatic
    fun 获取全局上下文(): Context = getContext()

    /** Whether this is an app-store review build: it is not. */
    @JvmStatic
    fun isGpAudit(): Boolean = false
}
