package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request whose response body is parsed as a {@link JSONObject}, optionally sending
 * a {@link JSONObject} as the request body.
 */
public class JsonObjectRequest extends BaseRequest2<JSONObject> {

    /**
     * Creates a new request.
     *
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param requestBody A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     */
    public JsonObjectRequest(int method, String url, @Nullable JSONObject requestBody,
            Callbacks.SuccessCallback<JSONObject> listener, @Nullable Callbacks.ErrorListener errorListener) {
        // The body is sent as the object's JSON text; a null object stays null, so no body goes
        // out.
        super(method, url, ((requestBody == null) ? null : requestBody.toString()), listener,
                errorListener);
    }


    @Override
    public Callbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String isStr;
        try {
            isStr = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // Text that is not a JSON object throws JSONException, which is caught below rather
            // than propagated.
            return Callbacks.success(new JSONObject(isStr),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Decoding and parsing failures both come back as a ParseError result instead of being
            // thrown to the caller.
            return Callbacks.error(new ParseError(e));
        } catch (JSONException je) {
            return Callbacks.error(new ParseError(je));
        }
    }


    public JsonObjectRequest(String url, @Nullable JSONObject requestBody,
                             Callbacks.SuccessCallback<JSONObject> listener, @Nullable Callbacks.ErrorListener errorListener) {
        // method 0 when there is no body, 1 when there is one
        this(requestBody == null ? 0 : 1, url, requestBody, listener,
                errorListener);
    }
}
