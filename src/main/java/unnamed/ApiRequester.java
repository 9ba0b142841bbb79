/*
 * Builds JSON HTTP requests, sends them through a Volley RequestQueue, and logs each request and
 * its outcome. Callers start from builder() or Builder.create, chain setters, then call build();
 * build() defaults params to an empty JSONObject and rejects a null url. send() and
 * sendEncrypted() each build a signed header string from device info and a timestamp, wrap the
 * parameters into a body, create a BaseJsonRequest, and add it to the queue. Volley delivers the
 * reply to onSuccess or onError, which log the request details and then forward only the response
 * or error to the listener that was set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field is copied once from a Builder in the constructor; the fields are public, so they can
 * still be changed before send() or sendEncrypted() is called.
 */
public class ApiRequester {

    /**
     * Used as the tag for every verbose log call in this class.
     */
    public static final String logTag = StringCipher.decryptString("");
    @NonNull
    public String url;
    public Callbacks.SuccessCallback<JSONObject> successListener;
    public Callbacks.ErrorListener errorListener;
    public JSONObject params;
    /**
     * When this is non-null and non-empty, buildParams wraps it instead of params, so params is
     * not sent in that case.
     */
    public JSONArray paramsArray;
    /**
     * May be null; createRequest then applies a fixed fallback policy.
     */
    public RequestRetryPolicy retryPolicy;
    public Context context;
    public RequestQueue requestQueue;
    /**
     * Defaults to 1 in the Builder, the value of Volley's Request.Method.POST, and is passed
     * unchanged to BaseJsonRequest.
     */
    public int method;
    /**
     * Defaults to 0 in the Builder and is passed unchanged to BaseJsonRequest.
     */
    public int mode;

    /**
     * Uses the queue from NetworkQueues.getSslQueue(context); callers that need another queue call
     * Builder.create with it directly.
     */
    public static ApiRequester.Builder builder(Context context) {
        long start = System.currentTimeMillis();
        Builder builder = ApiRequester.Builder.create(context, NetworkQueues.getSslQueue(context));
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
        return builder;
    }

    /**
     * Reads every field through the Builder's static getters. The params default and the url check
     * happen only in build(), so calling this public constructor with an unbuilt Builder can leave
     * params or url null.
     */
    public ApiRequester(Builder builder) {
        this.params = Builder.getParams(builder);
        this.paramsArray = ApiRequester.Builder.getParamsArray(builder);
        this.url = ApiRequester.Builder.getUrl(builder);

        this.successListener = ApiRequester.Builder.getSuccessListener(builder);
        this.errorListener = ApiRequester.Builder.getErrorListener(builder);

        this.context = ApiRequester.Builder.getContext(builder);
        this.retryPolicy = ApiRequester.Builder.getRetryPolicy(builder);

        this.requestQueue = ApiRequester.Builder.getRequestQueue(builder);
        this.method = ApiRequester.Builder.getMethod(builder);
        this.mode = ApiRequester.Builder.getMode(builder);
    }

    /**
     * Mutable and chainable: each setter stores one value and returns the same Builder, and a
     * later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private Context context;
        private int method = 1;
        private String url;
        private JSONObject params;
        private JSONArray paramsArray;
        private Callbacks.SuccessCallback<JSONObject> successListener;
        private Callbacks.ErrorListener errorListener;
        private RequestRetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        private int mode = 0;

        /**
         * Private, so outside this class a Builder can only be obtained through create or
         * ApiRequester.builder.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The queue is stored as given; a null queue is not rejected here and fails only when
         * send() or sendEncrypted() calls add on it.
         */
        public static ApiRequester.Builder create(Context context, RequestQueue queue) {
            long start = System.currentTimeMillis();
            ApiRequester.Builder builder = new Builder(context);
            builder.requestQueue = queue;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return builder;
        }

        /**
         * The static getters exist so the outer constructor can read the Builder's private fields;
         * each one returns the stored reference as it is.
         */
        public static JSONObject getParams(Builder builder) {
            long start = System.currentTimeMillis();
            JSONObject params = builder.params;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return params;
        }

        public static JSONArray getParamsArray(Builder builder) {
            long start = System.currentTimeMillis();
            JSONArray paramsArray = builder.paramsArray;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return paramsArray;
        }

