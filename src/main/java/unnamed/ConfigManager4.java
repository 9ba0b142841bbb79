/*
 * Sends two kinds of POST requests through JsonPostRequest and keeps related state in a
 * KeyValueStore, behind a lazily created singleton. On success, requestData stores the current
 * device uptime under lastTimeKey, and getWaitTime turns that value into a 60-second cooldown. On
 * success, submitRequest passes its first argument to the in-app purchase function, saves it for
 * getStoredString and reports a success status. On failure, it hands the error to the callback and
 * reports a failure status.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager4 {
    private static final String sessionKey = StringCipher.decryptString("");
    private static final String lastTimeKey = StringCipher.decryptString("");

    /**
     * Uses the default type and message unless the error is a YGServerError, whose numeric code
     * and message replace them. The callback always gets false and an empty JSONObject, never a
     * null one.
     */
    private void handleError(VolleyError error, ApiCallbacks.ResultCallback callback) {

        String errType = StringCipher.decryptString("");
        String errMsg = StringCipher.decryptString("");

        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            errType = String.valueOf(serverError.getErrorCode());
            errMsg = serverError.getMessage();
        }

        if (callback != null) {
            callback.onResult(false, errType, errMsg, new JSONObject());
        }
    }

    // 成功处理逻辑
    private void handleSuccess(
            String dataPayload,
            ApiCallbacks.ResultCallback callback,
            JSONObject responseData
    ) {
        // The purchase call starts only when the function is available. Neither of its callbacks
        // feeds the steps below, so the store write and the result callback run regardless of its
        // outcome.
        FunctionInnerBuy innerBuyFunction = AppBootstrap.getInnerBuyFunction();
        if (innerBuyFunction != null) {
            innerBuyFunction.request(
                    dataPayload,
                    new SuccessCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            onComplete((String) data);
                        }

                        public void onComplete(String invoiceId) {
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void onError(ErrorInfo invoiceError) {
                        }
                    }
            );
        }

        // Stores the request's first argument, not the response, so getStoredString later returns
        // what was submitted.
        KeyValueStore.openStore(StringCipher.decryptString("")).encode(sessionKey, dataPayload);

        if (callback != null) {
            callback.onResult(
                    true,
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    responseData
            );
        }
        reportStatus(true);
    }

    // 请求失败处理
    private void onRequestFailed(ApiCallbacks.ResultCallback callback, VolleyError error) {
        handleError(error, callback);
        reportStatus(false);
    }

    /**
     * JSON build failures are only printed, and the debug log still prints whatever params were
     * put before the exception.
     */
    private void reportStatus(boolean isSuccess) {
        JSONObject statusParams = new JSONObject();
        try {

            statusParams.put(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
            );
            statusParams.put(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(isSuccess ? "" : "")
            );
            DeviceInfo3 deviceInfo3 = ServiceLocator.getService(DeviceInfo3.class);
            // No report is sent when no DeviceInfo3 service is registered.
            if (deviceInfo3 != null) {
                deviceInfo3.report(StringCipher.decryptString(""), statusParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("") + statusParams.toString()
            );
        }
    }

    // 单例持有者
    public static final class SingletonHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call. JVM class initialisation makes this lazy creation thread-safe without
         * locks.
         */
        private static final ConfigManager4 INSTANCE = new ConfigManager4();

        private SingletonHolder() {
        }

        public static ConfigManager4 getInstance() {
            return INSTANCE;
        }
    }

    private ConfigManager4() {
    }

    public static ConfigManager4 getInstance() {

        return SingletonHolder.getInstance();
    }


    // 请求数据并记录请求时间
    public void requestData(
            String requestData,
            ApiCallbacks.ResultCallback callback
    ) {
        new JsonPostRequest(AppBootstrap.getApplication()).postJson(
                requestData,
                responseData -> {
                    // Uses elapsedRealtime, which counts from boot and ignores wall-clock changes;
                    // getRemainingSeconds measures against this value.
                    KeyValueStore.openStore(StringCipher.decryptString("")).encode(lastTimeKey, SystemClock.elapsedRealtime());
                    if (callback != null) {
                        callback.onResult(
                                true,
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""),
                                responseData
                        );
                    }
                },
                error -> onRequestError(callback, error)
        );
    }

    /**
     * Unlike onRequestFailed, this path sends no failure status report.
     */
    private void onRequestError(ApiCallbacks.ResultCallback callback, VolleyError error) {
        handleError(error, callback);
    }

    // 提交处理
    public void submitRequest(
            String data1,
            String data2,
            ApiCallbacks.ResultCallback callback
    ) {
        new JsonPostRequest(AppBootstrap.getApplication()).postJsonPair(
                data1, data2,
                dataPayload -> handleSuccess(data1, callback, dataPayload),
                error -> onRequestFailed(callback, error)
        );
    }

    public String getStoredString() {
        return KeyValueStore.openStore(StringCipher.decryptString("")).decodeString(sessionKey, "");
    }

    public boolean hasStoredString() {
        return !TextUtils.isEmpty(getStoredString());
    }


    public long getWaitTime() {
        return getRemainingSeconds(60);
    }

    // 距上次请求起剩余的等待秒数，未记录或已超时返回 0
    private long getRemainingSeconds(long totalWaitSeconds) {
        // Non-positive limits fall back to 60 seconds.
        long timeoutSeconds = totalWaitSeconds > 0 ? totalWaitSeconds : 60L;
        long lastTime = KeyValueStore.openStore(StringCipher.decryptString("")).decodeLong(lastTimeKey, 0L);
        // Zero means no successful requestData has been recorded, so there is nothing to wait for.
        if (lastTime == 0L) {
            return 0L;
        }
        long elapsedMillis = SystemClock.elapsedRealtime() - lastTime;
        // A non-positive gap means the stored time is not behind the current uptime, for example
        // after a reboot resets elapsedRealtime. That case is treated as no wait.
        if (elapsedMillis <= 0L) {
            return 0L;
        }

        double remainingMillis = timeoutSeconds * 1000.0 - elapsedMillis;
        // Rounds partial seconds up. With a 60 s limit and 12,300 ms elapsed, 47,700 ms remain and
        // ceil gives 48. After 61,000 ms the result is -1, which is clamped to 0.
        long remainingSeconds = (long) Math.ceil(remainingMillis / 1000.0);
        return remainingSeconds < 0 ? 0L : remainingSeconds;
    }
}
