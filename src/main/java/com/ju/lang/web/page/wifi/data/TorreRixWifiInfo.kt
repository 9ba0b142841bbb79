/*
 * Immutable record of one network, shown and passed back by the Wifi list adapter.
 */
package com.ju.lang.web.page.wifi.data

data class TorreRixWifiInfo(

    val name: String,

    val rate: Int,

    val wifiBSSID: String,

    val needPassword: Boolean,

    val capabilities: String,

    val wifiStrength: Int
)
