/*
 * Listens for connectivity broadcasts and, when the active network is available and at least 30
 * seconds have passed since the last accepted check, looks up the device IP in the background. The
 * companion function compares that IP with the one stored in the "SceneAdExt_SP" preferences. If
 * nothing was stored, or a non-empty new IP differs from the stored one, it saves the new IP and
 * calls ExtInfoUploader.uploadExtInfo. lastCheckTime carries the throttle state from one broadcast
 * to the next.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ExtInfoUploader
import unnamed.Logger6
import unnamed.PrefsStore4

/**
 * description: 处理网络变化的广播
 */
class IpChangeReceiver(private val context: Context) : BroadcastReceiver() {
    /**
     * Taken from the application context, so the manager does not hold on to the context passed
     * in.
     */
    private var connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Lazy, so the uploader is only created the first time an IP change is reported.
     */
    private val networkHelper: ExtInfoUploader by lazy { ExtInfoUploader(context) }
    /**
     * Starts at construction time, so any broadcast in the first 30 seconds after creation is
     * ignored.
     */
    private var lastCheckTime: Long = System.currentTimeMillis()
    private val minIntervalMs = 30 * 1000

    companion object {
        fun onIpAddressReceived(
            context: Context?,
            receiver: IpChangeReceiver,
            ipAddress: String?
        ) {
            Logger6.infoLines("ext", "ipAddress = $ipAddress")
            val ipPref = PrefsStore4(context, "SceneAdExt_SP")
            val oldAddress = ipPref.getString("ext_ip_address")
            if (TextUtils.isEmpty(oldAddress) || (!TextUtils.isEmpty(ipAddress) && oldAddress != ipAddress)) {
                // IP发生变化了，则上报数据
                Logger6.infoLines("ext", "告知服务器IP发生变化 ipAddress = $ipAddress")
                // 更新ip地址
                ipPref.putString("ext_ip_address", ipAddress)
                receiver.networkHelper.uploadExtInfo(false, null, true, null, false, false, null, null)
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent) {
        // Hands the broadcast to the Sensors Analytics tracking helper before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        val action = intent.action
        if (null != action) {
            if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val networkInfo = connectivityManager.activeNetworkInfo
                // An unavailable network only logs and leaves lastCheckTime unchanged.
                if (networkInfo == null || !networkInfo.isAvailable) {
                    Logger6.infoLines("ext", "network is not available")
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: last check at 100,000 ms and a broadcast at 120,000 ms gives 20,000
                    // < 30,000, so the broadcast is dropped.
                    if (currentTimeMillis - lastCheckTime < minIntervalMs) {
                        return
                    }
                    NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                        onIpAddressReceived(
                            context,
                            this,
                            ipAddress
                        )
                    }

                    // Set when the lookup is requested, not when its result arrives, so the
                    // throttle counts from the request.
                    lastCheckTime = currentTimeMillis
                }
            }
        }
    }

}
