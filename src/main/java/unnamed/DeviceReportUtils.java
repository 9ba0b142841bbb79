/*
 * Collects device and app details into JSON objects and hands them to the StatsReporter3
 * singleton, normalizes the manufacturer name, merges or copies the keys of one JSON object into
 * another, and chooses between two ints by a current value. reportDeviceInfo and sendReport pass
 * their JSON to mergeParams, while reportAppInfo passes it to logParams, and every key comes from
 * StringCipher.decryptString. The two JSON helpers change their second argument in place and
 * swallow any exception, so a failure part-way leaves that target partly updated. No state is kept
 * between calls.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备上报。
 */
public class DeviceReportUtils {

    /**
     * 上报设备相关信息
     */
    public static void reportDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getConfigToken());
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getConfigToken());
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getDeviceIdentifier());
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getDeviceIdentifier());
            // Version code of this app from AppUtils, then the platform API level from
            // Build.VERSION.SDK_INT.
            jsonObject.put(StringCipher.decryptString(""), AppUtils.getAppVersionCode());
            jsonObject.put(StringCipher.decryptString(""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a put has thrown, so the reporter can receive an object holding only the
        // entries added before the failure.
        StatsReporter3.getInstance().mergeParams(jsonObject);
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
    }

    /**
     * 上报应用相关信息
     */
    public static void reportAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getConfigToken());
            jsonObject.put(StringCipher.decryptString(""), AppBootstrap.getDeviceIdentifier());
            jsonObject.put(StringCipher.decryptString(""), AppPackageUtils.getAppName(AppBootstrap.getApplication()));
            // Inside the try, so a JSONException from any put means nothing is logged for this
            // call.
            StatsReporter3.getInstance().logParams(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
    }

    /**
     * 获取设备品牌
     *
     * @return 设备品牌
     */
    public static String detectBrand() {
        long currentTimeMillis = System.currentTimeMillis();
        // Build.MANUFACTURER may be null; a null value falls back to a decrypted literal, and any
        // other value is trimmed before it is compared.
        String brand = Build.MANUFACTURER;
        if (brand == null) {
            brand = StringCipher.decryptString("");
        } else {
            brand = brand.trim();
        }
        try {
            // A name that is empty after trimming is returned as it is, without the mapping below.
            if (TextUtils.isEmpty(brand)) {
                final long end = System.currentTimeMillis();
                if ((end - currentTimeMillis) > 1766547532352L){
                    System.out.println((end - currentTimeMillis) + "");
                }
                return brand;
            }
            // Case-insensitive comparison against decrypted literals, each match being replaced by
            // another literal; the first match wins, and a name that matches none is returned
            // trimmed, as is the value if a lookup throws.
            if (StringCipher.decryptString("").equalsIgnoreCase(brand)) {
                brand = StringCipher.decryptString("");
            } else if (StringCipher.decryptString("").equalsIgnoreCase(brand)) {
                brand = StringCipher.decryptString("");
            } else if (StringCipher.decryptString("").equalsIgnoreCase(brand)) {
                brand = StringCipher.decryptString("");
            }
        } catch (Exception ignore) {
        }
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return brand;
    }

    /**
     * 上报补充信息。
     *
     * @param params 参数
     */
    public static void sendReport(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        StatsReporter3.getInstance().mergeParams(params);
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
    }

    /**
     * 合并json内容。
     *
     * @param json             需要合并进去的json对象
     * @param needMergedIntoJson 需要合并到的json对象
     */
    public static void mergeJson(JSONObject json, JSONObject needMergedIntoJson) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // For each source key, the target keys are scanned and the first one equal to it
            // ignoring case is removed, then the source value is stored under the source key's own
            // casing. Example: target {"Name":1}, source {"name":2} gives target {"name":2}. A
            // null argument throws inside the try and is silently ignored.
            Iterator<String> keyIterator = json.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // A new iterator is taken for each source key, because the target's key set may
                // have lost a key in the previous pass.
                Iterator<String> mergedIntoKeyIterator = needMergedIntoJson.keys();
                while (mergedIntoKeyIterator.hasNext()) {
                    String mergedIntoKey = mergedIntoKeyIterator.next();
                    // An empty source key is never matched, so no key is removed for it, but it is
                    // still put below.
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(mergedIntoKey.toLowerCase())) {
                        needMergedIntoJson.remove(mergedIntoKey);
                        // Stops the scan once one match is removed, so at most one differently
                        // cased key is replaced for each source key.
                        break;
                    }
                }
                // Runs whether or not a match was removed; with no match this simply adds the key.
                needMergedIntoJson.put(key, json.get(key));
            }
        } catch (Exception e) {
        }
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
    }

    /**
     * 合并json内容。
     *
     * @param json             需要合并进去的json对象
     * @param needMergedIntoJson 需要合并到的json对象
     */
    public static void copyJson(JSONObject json, JSONObject needMergedIntoJson) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null source is a no-op; a null target is only hit by the put below, where the
        // exception is swallowed.
        if (json == null) {
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547532352L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return;
        }
        try {
            Iterator<String> keyIterator = json.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Keys are copied with their exact casing, so unlike mergeJson a target key
                // differing only in case is kept alongside the new one, while an identical key is
                // overwritten.
                needMergedIntoJson.put(key, json.get(key));
            }
        } catch (Exception e) {
        }
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
    }

    /**
     * 当前值为0或2时返回新值，否则返回默认值。
     *
     * @param currentValue 当前值
     * @param newValue     新值
     * @param defaultValue 默认值
     * @return 结果
     */
    public static int overrideIfZeroOrTwo(int currentValue, int newValue, int defaultValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: currentValue 2, newValue 5, defaultValue 7 gives 5; currentValue 1 gives 7.
        int result = currentValue == 0 || currentValue == 2 ? newValue : defaultValue;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return result;
    }

    /**
     * 当前值为0或2时返回默认值，否则返回新值。
     *
     * @param currentValue 当前值
     * @param newValue     新值
     * @param defaultValue 默认值
     * @return 结果
     */
    public static int overrideIfNotZeroOrTwo(int currentValue, int newValue, int defaultValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // Mirror of overrideIfZeroOrTwo: currentValue 0 with newValue 5 and defaultValue 7 gives
        // 7, while currentValue 3 gives 5.
        int result = currentValue == 0 || currentValue == 2 ? defaultValue : newValue;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547532352L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return result;
    }
}
