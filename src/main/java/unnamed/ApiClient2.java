/*
 * Sends requests to a server through the request builder inherited from BaseApiClient. Each public
 * request method resolves a full URL by passing one of the four path constants to buildSecureUrl.
 * That method joins the account state, the base URL from getBaseUrl and the path with
 * JsonUtils2.concatWithTimestamp. The request method then attaches a JSON object body, no body, or
 * a JSON array body, registers the caller's listeners, allows one retry, builds the request and
 * starts it at once, so results come back only through the listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends BaseApiClient {

    /**
     * The path suffixes are decoded once, when the class loads, and every request reuses them.
     */
    private static final String submitPath = StringDecoder.decryptString("");
    private static final String fetchPath = StringDecoder.decryptString("");
    private static final String queryPath = StringDecoder.decryptString("");
    private static final String batchPath = StringDecoder.decryptString("");

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long time = System.currentTimeMillis();
        // This is decoded on every call, so each URL build repeats the decoding.
        String value = StringDecoder.decryptString("");
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
        return value;
    }

    public void postFields(String key1, String val1, String key2, String val2,
                           ApiCallbacks.SuccessListener<JSONObject> withDeviceListener,
                           ApiCallbacks.ErrorListener errorHandler) {
        long time = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        // A failing put is only printed, and the request is still sent with the fields already
        // added.
        try {
            payload.put(StringDecoder.decryptString(""), key1);
            payload.put(StringDecoder.decryptString(""), val1);
            payload.put(StringDecoder.decryptString(""), key2);
            payload.put(StringDecoder.decryptString(""), val2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // retries(1) asks for one retry, and the cast assumes the inherited builder produces an
        // ApiRequest.
        ApiRequest request = (ApiRequest) getConfig().url(buildSecureUrl(submitPath)).body(payload).onSuccess(withDeviceListener)
                .onError(errorHandler).retries(1).build();
        request.start();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
    }

    public void fetchData(ApiCallbacks.SuccessListener<JSONObject> listener,
                          ApiCallbacks.ErrorListener errorHandler) {
        long time = System.currentTimeMillis();
        // This targets queryPath, not fetchPath, and sends a null body; queryData below uses the
        // reverse pairing.
        ApiRequest request = (ApiRequest) getConfig().url(buildSecureUrl(queryPath)).body(null).onSuccess(listener).onError(errorHandler)
                .retries(1).build();
        request.start();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
    }

    @Override
    public String buildSecureUrl(String action) {
        long time = System.currentTimeMillis();
        // This is recomputed on every request, so the account state is read when each request is
        // built rather than cached.
        String value = JsonUtils2.concatWithTimestamp(JsonUtils2.getAccountState(), getBaseUrl(), action);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
        return value;
    }

    public void queryData(ApiCallbacks.SuccessListener<JSONObject> listener,
                          ApiCallbacks.ErrorListener errorHandler) {
        long time = System.currentTimeMillis();
        ApiRequest request = (ApiRequest) getConfig().url(buildSecureUrl(fetchPath)).body(null).onSuccess(listener).onError(errorHandler)
                .retries(1).build();
        request.start();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
    }

    public void postEntries(Map<String, String> entries,
                            ApiCallbacks.SuccessListener<JSONObject> listener,
                            ApiCallbacks.ErrorListener errorHandler) {
        long time = System.currentTimeMillis();
        JSONArray array = new JSONArray();
        // Each map entry becomes a two-field object, in the map's iteration order; an empty map
        // still sends an empty array.
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decryptString(""), entry.getKey());
                obj.put(StringDecoder.decryptString(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(obj);
        }
        ApiRequest request = (ApiRequest) getConfig().url(buildSecureUrl(batchPath)).arrayBody(array).onSuccess(listener)
                .onError(errorHandler).retries(1).build();
        request.start();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1766547532368L) System.out.println(cost+"");
    }
}
