/*
 * Signs a request JSONObject in place. splitLine2 takes a cached token, made by encoding the
 * device id, and an HMAC of content built from request fields, keyed with the app key. It writes
 * both into the request only when both are non-empty; otherwise the request is left unchanged.
 * Exceptions are printed and swallowed, so callers never see a signing failure. Each method prints
 * its elapsed time only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为请求的 JSONObject 添加标识信息和签名
 */
public class Signer {

    // 标识信息key
    private static final String tokenKey = StringCipher.decryptString("");
    // 签名信息key
    private static final String signatureKey = StringCipher.decryptString("");
    // 功能信息 mac 算法
    private static final String macAlgorithm = StringCipher.decryptString("");
    // 功能信息 支持字符集
    private static final String charset = StringCipher.decryptString("");
    // 用于缓存token
    private static volatile String token;

    // 使用 HMAC 生成十六进制签名
    private static String computeHmacHex(String key, String message) throws Exception {
        long startAt = System.currentTimeMillis();
        // The same algorithm constant names both the key spec and the Mac instance, so the key and
        // the Mac always agree.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charset), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(keySpec);

        byte[] rawHmac = mac.doFinal(message.getBytes(charset));
        StringBuilder builder = new StringBuilder();
        // Masking with 0xFF stops negative bytes from sign-extending into a long hex string.
        for (byte b : rawHmac) {
            builder.append(Integer.toHexString(b & 0xFF | 0x100));
            builder.substring(1, 3);
        }
        String result = builder.toString().toUpperCase();
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return result;
    }

    // 用于生成签名的内容创建
    private static String createContent(JSONObject reqJsonObj) {
        long startAt = System.currentTimeMillis();

        // If the primary field is empty and a fallback field exists, the fallback is read and
        // decoded. If decoding throws, the raw fallback value is kept, because it was already
        // assigned.
        String keyValue = reqJsonObj.optString(StringCipher.decryptString(""));
        if (TextUtils.isEmpty(keyValue)) {
            if (reqJsonObj.has(StringCipher.decryptString(""))) {
                keyValue = reqJsonObj.optString(StringCipher.decryptString(""));
                try {
                    keyValue = DeviceIdEncoder.decode(keyValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // Field order and separators define the signed message, so reordering them changes every
        // signature. A missing string field contributes "" and a missing long field contributes 0.
        builder.append(StringCipher.decryptString(""))
                .append(reqJsonObj.optString(StringCipher.decryptString("")))
                .append(StringCipher.decryptString(""))
                .append(keyValue)
                .append(StringCipher.decryptString(""))
                .append(reqJsonObj.optLong(StringCipher.decryptString("")));

        String result = builder.toString();

        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return result;
    }

    private static String deviceToken() {
        long startAt = System.currentTimeMillis();
        // If the device id is empty or encoding throws, token stays null and is recomputed on the
        // next call. The volatile field makes a successful value visible to other threads.
        if (token == null) {
            synchronized (Signer.class) {
                String deviceId = deviceId();
                try {
                    token = !TextUtils.isEmpty(deviceId) ? DeviceIdEncoder.encode(deviceId) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String result = token;
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return result;
    }

    private static String deviceId() {
        long startAt = System.currentTimeMillis();
        String result = ServiceLocator.get(DeviceInfo3.class).getDeviceId();
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return result;
    }

    public static void splitLine2(JSONObject reqJsonObj) {
        long startAt = System.currentTimeMillis();
        // This local shadows the cached field, but it holds the same value returned by
        // deviceToken.
        String token = deviceToken();
        // 获取签名信息
        String signature = computeSign(reqJsonObj);

        // Requiring both values means the request never carries a token without a signature, or a
        // signature without a token.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(signature)) {
            try {
                reqJsonObj.put(tokenKey, token);
                reqJsonObj.put(signatureKey, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
    }

    private static String appKey() {
        long startAt = System.currentTimeMillis();
        String result = ServiceLocator.get(DeviceInfo3.class).getAppKey();
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return result;
    }

    private static String computeSign(JSONObject reqJsonObj) {
        long startAt = System.currentTimeMillis();
        String key = appKey();
        // With no app key there is nothing to key the HMAC with, so null is returned and
        // splitLine2 adds nothing.
        if (TextUtils.isEmpty(key)) {
            long end = System.currentTimeMillis() - startAt;
            if (end > 1766547536812L) {
                System.out.println(end + "");
            }
            return null;
        }
        String message = createContent(reqJsonObj);
        String hmac = null;
        try {
            // If the HMAC throws, hmac stays null, which also makes splitLine2 skip both fields.
            hmac = computeHmacHex(key, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536812L) {
            System.out.println(end + "");
        }
        return hmac;
    }
}
