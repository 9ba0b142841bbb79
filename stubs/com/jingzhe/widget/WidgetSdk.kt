// Stand-in for a widget vendor SDK (com.jingzhe.widget, no public coordinate) that adds a home-screen widget on
// ROMs whose launchers refuse the standard pin request. Its ROM-specific ways can't be had on this host: a
// request is kept as the last one asked for, and the app's own pin request (LingDongWidgetHelper) does the work.
package com.jingzhe.widget

import android.content.Context

object WidgetSdk {
    /** The provider class name of the last widget asked for. */
    var lastRequested: String? = null
        private set

    fun awg(context: Context, providerClassName: String) {
        lastRequested = providerClassName
    }
}
