/*
 * Wraps the TelephonyManager IMEI lookups and Settings.Secure.getString behind small in-memory
 * caches held in this object. getDeviceId and getImei share one cached IMEI and one timestamp, so
 * a lookup through either one serves the other. Settings reads for a single key, decrypted at
 * runtime, get a cache of their own. Each method carries AsmMethodHook naming the original class
 * and invoke opcode, and takes the original receiver or arguments as parameters.
 */
package unnamed

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.branevan.plugin.privacymethodhook.annotation.AsmMethodHook
import com.obraren.game.commongamenew.GameApplication

object DeviceIdProvider2 {
    /**
     * Tag for every log line here; like every message and key in this object, it is decrypted at
     * runtime.
     */
    private val logTag = StringCipher.decryptString("")
    /**
     * Time of the last lookup that passed the permission check; 0 means none has, which keeps the
     * 60-second window shut.
     */
    private var lastImeiTime = 0L
    /**
     * Stays empty until a lookup returns a non-blank value.
     */
    private var cachedImei = ""
    /**
     * Holds only the value for the one key checked in getSecureSetting.
     */
    private var cachedSecureValue = ""

    // oriAccess 182 is the invokevirtual opcode
    @JvmStatic
    @AsmMethodHook(oriClass = TelephonyManager::class, oriAccess = 182)
    fun getDeviceId(telephonyManager: TelephonyManager): String {
        // A lookup made within the last 60 seconds is served from the cache
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000) {
            Log.i(logTag, StringCipher.decryptString(""))
            return cachedImei
        } else if (!cachedImei.isNullOrBlank()) {
            // Once a non-blank IMEI is cached, it is returned here after the window ends, without
            // a new lookup.
            Log.i(logTag, StringCipher.decryptString(""))
        } else {
            // A lookup happens only when the permission is granted; when it is denied,
            // lastImeiTime stays 0 and every later call checks again.
            if (ContextCompat.checkSelfPermission(GameApplication.getContext(), StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
                // API 26 and later read imei, while older releases read deviceId.
                val imei: String? = if (Build.VERSION.SDK_INT >= 26) telephonyManager.imei else telephonyManager.deviceId
                if (!imei.isNullOrBlank()) {
                    cachedImei = imei
                }
                // Set even when the lookup came back blank, so a blank read at t=0 is still what
                // callers get until t=60000 ms.
                lastImeiTime = System.currentTimeMillis()
                Log.i(logTag, StringCipher.decryptString(""))
            }
        }
        return cachedImei
    }

    // oriAccess 182 is the invokevirtual opcode
    @JvmStatic
    @AsmMethodHook(oriClass = TelephonyManager::class, oriAccess = 182)
    fun getImei(telephonyManager: TelephonyManager): String {
        // A lookup made within the last 60 seconds is served from the cache
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000) {
            Log.i(logTag, StringCipher.decryptString(""))
            return cachedImei
        } else if (!cachedImei.isNullOrBlank()) {
            Log.i(logTag, StringCipher.decryptString(""))
        } else {
            // Same lookup as in getDeviceId, writing the same cache and timestamp.
            if (ContextCompat.checkSelfPermission(GameApplication.getContext(), StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
                val imei: String? = if (Build.VERSION.SDK_INT >= 26) telephonyManager.imei else telephonyManager.deviceId
                if (!imei.isNullOrBlank()) {
                    cachedImei = imei
                }
                lastImeiTime = System.currentTimeMillis()
                Log.i(logTag, StringCipher.decryptString(""))
            }
        }
        return cachedImei
    }

    // oriAccess 184 is the invokestatic opcode
    @JvmStatic
    @AsmMethodHook(oriAccess = 184, oriClass = Settings.Secure::class)
    fun getSecureSetting(contentResolver: ContentResolver, key: String): String {
        // Only this one key is cached; any other key goes straight to Settings.Secure on each
        // call.
        if (StringCipher.decryptString("") == key) {
            // A blank stored value, including a null read turned into an empty string, makes the
            // next call read again.
            if (cachedSecureValue.isNullOrBlank()) {
                cachedSecureValue = Settings.Secure.getString(contentResolver, key) ?: ""
                Log.i(logTag, StringCipher.decryptString(""))
            } else {
                Log.i(logTag, StringCipher.decryptString(""))
            }
            return cachedSecureValue
        }
        return Settings.Secure.getString(contentResolver, key)
    }
}
