/*
 * Builds Volley requests whose reply carries a JSON array. The builder checks the array body, and
 * createRequest turns the stored settings into an ArrayResponseRequest with a default retry
 * policy. That request encodes its body with Convert, decodes the reply, checks a code field and
 * passes the data field on as a JSONArray. Results reach the caller's listeners through
 * deliverArray or deliverError, which first log the exchange when AdLogger is enabled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayRequestFactory extends BaseRequest<ArrayRequestFactory, JSONArray> {

    public static class ArrayRequestBuilder extends BaseBuilder<ArrayRequestFactory, JSONArray> {

        public ArrayRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public BaseRequest build() {
            // A missing object body becomes an empty JSONObject so that logging never sees null,
            // but an array body is required.
            if (body == null) body = new JSONObject();
            if (arrayBody == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new ArrayRequestFactory(this);
        }
    }

    public ArrayRequestFactory(BaseBuilder<ArrayRequestFactory, JSONArray> builder) {
        super(builder);
        // Zero is the server code that the inner request treats as success.
        this.expectedCode = 0;
    }

    @SuppressWarnings("all")
    @Override
    public Request<?> createRequest(String authToken, JSONObject deviceId) {
        // The wrappers bind authToken so the logs in deliverArray and deliverError can show the
        // header that was sent.
        Callbacks.SuccessCallback<JSONArray> successFinal = jsonArray -> deliverArray(authToken, jsonArray);
        Callbacks.ErrorListener errorFinal = error -> deliverError(authToken, error);
        // The request body sent is the encoded deviceId JSON; arrayBody appears here only in the
        // log line below.
        Request<?> r = new ArrayResponseRequest(method, url, deviceId, authToken, successFinal, errorFinal, expectedCode);
        // Without a caller policy, the timeout is 30000 ms with one retry, and the backoff
        // multiplier of 1 grows the retry's timeout to 60000 ms.
        r.setRetryPolicy(retryPolicy == null ? new DefaultRetryPolicy(1000 * 30, 1, 1f) : retryPolicy);
        if (AdLogger.isEnabled()) {
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AdLogger.verbose("ygsdk_NET_REQUEST", "发起请求");
            AdLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AdLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            AdLogger.verbose("ygsdk_NET_REQUEST", arrayBody != null ?
                    "RequestArray:" + arrayBody.toString() :
                    "RequestData:" + (body != null ? body.toString() : ""));
            AdLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + authToken);
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        return r;
    }

    private void deliverError(String authToken, VolleyError error) {
        if (AdLogger.isEnabled()) {
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AdLogger.verbose("ygsdk_NET_REQUEST", "拿到结果");
            AdLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AdLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            AdLogger.verbose("ygsdk_NET_REQUEST", "RequestData:" + (body != null ? body.toString() : ""));
            AdLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + authToken);
            AdLogger.verbose("ygsdk_NET_REQUEST", "Response:" + (error != null ? error.getMessage() : ""));
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        // Listeners are optional, and with none registered the error is only logged.
        if (errorListener != null) errorListener.onError(error);
    }

    private void deliverArray(String authToken, JSONArray array) {
        if (AdLogger.isEnabled()) {
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AdLogger.verbose("ygsdk_NET_REQUEST", "拿到结果");
            AdLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AdLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            AdLogger.verbose("ygsdk_NET_REQUEST", "RequestData:" + (body != null ? body.toString() : ""));
            AdLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + authToken);
            AdLogger.verbose("ygsdk_NET_REQUEST", "Response:" + (array != null ? array.toString() : ""));
            AdLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        if (successListener != null) successListener.onSuccess(array);
    }

    public static class ArrayResponseRequest extends BaseRequest2 {
        public ArrayResponseRequest(int method, String url, JSONObject data,
                                    String headerStr,
                                    Callbacks.SuccessCallback<JSONArray> listener,
                                    Callbacks.ErrorListener errorListener, int expectedCode) {
            // The body is the encoded text of data, so a null data argument fails here. A reply
            // that is not valid array JSON becomes a VolleyError for errorListener, and with no
            // success listener the reply is dropped unparsed.
            super(method, url, Convert.encode(data.toString()), response -> {
                if (listener != null) {
                    try {
                        listener.onSuccess(new JSONArray(response));
                    } catch (JSONException e) {
                        errorListener.onError(new VolleyError(e));
                    }
                }
            }, errorListener);
            if (AdLogger.isEnabled()) AdLogger.verbose("ygsdk_NET_REQUEST", "requestBody:" + Convert.encode(data.toString()));
            this.expectedCode = expectedCode;
            this.headerStr = headerStr;
            // When the header is JSON that carries signatureD, the deviceId entry is stripped
            // before sending; a header that is not JSON is kept unchanged.
            try {
                JSONObject copy = new JSONObject(headerStr);
                if (copy.has("signatureD")) {
                    copy.remove("deviceId");
                    this.headerStr = copy.toString();
                }
            } catch (JSONException ignore) {
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                // Decodes the raw bytes, read with the platform default charset, through Convert;
                // any failure becomes a ParseError instead of a thrown exception.
                String src = Convert.decode(new String(response.data));
                return Response.success(src,  HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public void deliverResponse(String src) {
            String response = (String) src;

            AdLogger.infoLines("NetResponse", "full response : " + response);
            try {
                JSONObject result = new JSONObject(response);

                // optInt returns 0 when code is missing, so with the default expectedCode a reply
                // lacking code counts as success. Example: {"code":0,"data":"[1,2]"} hands "[1,2]"
                // on and the listener gets a two-element array, while {"code":5,"msg":"x"} yields
                // a server error with code 5 and message x.
                int resCode = result.optInt("code");
                if (resCode == expectedCode) {
                    // A missing data field gives an empty string, which then fails array parsing
                    // and reaches the error listener.
                    super.deliverResponse(result.optString("data"));
                } else {
                    String msg = result.optString("msg");
                    YGServerError error = new YGServerError();
                    error.setErrorCode(resCode);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                // Malformed JSON and exceptions thrown during delivery are both reported as a
                // ParseError that keeps the original stack trace.
                if (AdLogger.isEnabled()) e.printStackTrace();

                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        private String headerStr;
        /**
         * This field is public and the constructor overwrites it, so the server code that counts
         * as success can differ per request.
         */
        public int expectedCode = 0;

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty header replaces all of the parent's headers with a single Authorization
            // entry.
            if (!TextUtils.isEmpty(headerStr)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", headerStr);
                return headers;
            }
            return super.getHeaders();
        }
    }
}
