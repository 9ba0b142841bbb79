/*
 * Wraps caller-supplied JSON in a new request body and posts it to a URL from the inherited
 * buildHostUrl. The request is built with the inherited getConfig() builder and method 1. All
 * three methods use a 15000 ms timeout with one retry, so each post gets at most two attempts.
 * postJson and postJsonWithFlag always log the formatted body under CACHE_KEY. postEvent first
 * encodes its payload with Convert.encode, falls back to raw JSON if encoding throws, and logs
 * only in debug builds.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 extends ApiClient {
    private static final String CACHE_KEY = StringDecoder.decryptString("");

    public EventReporter5(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long timestamp = System.currentTimeMillis();
        String result = StringDecoder.decryptString("");
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547532351L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * The caller's object becomes a single field of the body. If that put throws, the stack trace
     * is printed and the request still goes out with whatever the body holds at that point,
     * possibly nothing.
     */
    public void postJson(JSONObject data, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url = buildHostUrl(StringDecoder.decryptString(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decryptString(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLogger.debug(CACHE_KEY, JsonUtils.formatJson(body.toString()));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        ((HttpClient.JsonCall) getConfig().setUrl(url).setBody(body).setRetryPolicy(retryPolicy).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547532351L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same flow as postJson, except a true flag is put into the body before the data. A failure on
     * either put sends the body as far as it got.
     */
    public void postJsonWithFlag(JSONObject data, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url = buildHostUrl(StringDecoder.decryptString(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decryptString(""), true);
            body.put(StringDecoder.decryptString(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLogger.debug(CACHE_KEY, JsonUtils.formatJson(body.toString()));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        ((HttpClient.JsonCall) getConfig().setUrl(url).setBody(body).setRetryPolicy(retryPolicy).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547532351L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The event name is always put first. With non-null data, the string form of the data is
     * encoded and stored together with a true flag.
     */
    public void postEvent(String eventName, JSONObject data, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url = buildHostUrl(StringDecoder.decryptString(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decryptString(""), eventName);
            if (data != null) {
                String encoded = Convert.encode(data.toString());
                body.put(StringDecoder.decryptString(""), encoded);
                body.put(StringDecoder.decryptString(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                body.put(StringDecoder.decryptString(""), data);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        // The debug log shows the event name with the unencoded data, not the body that is sent.
        // Any failure while logging is ignored so that the request still goes out.
        if (AppBootstrap.isDebug() && data != null) {
            try {
                JSONObject logData = new JSONObject();
                logData.put(StringDecoder.decryptString(""), eventName);
                logData.put(StringDecoder.decryptString(""), data);
                AdLogger.debug(CACHE_KEY, JsonUtils.formatJson(logData.toString()));
            } catch (Exception ex) {
            }
        }
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        ((HttpClient.JsonCall) getConfig().setUrl(url).setBody(body).setRetryPolicy(retryPolicy).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547532351L) {
            System.out.println(elapsed + "");
        }
    }
}
