/*
 * Sends report and config requests to one base URL through a single shared instance.
 * fetchRemoteConfig builds a path from the app id and the region, or the device id when no region
 * is set, plus an optional event suffix, and passes only a nested JSON object to the success
 * callback. postEvent sends a JSON body with event name, optional value and place code, and only
 * logs the outcome.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApiClient extends ApiClient {
    public ReportApiClient() {
        super(AppBootstrap.getApplication());
    }

    public static ReportApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.decryptString("");
    }

    public void fetchRemoteConfig(String event, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        // An empty or null region falls back to the device identifier.
        String auth = TextUtils.isEmpty(AppBootstrap.getRegion()) ? AppBootstrap.getDeviceIdentifier() : AppBootstrap.getRegion();
        String orderId = StringCipher.decryptString("") +
                AppBootstrap.getConfig().getAppId() + StringCipher.decryptString("")
                + auth;
        // 有分类则拼接上
        if (!TextUtils.isEmpty(event)) {
            orderId += StringCipher.decryptString("") + event;
        }

        RxChain.create(AppBootstrap.getApplication())
                .url(toUrl(orderId))
                .onSuccess(response -> {
                    // Success needs both valid JSON and the nested object; a missing object and a
                    // parse failure both reach the single error callback below, so onError runs
                    // once per failed response.
                    try {
                        JSONObject parsed = new JSONObject(response);

                        JSONObject dataObj = parsed.optJSONObject(StringCipher.decryptString(""));
                        if (dataObj != null) {
                            onSuccess.onSuccess(dataObj);
                            return;
                        }
                    } catch (JSONException e) {
                        // 解析失败时走下面的错误回调
                    }
                    onError.onError(new VolleyError(StringCipher.decryptString("")));
                })
                .onError(error -> onError.onError(error))
                .build().start();
    }

    @Override
    public String toUrl(String endpoint) {
        // Every request path goes through this override, which combines the account state and the
        // base URL with the endpoint via RequestParams.
        return RequestParams.concatWithTimestamp(RequestParams.getAccountState(), getBaseUrl(), endpoint);
    }

    public void postEvent(String eventName, String value, String placeCode) {
        // When the config is disabled nothing is built or sent.
        if (!AppBootstrap.getConfig().isEnabled()) return;
        String url = toUrl(StringCipher.decryptString(""));

        try {
            JSONObject payload = new JSONObject();
            payload.put(StringCipher.decryptString(""), eventName);
            // An empty or null value is left out of the payload rather than sent empty.
            if (!TextUtils.isEmpty(value)) payload.put(StringCipher.decryptString(""), value);
            payload.put(StringCipher.decryptString(""), placeCode);

            // The request is retried once via retry(1); both outcomes are only logged, so callers
            // get no result back.
            getConfig()
                    .url(url)
                    .body(payload)
                    .onSuccess(responseBody -> {
                        Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString(""), 2);

                    })
                    .onError(error -> {
                        Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString("") + error.getMessage(), 2);
                    })
                    .retry(1)
                    .build()
                    .start();
        } catch (Exception e) {
            // Failures while filling the JSON payload or building the request are printed and
            // dropped.
            e.printStackTrace();
        }
    }


    /**
     * Holds the instance in a nested class so it is created when getInstance first loads the
     * holder, with class initialization making that creation happen once.
     */
    public static class InstanceHolder {
        private static final ReportApiClient INSTANCE = new ReportApiClient();

        private InstanceHolder() {
        }

        public static ReportApiClient getInstance() {
            return INSTANCE;
        }
    }
}
