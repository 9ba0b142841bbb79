/*
 * ApiClient subclass that sends JSON bodies: getHost and getBaseUrl supply the address parts. Each
 * post method builds a URL with toUrl, wraps its string arguments in a JSONObject, and starts a
 * request through the HttpClient builder with the application context. Both post methods use the
 * same method code and retry values. A JSONException while building the body goes to the error
 * listener instead of a request. Every method prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostRequest extends ApiClient {
    
    public JsonPostRequest(Context context) {
        super(context);
    }
    
    @Override
    public String getBaseUrl() {
        long startTs = System.currentTimeMillis();
        String postSubPath = StringCipher.decryptString("");
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547532358L) {
            System.out.println(duration + "");
        }
        return postSubPath;
    }
    
    @Override
    public String getHost() {
        long startTs = System.currentTimeMillis();
        // The host is read from RequestParams.getAccountState on every call, not from a stored
        // field.
        String host = RequestParams.getAccountState();
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547532358L) {
            System.out.println(duration + "");
        }
        return host;
    }
    
    public void postJson(String str, ResponseCallbacks.SuccessCallback<JSONObject> callback,
            ResponseCallbacks.ErrorListener errorListener) {
        long startTs = System.currentTimeMillis();
        String api = StringCipher.decryptString("");
        String url = toUrl(api);
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decryptString(""), str);
            // Method code 1 equals Volley's Request.Method.POST. The retry policy gets 15000, 1
            // and 1.0f, the same values as postJsonPair, so change both together.
            JsonRequest2 request = (JsonRequest2) HttpClient.create(AppBootstrap.getApplication())
                    .url(url)
                    .body(json)
                    .onSuccess(callback)
                    .onError(errorListener)
                    .method(1)
                    .retryPolicy(new BackoffRetryPolicy(15000, 1, 1.0f))
                    .build();
            request.start();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547532358L) {
            System.out.println(duration + "");
        }
    }
    
    public void postJsonPair(String str, String str2, ResponseCallbacks.SuccessCallback<JSONObject> callback,
            ResponseCallbacks.ErrorListener errorListener) {
        long startTs = System.currentTimeMillis();
        String api = StringCipher.decryptString("");
        String url = toUrl(api);
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decryptString(""), str);
            json.put(StringCipher.decryptString(""), str2);
            // Same builder chain as postJson, with the two strings stored under two keys of one
            // JSON body.
            JsonRequest2 request = (JsonRequest2) HttpClient.create(AppBootstrap.getApplication())
                    .url(url)
                    .body(json)
                    .onSuccess(callback)
                    .onError(errorListener)
                    .method(1)
                    .retryPolicy(new BackoffRetryPolicy(15000, 1, 1.0f))
                    .build();
            request.start();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547532358L) {
            System.out.println(duration + "");
        }
    }
}
