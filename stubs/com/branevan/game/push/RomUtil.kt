// Stand-in for the company SDK's push helper (com.branevan.game.push.RomUtil), which the tree lacks: the values of the
// app's manifest meta-data that the push clients' ids and keys come under.
package com.branevan.game.push

import android.content.Context
import android.content.pm.PackageManager

object RomUtil {
    fun getMetaData(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()

    fun getMetaValue(context: Context, key: String): String? = getMetaData(context, key)
}
