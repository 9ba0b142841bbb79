/*
 * Builds JSON request parameters and small status strings from an app configuration service looked
 * up through ServiceLocator. buildDeviceInfo collects ids, configuration values, build properties,
 * locale and the current user id into one JSONObject, passing the ids through transformValue.
 * transformValue memoises its two transforms in shared static caches. attachDeviceInfo adds that
 * object to a caller's JSON and wraps it with wrapJson, and getNestedObject reads a child object
 * back by key. A group of getters each map the configuration's login status to one of four decoded
 * strings, and every method times itself, printing the elapsed milliseconds only when they exceed
 * a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless static helper class apart from the two caches below, which persist for the life of the
 * process and are shared by every caller and thread.
 */
public class RequestParams {
    @Deprecated
    public static final int TYPE_LEGACY = 0;
    public static final int TYPE_DEFAULT = 0;
    /**
     * Memoises DeviceIdEncoder.encryptString by raw input. Only non-empty results are stored, so
     * an empty or null result is recomputed on the next call. Empty input never reaches this map,
     * which also keeps null keys out of the ConcurrentHashMap, since it rejects them.
     */
    private static final Map<String, String> encryptCache = new ConcurrentHashMap<>();
    /**
     * Same memoisation for Convert.convertValue, used when transformValue is called with its cache
     * flag set.
     */
    private static final Map<String, String> convertCache = new ConcurrentHashMap<>();

    /**
     * Returns the raw, untransformed id. A cached id from the configuration service wins, and
     * DeviceUtils.getUniqueId is only consulted when the cache is null or empty. Unlike
     * buildDeviceInfo, privacy mode is not checked here.
     */
    public static String getDeviceId(Context context) {
        // Start time for the elapsed check before returning. The difference is printed to standard
        // output only when it exceeds the constant compared against.
        long systemTimestamp = System.currentTimeMillis();
        DeviceInfo3 configService = ServiceLocator.getService(DeviceInfo3.class);
        String deviceId = "";
        String cachedId = configService.getCachedId();
        if (TextUtils.isEmpty(cachedId)) {
            deviceId = DeviceUtils.getUniqueId(context);
        } else {
            deviceId = cachedId;
        }
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536809L) {
            System.out.println(elapsed + "");
        }

