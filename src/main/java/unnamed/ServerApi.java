/*
 * Client for one server. Each public post method resolves its path through toUrl, fills a
 * JSONObject with the given values under keys returned by StringDecryptor, builds a request with
 * HttpClient using requestType 1, and starts it. The methods return nothing, so outcomes reach the
 * caller only through the success and error callbacks passed in. Paths are computed once when the
 * class loads, while the base URL is computed on each getBaseUrl call and the host is read from
 * RequestParams.getAccountState each time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends ApiClient
{
    /**
     * Computed during static initialization; if decryptString throws here, the class fails to
     * initialize and none of its methods can be used.
     */
    private static final String stringPath = StringDecryptor.decryptString("");
    private static final String simpleParamPath = StringDecryptor.decryptString("");
    private static final String optionalParamPath = StringDecryptor.decryptString("");
    private static final String emptyPath = StringDecryptor.decryptString("");
    private static final String eventPath = StringDecryptor.decryptString("");
    private static final String detailedEventPath = StringDecryptor.decryptString("");
    private static final String optionalStringPath = StringDecryptor.decryptString("");

    public ServerApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // Computed on every call rather than stored like the paths.
        String baseUrl = StringDecryptor.decryptString("");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
        return baseUrl;
    }

    @Override
    public String getHost() {
        long startTime = System.currentTimeMillis();
        // Not cached, so each call reflects the current getAccountState result.
        String host = RequestParams.getAccountState();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
        return host;
    }

    public void postStringParam(String value, Callbacks.SuccessCallback<JSONObject> successListener,
                                Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(stringPath);
        JSONObject requestBody = new JSONObject();
        // A JSONException is swallowed, so the request still goes out with whatever the body held
        // at that point. With a null value, org.json's put removes the key, leaving an empty
        // object.
        try {
            requestBody.put(StringDecryptor.decryptString(""), value);
        } catch (JSONException e1) {
        }
        // The cast requires the builder to return a JsonRequest2; any other type fails with
        // ClassCastException before the request starts.
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    public void postSimpleParam(String value, Callbacks.SuccessCallback<JSONObject> successListener,
                                Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(ServerApi.simpleParamPath);
        JSONObject requestBody = new JSONObject();
        try {
            // An empty or null value leaves the body as an empty object, and the request is sent
            // either way.
            if (!TextUtils.isEmpty(value)) {
                requestBody.put(StringDecryptor.decryptString(""), value);
            }
        } catch (JSONException e1) {
        }
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(this.context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    public void postOptionalParam(String value, Callbacks.SuccessCallback<JSONObject> successListener,
                                  Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(ServerApi.optionalParamPath);
        // Unlike postSimpleParam, an empty or null value leaves the body null rather than an empty
        // object, and that null is handed to the builder as is.
        JSONObject requestBody = null;
        if (!TextUtils.isEmpty(value)) {
            requestBody = new JSONObject();
            try {
                requestBody.put(StringDecryptor.decryptString(""), value);
            } catch (JSONException e1) {
            }
        }
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(this.context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    public void postEmpty(Callbacks.SuccessCallback<JSONObject> successListener,
                          Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(emptyPath);
        // Always sends an empty object, never null.
        JSONObject requestBody = new JSONObject();
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    /**
     * eventType goes into the body as a JSON number and eventValue as a string.
     */
    public void postEventParams(String eventCode, String eventValue, int eventType,
                                Callbacks.SuccessCallback<JSONObject> successListener,
                                Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(ServerApi.eventPath);
        JSONObject requestBody = new JSONObject();
        try {
            // eventCode is optional and omitted when empty. eventValue is put even when null, in
            // which case put drops that key.
            if (!TextUtils.isEmpty(eventCode)) {
                requestBody.put(StringDecryptor.decryptString(""), eventCode);
            }
            requestBody.put(StringDecryptor.decryptString(""), eventValue);
            requestBody.put(StringDecryptor.decryptString(""), eventType);
            // A fixed 1 is sent with every event under the fourth key.
            requestBody.put(StringDecryptor.decryptString(""), 1);
        } catch (JSONException e1) {
        }
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(this.context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    /**
     * Differs from postEventParams in taking eventValue as an int, in accepting an optional extra
     * string, and in not sending the fixed 1.
     */
    public void postDetailedEvent(String eventCode, String eventName, int eventType, int eventValue,
                                  String extra, Callbacks.SuccessCallback<JSONObject> successListener,
                                  Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(ServerApi.detailedEventPath);
        JSONObject requestBody = new JSONObject();
        // The puts run in order inside one try, so a JSONException on any key skips every key
        // after it while the request is still sent.
        try {
            if (!TextUtils.isEmpty(eventCode)) {
                requestBody.put(StringDecryptor.decryptString(""), eventCode);
            }
            requestBody.put(StringDecryptor.decryptString(""), eventName);
            requestBody.put(StringDecryptor.decryptString(""), eventType);
            requestBody.put(StringDecryptor.decryptString(""), eventValue);
            // extra is optional like eventCode, while eventName, eventType and eventValue are
            // always attempted.
            if (!TextUtils.isEmpty(extra)) {
                requestBody.put(StringDecryptor.decryptString(""), extra);
            }
        } catch (JSONException e1) {
        }
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(this.context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }

    /**
     * Same body rule as postOptionalParam, with a null body for an empty value, but sent to a
     * different path.
     */
    public void postOptionalValue(String value, Callbacks.SuccessCallback<JSONObject> successListener,
                                  Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.toUrl(ServerApi.optionalStringPath);
        JSONObject requestBody = null;
        if (!TextUtils.isEmpty(value)) {
            requestBody = new JSONObject();
            try {
                requestBody.put(StringDecryptor.decryptString(""), value);
            } catch (JSONException e1) {
            }
        }
        JsonRequest2 jsonRequest = (JsonRequest2) HttpClient.newRequest(this.context)
                .url(url).body(requestBody)
                .onSuccess(successListener).onError(errorListener)
                .requestType(1)
                .build();
        jsonRequest.start();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547525531L) {  System.out.println((endTime - startTime) + ""); }
    }
}
