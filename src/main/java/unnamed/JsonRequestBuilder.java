/*
 * Builds and runs JSON-bodied Volley requests whose replies arrive wrapped in an envelope with an
 * integer status code. createBuilder returns a QueueBuilder bound to the SSL queue from
 * NetworkQueues, and its build step requires a queue and yields a JsonRequestBuilder.
 * createRequest then turns a tag and a JSONObject into a JsonBodyRequest carrying the builder's
 * method, URL, compression flag, retry policy and success code. The reply is decoded in
 * parseNetworkResponse, the envelope is parsed through TaskExecutor2, and outcomes are posted back
 * through TaskRunner. A matching code hands the payload string to the superclass delivery, while
 * any other code or a parse failure becomes a Volley error.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request builder specialised for JSONObject bodies; the instance fields it reads (method, url,
 * body, compressed, retryPolicy, requestQueue, listeners) come from the builder passed to the
 * constructor.
 */
public final class JsonRequestBuilder
        extends BaseRequest<JsonRequestBuilder, JSONObject> {

    /**
     * Whatever the superclass constructor assigned, successCode ends as
     * JsonBodyRequest.SUCCESS_CODE (0), so every request built here treats an envelope code of 0
     * as success.
     */
    public JsonRequestBuilder(BaseRequest.BaseBuilder<JsonRequestBuilder, JSONObject> builder) {
        super(builder);
        successCode = JsonBodyRequest.SUCCESS_CODE;
    }

    /**
     * Entry point for callers: returns a fresh QueueBuilder, so each call starts from an empty
     * configuration on the shared SSL queue.
     */
    public static BaseRequest.BaseBuilder<JsonRequestBuilder, JSONObject> createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        QueueBuilder queueBuilder = new QueueBuilder(context, NetworkQueues.getSslQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547536814l){
            System.out.println(elapsed +"");
        }
        return queueBuilder;
    }

    /**
     * Final success hop for one request: optionally logs the request and the parsed reply, then
     * forwards the JSONObject to the builder's success listener if one was set. method here is the
     * tag captured in createRequest, distinct from the HTTP method in this.method.
     */
    private void onSuccess(String method, JSONObject result) {
        long startTime = System.currentTimeMillis();
        if (Logger6.isEnabled()) {
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.body != null ? this.body.toString() : ""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + method);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (result != null ? result.toString() : ""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // A null listener is allowed; the reply is then dropped silently after logging.
        if (this.successListener != null) {
            this.successListener.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547536814l){
            System.out.println(elapsed +"");
        }
    }

    /**
     * Error counterpart of onSuccess; receives network errors, server-code errors and JSON parse
     * errors alike, and logs only the error message, not the cause chain.
     */
    private void onError(String method, final VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (Logger6.isEnabled()) {
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.body != null ? this.body.toString() : ""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + method);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (error != null ? error.getMessage() : ""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547536814l){
            System.out.println(elapsed +"");
        }
    }

    /**
     * Wraps the builder's listeners in lambdas that carry the tag, so onSuccess and onError know
     * which call they belong to. The tag also becomes the header payload inside JsonBodyRequest,
     * and parameters, not this.body, is what gets encoded as the request body.
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject parameters) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessCallback<JSONObject> listenerTmp = response ->
                JsonRequestBuilder.this.onSuccess(tag, response);
        Callbacks.ErrorListener errorListenerTmp = error ->
                JsonRequestBuilder.this.onError(tag, error);
        Request<String> request = new JsonBodyRequest(this.method, this.url, parameters, tag,
                this.compressed, listenerTmp, errorListenerTmp, this.successCode);
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            // Without a configured policy: 10000 ms initial timeout, one retry, backoff multiplier
            // 1.0; Volley grows the timeout by timeout × multiplier, so the retry waits up to
            // 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        // Logs the queue when one is set and falls back to the body only when it is not.
        if (Logger6.isEnabled()) {
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
            if (this.requestQueue != null) {
                Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.requestQueue.toString());
            } else {
                Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.body != null ? this.body.toString() : ""));
            }
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + tag);
            Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547536814l){
            System.out.println(elapsed +"");
        }
        return request;
    }

    /**
     * Concrete builder that binds a Context and RequestQueue; build and buildChecked produce the
     * JsonRequestBuilder.
     */
    public static class QueueBuilder
            extends BaseBuilder<JsonRequestBuilder, JSONObject> {

        public QueueBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Returns the raw BaseRequest type; callers needing the concrete type can call
         * buildChecked directly.
         */
        @Override
        public BaseRequest build() {
            long startTime = System.currentTimeMillis();
            BaseRequest request = buildChecked();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
            return request;
        }

        public JsonRequestBuilder buildChecked() {
            long startTime = System.currentTimeMillis();
            // Defaults a missing body to an empty object so later body.toString() calls have
            // something to serialise.
            if (this.body == null) {
                this.body = new JSONObject();
            }
            // A queue is mandatory; building without one throws IllegalArgumentException before
            // any request object exists.
            if (this.requestQueue == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringCipher.decryptString(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547536813l) {
                    System.out.println(elapsed + "");
                }
                throw exception;
            }
            JsonRequestBuilder request = new JsonRequestBuilder(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
            return request;
        }
    }

    /**
     * Volley request that sends the encoded JSON body, optionally decodes the reply, unwraps the
     * status envelope and turns mismatched codes into errors.
     */
    public static class JsonBodyRequest extends BaseRequest2 {

        public static final int SUCCESS_CODE = 0;

        /**
         * Code the envelope must carry for success; compared with the integer read in
         * parseResponse.
         */
        private int successCode = SUCCESS_CODE;
        /**
         * Value sent as the single header in getHeaders; starts as the tag and may be rewritten in
         * the constructor.
         */
        private String params;
        /**
         * When true, parseNetworkResponse runs the reply through Convert.decode before treating it
         * as text.
         */
        private boolean compressed;

        public JsonBodyRequest(int method, String url, JSONObject body, String tag, boolean compressed,
                               Callbacks.SuccessCallback<JSONObject> successCallback,
                               Callbacks.ErrorListener errorListener, int successCode) {
            // The listener handed to the superclass parses the delivered string into a JSONObject
            // off the delivering thread, then posts the outcome back through TaskRunner. A parse
            // failure reaches errorListener only if it is non-null; a null successCallback drops
            // the result.
            super(method, url, (Convert.encode(body.toString())), response -> {
                long startTime = System.currentTimeMillis();
                TaskExecutor2.postTask(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    JSONException exception = null;
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                    } catch (JSONException e) {
                        exception = e;
                    }
                    JSONException finalException = exception;
                    JSONObject finalJsonObject = jsonObject;
                    TaskRunner.post(() -> {
                        long deliverStartTime = System.currentTimeMillis();
                        // Exactly one outcome per reply: an exception takes priority, and a
                        // successful parse with a null callback produces nothing.
                        if (finalException != null && errorListener != null) {
                            errorListener.onError(new VolleyError(finalException));
                        } else if (successCallback != null && finalJsonObject != null) {
                            successCallback.onSuccess(finalJsonObject);
                        }
                        long deliverElapsed = System.currentTimeMillis() - deliverStartTime;
                        if(deliverElapsed > 1766547536813l){
                            System.out.println(deliverElapsed +"");
                        }
                    });
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if(taskElapsed > 1766547536813l){
                        System.out.println(taskElapsed +"");
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547536813l){
                    System.out.println(elapsed +"");
                }
            }, errorListener);
            this.compressed = compressed;
            if (Logger6.isEnabled()) {
                Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (Convert.encode(body.toString())));
            }
            this.successCode = successCode;
            // Example: a tag of plain text is kept as is; a JSON tag holding the stripped key is
            // re-serialised without it; JSON without that key is left untouched.
            params = tag;
            JSONObject json = null;
            try {
                json = new JSONObject(params);
                // strip this key from the header payload when present
                if (json.has(StringCipher.decryptString(""))) {
                    json.remove(StringCipher.decryptString(""));
                    params = json.toString();
                }
            } catch (JSONException ignored) {
            }
        }

        /**
         * Returns a fixed content type produced by StringCipher rather than the superclass
         * default.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String decryptString = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
            return decryptString;
        }

        /**
         * Volley's delivery hook; routed into onBodyReceived so the envelope is unwrapped before
         * the superclass delivers anything.
         */
        @Override
        public void deliverResponse(String response) {
            long startTime = System.currentTimeMillis();
            onBodyReceived(response);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

        /**
         * A non-empty params replaces the headers entirely with a one-entry map; superclass
         * headers are used only when params is null or empty.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(params)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCipher.decryptString(""), params);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547536813l){
                    System.out.println(elapsed +"");
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
            return headers;
        }

        /**
         * Runs on Volley's side before delivery and only turns bytes into a string; envelope
         * parsing happens later in parseResponse. New String uses the platform default charset.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<String> parsedResponse;
            try {
                String parsed;
                if (compressed) {
                    String tmpStr = new String(response.data);
                    parsed = Convert.decode(tmpStr);
                    // fall back to the raw body when decoding yields nothing
                    if (response.data.length > 0 && parsed == null) {
                        parsed = new String(response.data);
                    }
                } else {
                    parsed = new String(response.data);
                }
                parsedResponse = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547536813l){
                    System.out.println(elapsed +"");
                }
                return parsedResponse;
            } catch (Exception error) {
                parsedResponse = Response.error(new ParseError(error));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547536813l){
                    System.out.println(elapsed +"");
                }
                return parsedResponse;
            }
        }

        /**
         * Logs the raw reply with request info, then either delivers a fixed placeholder for a
         * null reply or parses the envelope through TaskExecutor2.
         */
        public void onBodyReceived(String result) {
            long startTime = System.currentTimeMillis();
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + result + StringCipher.decryptString("") + getRequestInfo());
            if (result == null) {
                super.deliverResponse(StringCipher.decryptString(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547536813l){
                    System.out.println(elapsed +"");
                }
                return;
            }
            TaskExecutor2.postTask(() -> parseResponse(result));
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

        /**
         * Unwraps the envelope: reads the integer code and compares it with successCode; on a
         * match it forwards the payload string, otherwise it builds a server error carrying the
         * code and message. Each outcome is posted through TaskRunner.
         */
        private void parseResponse(final String result) {
            long startTime = System.currentTimeMillis();
            JSONObject parse;
            try {
                parse = new JSONObject(result);
                // optInt yields 0 when the field is absent or not numeric, so with the default
                // successCode of 0 an envelope lacking a code counts as success.
                int code = parse.optInt(StringCipher.decryptString(""));
                if (code == successCode) {
                    // optString yields an empty string for a missing field, which deliverData maps
                    // to the placeholder.
                    final String data = parse.optString(StringCipher.decryptString(""));
                    TaskRunner.post(() -> deliverData(data));
                } else {
                    String message = parse.optString(StringCipher.decryptString(""));
                    final YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    TaskRunner.post(() -> deliverServerError(error));
                }
            } catch (final Exception e) {
                if (Logger6.isEnabled()) {
                    e.printStackTrace();
                }
                TaskRunner.post(() -> deliverParseError(e));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

        /**
         * Passes the server error object to Volley's error path unchanged.
         */
        private void deliverServerError(YGServerError error) {
            long startTime = System.currentTimeMillis();
            deliverError(error);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

        /**
         * Wraps the exception as a ParseError and copies the original stack trace so it points at
         * the failing parse instead of this method.
         */
        private void deliverParseError(Exception error) {
            long startTime = System.currentTimeMillis();
            ParseError parseError = new ParseError(error);
            parseError.setStackTrace(error.getStackTrace());
            deliverError(parseError);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

        /**
         * Normalises empty payloads: null, the empty string, or a value equal to the fixed cipher
         * string all become the same placeholder before reaching the superclass; anything else is
         * passed on as is.
         */
        private void deliverData(String data) {
            long startTime = System.currentTimeMillis();
            if (data == null || StringCipher.decryptString("").equals(data) || "".equals(data)) {
                super.deliverResponse(StringCipher.decryptString(""));
            } else {
                super.deliverResponse(data);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547536813l){
                System.out.println(elapsed +"");
            }
        }

    }

}