        public static String getUrl(Builder builder) {
            long start = System.currentTimeMillis();
            String url = builder.url;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return url;
        }

        public static Callbacks.SuccessCallback getSuccessListener(Builder builder) {
            long start = System.currentTimeMillis();
            Callbacks.SuccessCallback<JSONObject> successListener = builder.successListener;

            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return successListener;
        }

        public static Callbacks.ErrorListener getErrorListener(Builder builder) {
            long start = System.currentTimeMillis();
            Callbacks.ErrorListener errorListener = builder.errorListener;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return errorListener;
        }

        public static Context getContext(Builder builder) {
            long start = System.currentTimeMillis();
            Context context = builder.context;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }

            return context;
        }

        public static RequestRetryPolicy getRetryPolicy(Builder builder) {
            long start = System.currentTimeMillis();
            RequestRetryPolicy retryPolicy = builder.retryPolicy;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return retryPolicy;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long start = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return requestQueue;
        }

        public static int getMethod(Builder builder) {
            long start = System.currentTimeMillis();
            int method = builder.method;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return method;
        }

        public static int getMode(Builder builder) {
            long start = System.currentTimeMillis();
            int mode = builder.mode;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return mode;
        }

        /**
         * Required: build() throws if this was never called or was called with null.
         */
        public ApiRequester.Builder setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        public ApiRequester.Builder setMethod(int method) {
            long start = System.currentTimeMillis();
            this.method = method;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        public ApiRequester.Builder setParams(JSONObject params) {
            long start = System.currentTimeMillis();
            this.params = params;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        /**
         * An empty array counts as absent in buildParams, which then sends params instead.
         */
        public ApiRequester.Builder setParamsArray(JSONArray paramsArray) {
            long start = System.currentTimeMillis();
            this.paramsArray = paramsArray;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        public ApiRequester.Builder setSuccessListener(Callbacks.SuccessCallback<JSONObject> successListener) {
            long start = System.currentTimeMillis();
            this.successListener = successListener;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        public ApiRequester.Builder setErrorListener(Callbacks.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.errorListener = errorListener;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        public ApiRequester.Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        /**
         * Only stored and forwarded to BaseJsonRequest; nothing in this class branches on it.
         */
        public ApiRequester.Builder setMode(int mode) {
            long start = System.currentTimeMillis();
            this.mode = mode;
            long end = System.currentTimeMillis();
            if (end - start > 1766547536806L) {
                System.out.println(end - start + "");
            }
            return this;
        }

        /**
         * The default is written into the Builder's own field, and the constructor takes that same
         * reference, so the Builder and the ApiRequester share one JSONObject; reusing the Builder
         * reuses that object.
         */
        public ApiRequester build() {
            long start = System.currentTimeMillis();
            if (this.params == null) {
                params = new JSONObject();
            }
            if (this.url == null) {
                // Thrown before any ApiRequester is created, so a missing url is reported at build
                // time, not at send time.
                IllegalArgumentException end = new IllegalArgumentException(StringCipher.decryptString(""));
                long end1 = System.currentTimeMillis();
                if (end1 - start > 1766547536806L) {
                    System.out.println(end1 - start + "");
                }
                throw end;
            }
            ApiRequester apiRequester = new ApiRequester(this);
            long end2 = System.currentTimeMillis();
            if (end2 - start > 1766547536806L) {
                System.out.println(end2 - start + "");
            }
            return apiRequester;
        }

    }

    /**
     * Logs the request context together with the response, then passes only the response on; the
     * header string is logged but not given to the listener. With no listener set, the response is
     * logged and dropped.
     */
    private void onSuccess(final String code, final JSONObject response) {
        long start = System.currentTimeMillis();
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString("") + method);
        Logger6.verbose(logTag, StringCipher.decryptString("") + this.url);
        // A null params is logged as an empty string rather than throwing.
        Logger6.verbose(logTag, StringCipher.decryptString("") + (this.params != null ? this.params.toString() : ""));
        Logger6.verbose(logTag, StringCipher.decryptString("") + code);
        Logger6.verbose(logTag, StringCipher.decryptString("") + (response != null ? response.toString() : ""));
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        if (this.successListener != null) {
            this.successListener.onSuccess(response);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Same logging order as onSuccess, but logs only error.getMessage(); the full VolleyError goes
     * to the listener if one is set.
     */
    private void onError(final String code, final VolleyError error) {
        long start = System.currentTimeMillis();
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString("") + method);
        Logger6.verbose(logTag, StringCipher.decryptString("") + this.url);
        Logger6.verbose(logTag, StringCipher.decryptString("") + (this.params != null ? this.params.toString() : "") );
        Logger6.verbose(logTag, StringCipher.decryptString("") + code);
        Logger6.verbose(logTag, StringCipher.decryptString("") + (error != null ? error.getMessage() : ""));
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * code is the signed header string from buildBody and data is the wrapped body from
     * buildParams. Both lambdas capture the same code, so the reply is logged with the header it
     * was sent with.
     */
    public Request<?> createRequest(final String code, final JSONObject data) {
        long start = System.currentTimeMillis();
        Request<JSONObject> req = new BaseJsonRequest(this.method, this.url, data, code,
                response -> onSuccess(code, response),
                error -> onError(code, error),
                this.mode);
        if (this.retryPolicy != null) {
            req.setRetryPolicy(this.retryPolicy);
        } else {
            // Every request without its own policy gets this same fixed fallback.
            req.setRetryPolicy(new RequestRetryPolicy(10000, 1, 1.0f));
        }

        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString(""));
        Logger6.verbose(logTag, StringCipher.decryptString("") + method);
        Logger6.verbose(logTag, StringCipher.decryptString("") + this.url);
        // The log picks paramsArray whenever it is non-null, even when empty, while buildParams
        // needs it non-empty; with an empty array the log shows [] although params is what is
        // sent.
        if (this.paramsArray != null) {
            Logger6.verbose(logTag, StringCipher.decryptString("") + this.paramsArray.toString());
        } else {
            Logger6.verbose(logTag, StringCipher.decryptString("") + (this.params != null ? this.params.toString() : ""));
        }

        Logger6.verbose(logTag, StringCipher.decryptString("") + code);
        Logger6.verbose(logTag, StringCipher.decryptString(""));

        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
        return req;
    }

    /**
     * The header is built before the request is created because createRequest needs it. A
     * JSONException is printed and the request is never queued, so no listener is called; a null
     * requestQueue throws past this catch.
     */
    public final void send() {
        long start = System.currentTimeMillis();
        try {
            final String code = buildBody(false);
            final Request<?> request = createRequest(code, buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Example: a paramsArray holding two items goes through wrapArray; a null or zero-length
     * paramsArray falls back to wrapJson(params), whether or not params has entries.
     */
    public JSONObject buildParams() {
        long start = System.currentTimeMillis();
        JSONObject end = null;
        if (paramsArray != null && paramsArray.length() > 0) {
            end = RequestParams.wrapArray(paramsArray);
        } else {
            end = RequestParams.wrapJson(params);
        }
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1766547536807L) {
            System.out.println(end1 - start + "");
        }
        return end;
    }

    /**
     * Differs from send() only in passing true to buildBody, which selects Convert.signEncrypted
     * instead of Convert.signPlain.
     */
    public final void sendEncrypted() {
        long start = System.currentTimeMillis();
        try {
            final String code = buildBody(true);
            final Request<?> request = createRequest(code, buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Starts from fresh device info on each call, so two sends from one ApiRequester get different
     * timestamps and signatures.
     */
    public String buildBody(final boolean encrypted) throws JSONException {
        long start = System.currentTimeMillis();
        final JSONObject head = RequestParams.buildDeviceInfo(context);

        // The timestamp is put before the sign is computed, so the sign covers it; moving this
        // after the signing step would leave the timestamp out of the signed data.
        head.put(StringCipher.decryptString(""), System.currentTimeMillis());
        // the sign is computed over the head and then added to it
        String signData = encrypted ? Convert.signEncrypted(head) : Convert.signPlain(head);
        head.put(StringCipher.decryptString(""), signData);
        // Runs after both the timestamp and sign fields are in head, and head.toString() is taken
        // after it, so the returned string reflects any change it makes to head.
        Signer.sign(head);
        long end = System.currentTimeMillis();
        if (end - start > 1766547536807L) {
            System.out.println(end - start + "");
        }

        // This string becomes the code passed to createRequest and appears in every log line for
        // this request and its reply.
        return head.toString();
    }
}
