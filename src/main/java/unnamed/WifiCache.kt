/*
 * Shared in-memory holder for the current Wi-Fi info, a list and a timestamp.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

/**
 * wifi缓存管理类
 */
object WifiCache {
    var timestamp: Long = 0L
    var currentInfo: TorreRixWifiInfo? = null
    var wifiList: MutableList<TorreRixWifiInfo> = arrayListOf()
}
