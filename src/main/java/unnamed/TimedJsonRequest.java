/*
 * Sends a JSON request whose headers gain one extra entry and whose body passes through
 * BodyCodec.encode before sending. Both overrides time themselves and print the elapsed
 * milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON 请求：附加一个请求头，并对请求体进行编码
 */
public class TimedJsonRequest extends BaseJsonRequest {

    public TimedJsonRequest(int method, String url, JSONObject requestObject,
                            String tag, ResponseCallbacks.SuccessCallback<JSONObject> listener,
                            ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, requestObject, tag, listener, errorListener);
    }

    /**
     * Same as the first constructor, but also hands a timeout in milliseconds to the parent.
     */
    public TimedJsonRequest(int method, String url, JSONObject requestObject,
                            String tag, ResponseCallbacks.SuccessCallback<JSONObject> listener,
                            ResponseCallbacks.ErrorListener errorListener,
                            int timeoutMs) {
        super(method, url, requestObject, tag, listener, errorListener, timeoutMs);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // The put below needs the parent to return a mutable map. An immutable one would throw
        // UnsupportedOperationException.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        long timeUse = System.currentTimeMillis() - startTime;
        if (timeUse > 1766547536818L) {
            System.out.println("" + timeUse);
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The parent's serialized JSON is what gets encoded, so the bytes sent are BodyCodec's
        // output, not the plain JSON text.
        byte[] encoded = BodyCodec.encode(super.getBody());
        long timeUse = System.currentTimeMillis() - startTime;
        if (timeUse > 1766547536818L) {
            System.out.println("" + timeUse);
        }
        return encoded;
    }

}
