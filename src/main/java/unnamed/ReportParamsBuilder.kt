/*
 * Collects the device, app and ad-SDK fields sent with reports and wraps them in a signed JSON
 * object. buildSignedJson nests the buildParams map as a JSON object. It then adds a millisecond
 * timestamp and a digest over the game id, the device id, that same timestamp and signSalt, joined
 * with decrypted separators. All keys and constant parts come from StringCipher.decryptString.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk
import com.branevan.game.business.api.GameBusinessSdk
import org.json.JSONObject

object ReportParamsBuilder {
    /**
     * Only used as the last part of the signed content; the salt itself is never put into the
     * JSON.
     */
    private var signSalt: String = StringCipher.decryptString("")

    /**
     * 构建带时间戳和签名的参数 JSON
     */
    fun buildSignedJson(): JSONObject {
        return JSONObject().apply {
            val baseParams = buildParams()
            // The cast selects the JSONObject(Map) constructor, which turns the parameter map into
            // a nested object.
            put(StringCipher.decryptString(""), JSONObject(baseParams as Map<*, *>))
            // The clock is read once, so the timestamp field and the one inside the signature are
            // identical.
            val timeStamp = System.currentTimeMillis()
            val signContent =
                StringCipher.decryptString("") + GameBusinessSdk.gameId + StringCipher.decryptString("") +
                        DeviceIdentifier.getDeviceId(GameBusinessSdk.context) +
                        StringCipher.decryptString("") + timeStamp.toString() +
                        StringCipher.decryptString("") + signSalt
            put(StringCipher.decryptString(""), timeStamp.toString())
            put(StringCipher.decryptString(""), DigestUtil.digest(signContent))
        }
    }

    /**
     * Entries go into a HashMap, so their order is not kept, and a repeated key would keep only
     * the last value written.
     */
    fun buildParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params[StringCipher.decryptString("")] = GameBusinessSdk.deviceId
        params[StringCipher.decryptString("")] = VersionCodeHolder.versionCode
        params[StringCipher.decryptString("")] = ""
        params[StringCipher.decryptString("")] = GameBusinessSdk.timeStamp
        params[StringCipher.decryptString("")] = GameBusinessSdk.uuid
        params[StringCipher.decryptString("")] = AppSettings.resolvedId
        params[StringCipher.decryptString("")] = DeviceIdentifier.getChannelName(GameBusinessSdk.context, GameBusinessSdk.channelMark)
        params[StringCipher.decryptString("")] = DeviceUtils.getLanguage2()
        params[StringCipher.decryptString("")] = DeviceUtils.getScreenSize(GameBusinessSdk.context)
        params[StringCipher.decryptString("")] = DeviceUtils.getOsVersion()
        params[StringCipher.decryptString("")] = DeviceUtils.getModel()
        params[StringCipher.decryptString("")] = ""
        params[StringCipher.decryptString("")] = 0
        params[StringCipher.decryptString("")] = StringCipher.decryptString("")
        params[StringCipher.decryptString("")] = DeviceIdentifier.getDeviceSuffix(GameBusinessSdk.context)
        params[StringCipher.decryptString("")] = DeviceIdentifier.getSuffixDigit(GameBusinessSdk.context)
        // The ad SDK's version is read only after it is initialized; otherwise 0 is sent.
        params[StringCipher.decryptString("")] = if (TorreRixAdSdk.instance.isInitialized) TorreRixAdSdk.instance.versionCode else 0
        params[StringCipher.decryptString("")] = AppSettings.channel
        params[StringCipher.decryptString("")] = AppSettings.extraInfo
        params[StringCipher.decryptString("")] = DeviceUtils.getBrand()
        params[StringCipher.decryptString("")] = GameBusinessSdk.gameId
        params[StringCipher.decryptString("")] = ""
        // An empty string is sent when the ad SDK has no current ad info.
        params[StringCipher.decryptString("")] = TorreRixAdSdk.instance.currentAdInfo?.slotId ?: ""
        params[StringCipher.decryptString("")] = ""
        // If hashing any identifier throws, that field and the ones after it are left out, but the
        // map built so far is still returned.
        try {
            params[StringCipher.decryptString("")] =
                ShaUtils.hashText(DeviceIdentifier.getAndroidId(GameBusinessSdk.context))
            params[StringCipher.decryptString("")] =
                ShaUtils.hashText(DeviceIdentifier.getDeviceId(GameBusinessSdk.context))
            params[StringCipher.decryptString("")] =
                ShaUtils.hashText(DeviceIdentifier.getUuid(GameBusinessSdk.context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }
}