        return deviceId;
    }

    /**
     * Nests the given object under one key of a fresh JSONObject. If put throws, the exception is
     * swallowed and the original object comes back unwrapped, so callers get either the wrapper or
     * their own object.
     */
    public static JSONObject wrapJson(JSONObject object) {
        long systemTimestamp = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringCipher.decryptString(""), object);
            // Reassigning only after a successful put is what makes the failure case return the
            // input unchanged.
            object = result;
        } catch (Exception ignored) {
        }

        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return object;
    }

    /**
     * Picks one of four decoded strings from the login status: separate branches for 0, 2 and 3,
     * and the final branch for every other value, including 1. The status is re-read from the
     * configuration service for each comparison.
     */
    public static String getLoginState() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Looks up DeviceInfo3 afresh on every call, with no caching. Callers dereference the result
     * without a null check, so the service must already be registered.
     */
    private static DeviceInfo3 getConfigService() {
        long systemTimestamp = System.currentTimeMillis();
        DeviceInfo3 configService = ServiceLocator.getService(DeviceInfo3.class);
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return configService;
    }

    /**
     * Mutates the caller's object in place by adding the buildDeviceInfo result under one key,
     * then wraps it through wrapJson. If that put throws a JSONException, the object is still
     * wrapped, just without device info. A null argument is not guarded and fails outside the
     * catch.
     */
    public static JSONObject attachDeviceInfo(JSONObject deviceInfo, Context context) {
        long systemTimestamp = System.currentTimeMillis();
        try {
            deviceInfo.put(StringCipher.decryptString(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject result = wrapJson(deviceInfo);
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536809L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same status mapping as getLoginState (0, 2, 3, else), each branch returning its own decoded
     * constant.
     */
    public static String getLoginToken() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }


    /**
     * Returns the child stored under one fixed key. It returns null when the input is null, the
     * key is absent, or the value is not a JSONObject, since optJSONObject returns null rather
     * than throwing.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject object) {
        long systemTimestamp = System.currentTimeMillis();
        JSONObject result = null;
        if (object != null) {
            result = object.optJSONObject(StringCipher.decryptString(""));
        }

        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Concatenates the three arguments, appends one of two decoded strings, then a decoded suffix
     * and the current time in milliseconds. For example, first "a", second "b" and third "c" give
     * "abc" followed by the chosen string, the suffix and the clock value. Null arguments are
     * appended as the text "null" by StringBuilder.
     */
    public static String concatWithTimestamp(String first, String second, String third) {
        long systemTimestamp = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        // indexOf returns -1 when the decoded marker does not occur anywhere in the joined text.
        // That picks the first alternative, and any occurrence picks the second.
        if (sb.indexOf(StringCipher.decryptString("")) == -1) {
            sb.append(StringCipher.decryptString(""));
        } else {
            sb.append(StringCipher.decryptString(""));
        }

        // The clock is read again here, so the appended value is the time of appending, not the
        // start time used for the elapsed check.
        sb.append(StringCipher.decryptString("")).append(System.currentTimeMillis());
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns an empty object when context is null. Fields are added in independent try groups, so
     * a failure in one group keeps everything already added and skips only the rest of that group.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long startTimestamp = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        String uniqueId;
        DeviceInfo3 configService = ServiceLocator.getService(DeviceInfo3.class);
        LoginService userService = ServiceLocator.getService(LoginService.class);
        if (context != null) {
            try {
                // In privacy mode a fixed value replaces the device id
                if (configService.isPrivacyMode()) {
                    uniqueId = StringCipher.decryptString("");
                } else {
                    // Same cached-then-generated fallback as getDeviceId.
                    String cached = configService.getCachedId();
                    if (TextUtils.isEmpty(cached)) {
                        uniqueId = DeviceUtils.getUniqueId(context);
                    } else {
                        uniqueId = cached;
                    }
                }

                // The chosen id is stored twice, once through the encryption path and once through
                // the convert path. If encryption throws, the converted copy is not attempted
                // either.
                try {
                    String encodedDeviceId = encodeValue(uniqueId);
                    result.put(StringCipher.decryptString(""), encodedDeviceId);
                    String transformedDeviceId = transformValue(uniqueId, true);
                    result.put(StringCipher.decryptString(""), transformedDeviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A second identifier from DeviceUtils.getDeviceId, encrypted on its own try so
                // its failure cannot drop the id fields above.
                try {
                    String deviceId = encodeValue(DeviceUtils.getDeviceId(context));
                    result.put(StringCipher.decryptString(""), deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These puts run in the outer try. If one throws, the outer catch ends the whole
                // build and the token, locale and build fields below are never added. In org.json,
                // putting a null value removes the key instead of storing null.
                result.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
                result.put(StringCipher.decryptString(""), configService.getAccountId());
                result.put(StringCipher.decryptString(""), configService.getAppId());
                result.put(StringCipher.decryptString(""), configService.getChannel());
                result.put(StringCipher.decryptString(""), configService.getSdkName());
                result.put(StringCipher.decryptString(""), configService.getSDKVersionCode());
                result.put(StringCipher.decryptString(""), AppPackageUtils.getAppVersionName(context, context.getPackageName()));
                result.put(StringCipher.decryptString(""), configService.getAppKey());
                result.put(StringCipher.decryptString(""), configService.getProtocolVersion());

                try {
                    // The token key is only written for a non-empty token, so receivers see it
                    // absent rather than empty.
                    String deviceTokenValue = configService.getRawDeviceToken();
                    if (!TextUtils.isEmpty(deviceTokenValue)) {
                        String encodedToken = encodeValue(deviceTokenValue);
                        result.put(StringCipher.decryptString(""), encodedToken);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String localeName = configService.getLocaleName();
                    // An unset locale is sent as an empty string, otherwise it is URL-encoded with
                    // the decoded charset name. An unsupported charset throws into this group's
                    // catch, which also skips the build and user fields that follow.
                    if (TextUtils.isEmpty(localeName)) {
                        localeName = "";
                    } else {
                        localeName = URLEncoder.encode(localeName, StringCipher.decryptString(""));
                    }

                    result.put(StringCipher.decryptString(""), localeName);
                    result.put(StringCipher.decryptString(""), Build.BRAND);
                    result.put(StringCipher.decryptString(""), Build.MANUFACTURER);
                    result.put(StringCipher.decryptString(""), Build.MODEL);
                    result.put(StringCipher.decryptString(""), Build.VERSION.RELEASE);
                    result.put(StringCipher.decryptString(""), context.getPackageName());

                    // The extra info is fetched twice, once for the emptiness test and once for
                    // the value, and is omitted when empty.
                    if (!TextUtils.isEmpty(configService.getExtraInfo())) {
                        result.put(StringCipher.decryptString(""), configService.getExtraInfo());
                    }

                    // The login service lookup may yield null, so both it and its user info are
                    // checked. The user id is added only when a user is present.
                    if (userService != null) {
                        UserInfo userInfo = userService.getUserInfo();
                        if (userInfo != null) {
                            result.put(StringCipher.decryptString(""), userInfo.getUserId());
                        }
                    }

                    // Last field of the group, so it is missing whenever anything earlier in this
                    // try threw.
                    result.put(StringCipher.decryptString(""), configService.getClientVersion());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Unlike wrapJson, this always returns the new wrapper. If put fails, the wrapper is returned
     * empty rather than falling back to the array.
     */
    public static JSONObject wrapArray(JSONArray array) {
        long startTimestamp = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringCipher.decryptString(""), array);
        } catch (Exception ignored) {
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Encryption path of transformValue without the convert cache flag. Empty or null input yields
     * an empty string, and encryption exceptions propagate to the caller.
     */
    private static String encodeValue(String value) throws Exception {
        long startTimestamp = System.currentTimeMillis();
        String result = transformValue(value, false);
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Another status getter with the same four-way split on 0, 2, 3 and anything else.
     */
    public static String getAccountState() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same four-way mapping on login status, returning a decoded token-like constant per branch.
     */
    public static String getAccountToken() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Empty or null input returns an empty string without touching either cache. Otherwise the
     * flag picks Convert.convertValue (true) or DeviceIdEncoder.encryptString (false), each
     * memoised in its own map. For example, a first call with "abc" and true computes and stores
     * the converted value, and a second identical call returns it from convertCache without
     * calling Convert.
     */
    private static String transformValue(String originalValue, boolean useConvertCache) throws Exception {
        long systemTimestamp = System.currentTimeMillis();
        if (TextUtils.isEmpty(originalValue)) {
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            String result = "";
            return result;
        } else if (useConvertCache) {
            // containsKey followed by get is safe here because entries are never removed. Two
            // threads missing at once may both compute, and the later put simply overwrites the
            // earlier one.
            if (convertCache.containsKey(originalValue)) {
                String cachedValue = convertCache.get(originalValue);
                long elapsed = System.currentTimeMillis() - systemTimestamp;
                if (elapsed > 1766547536808L) {
                    System.out.println(elapsed + "");
                }

                return cachedValue;
            }

            String resultValue = Convert.convertValue(originalValue);
            // Empty or null results are not cached, so a failed conversion is retried on the next
            // call instead of being pinned.
            if (!TextUtils.isEmpty(resultValue)) {
                convertCache.put(originalValue, resultValue);
            }

            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return resultValue;
        } else {
            // The encrypt cache is checked separately from the convert cache, so the same input
            // can hold different values in the two maps.
            if (encryptCache.containsKey(originalValue)) {
                String cachedEncryptedValue = encryptCache.get(originalValue);
                long elapsed = System.currentTimeMillis() - systemTimestamp;
                if (elapsed > 1766547536808L) {
                    System.out.println(elapsed + "");
                }

                return cachedEncryptedValue;
            }

            // As in the convert branch, only non-empty encrypted values are stored, and an
            // exception from the encoder propagates without caching.
            String encryptedValue = DeviceIdEncoder.encryptString(originalValue);
            if (!TextUtils.isEmpty(encryptedValue)) {
                encryptCache.put(originalValue, encryptedValue);
            }

            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return encryptedValue;
        }
    }

    /**
     * Status getter following the same 0, 2, 3 and default branching as the others.
     */
    public static String getUserState() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same status mapping, with the default branch covering 1 and any unexpected status value.
     */
    public static String getUserToken() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Last of the status getters: each of the four branches reads the status again and returns its
     * own decoded constant.
     */
    public static String getSessionToken() {
        long systemTimestamp = System.currentTimeMillis();
        String result = "";
        DeviceInfo3 configService = getConfigService();
        if (configService.getLoginStatus() == 0) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 2) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else if (configService.getLoginStatus() == 3) {
            result = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - systemTimestamp;
            if (elapsed > 1766547536808L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        result = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - systemTimestamp;
        if (elapsed > 1766547536808L) {
            System.out.println(elapsed + "");
        }

        return result;
    }
}
