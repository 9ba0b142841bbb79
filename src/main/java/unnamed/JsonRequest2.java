/*
 * Sends a JSON request with the OkHttp client from HttpUtils while reusing Volley's method codes,
 * retry policy and error type. start moves work off the main thread; executeRequest then builds
 * the signature, the logging listeners, the body, the headers and the retry tags, and enqueues the
 * call. OkHttp's callbacks send failures to the error listener and response bodies to
 * parseResponse. handleSuccess and handleError log timing and request details when Logger6 is
 * enabled, then forward to the stored listeners. The Builder's one-way flags choose the body
 * encoding, gzip compression and whether the signature header is added.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonRequest2<T> extends BaseRequest<JsonRequest2<T>, T> {

    /**
     * These flags are read once from the Builder in the constructor and only read afterwards, so a
     * request's encoding choices are fixed when it is built.
     */
    public final boolean skipConvert;
    public final boolean nonAsciiHeaders;
    public final boolean gzipBody;
    public final boolean prebuiltBody;
    public final Callbacks.SuccessCallback<T> successListener;

    public JsonRequest2(Builder<T, ?> builder) {
        super(builder);
        this.skipConvert = Builder.getSkipConvert(builder);
        this.nonAsciiHeaders = Builder.getNonAsciiHeaders(builder);
        this.prebuiltBody = Builder.getPrebuiltBody(builder);
        this.gzipBody = Builder.getGzipBody(builder);
        this.successListener = Builder.getSuccessListener(builder);
    }

    /**
     * Wrapped by the error lambda from createListeners; body here is the signature string passed
     * in as rawResult, not the request's JSON body field.
     */
    private void handleError(long startNanos, String methodName, String body, VolleyError error) {
        if (Logger6.isEnabled()) {
            // Both timestamps come from SystemClock.elapsedRealtime, so the logged duration is in
            // milliseconds counted from createListeners.
            final long duration = SystemClock.elapsedRealtime() - startNanos;
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode(""));
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode("") + duration,
                    2);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + method + Take3.decode("")
                            + methodName);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + url);

            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + (body != null ? body.toString() : ""));
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + body);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + (error != null ? error.getMessage() : ""));
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode(""));

        }
        // The listener is called even when logging is off; a null error is forwarded as is.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Mirrors handleError: it logs the same request details plus result.toString(), then passes
     * the result on.
     */
    private void handleSuccess(long startNanos, String methodName, String body, Object result) {
        if (Logger6.isEnabled()) {
            final long duration = SystemClock.elapsedRealtime() - startNanos;
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode(""));
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode("") + duration,
                    2);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + method + Take3.decode("")
                            + methodName);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + url);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + (body != null ? body.toString() : ""));
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + body);
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode("") + (result != null ? result.toString() : ""));
            Logger6.verbose(
                    Take3.decode(""),
                    Take3.decode(""));

        }
        if (successListener != null) {
            // This unchecked cast is safe only because the lambda in createListeners accepts a T.
            successListener.onSuccess((T) result);
        }
    }

    /**
     * Static accessor used by the anonymous OkHttp callback to reach the listener field rather
     * than the local logging listener.
     */
    public static Callbacks.ErrorListener getErrorListener(JsonRequest2 request){
        return request.errorListener;
    }

    @Override
    public Request<?> createRequest(String body, JSONObject copyOfParams) {


        final JsonObjectRequest andExecute = new JsonObjectRequest(
                method,
                url,
                getParams(),
                null,
                errorListener);
        return andExecute;
    }

    @WorkerThread
    public void executeRequest() {
        try {
            // buildParams(false) must run before the body is read, because its return value is
            // sent as the signature header and logged.
            String signature = buildParams(false);
            String methodName = HttpUtils.describeCode(method);
            final Pair<Callbacks.SuccessCallback<T>, Callbacks.ErrorListener> listeners = createListeners(signature, methodName);
            Callbacks.SuccessCallback<T> successCallback = listeners.first;
            Callbacks.ErrorListener errorListener = listeners.second;
            // With setPrebuiltBody the body field is sent as is; otherwise getParams() supplies
            // the JSON.
            final JSONObject copyOfParams = prebuiltBody ? body : this.getParams();
            final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
            switch (method) {
                case Request.Method.POST:
                case Request.Method.PUT:
                // Only these three methods carry a body; for example, a POST without skipConvert
                // or gzip sends Convert.encode of the JSON text.
                case Request.Method.PATCH: {
                    final MediaType mediaType = MediaType.parse(Take3.decode(""));
                    if (prebuiltBody) {
                        // A prebuilt body skips both Convert.encode and gzip, even if those flags
                        // are set.
                        requestBuilder.method(methodName, RequestBody.create(mediaType, copyOfParams.toString()));
                    } else {
                        final String params1 = skipConvert ? copyOfParams.toString() : Convert.encode(copyOfParams.toString());

                        // Gzip works on the UTF-8 bytes of the possibly encoded string, so the
                        // header added at 177 must match this choice.
                        requestBuilder.method(methodName, gzipBody ?
                                RequestBody.create(mediaType, GzipUtil.gzip(params1.getBytes(StandardCharsets.UTF_8))) :
                                RequestBody.create(mediaType, params1));
                    }
                    break;
                }
                default:
                    // For GET, DELETE and other codes, no body is attached, and copyOfParams is
                    // still passed on to parseResponse.
                    requestBuilder.method(methodName, null);
            }
            final Headers.Builder headersBuilder = new Headers.Builder()
                    .add(Take3.decode(""), Take3.decode(""))
                    .add(Take3.decode(""), Take3.decode(""));


            // The signature header is added only when the flag is not set; addUnsafeNonAscii lets
            // the value hold non-ASCII characters that Headers.Builder.add would reject.
            if (!nonAsciiHeaders) {
                headersBuilder.addUnsafeNonAscii(Take3.decode(""), signature);
            }
            if (gzipBody) {
                headersBuilder.add(Take3.decode(""), Take3.decode(""));
            }

            // The timeout and retry settings are passed to the OkHttp client as request tags, so
            // without a retry policy no tags are attached.
            final DefaultRetryPolicy retryPolicy = this.retryPolicy;
            if (retryPolicy != null) {
                //增加超时设置
                if (retryPolicy.getCurrentTimeout() > 0) {
                    // A timeout of zero or less adds no TimeoutTag.
                    requestBuilder.tag(HttpUtils.TimeoutTag.class, new HttpUtils.TimeoutTag(this.retryPolicy.getCurrentTimeout()));
                }
                //增加重试次数
                Integer retryCount = 1;
                try {
                    // The retry count is read from a field of DefaultRetryPolicy by reflection; if
                    // that throws, the count stays at 1, and if the field is null, no RetryTag is
                    // added.
                    retryCount = ReflectUtils.reflect(retryPolicy).field(Take3.decode("")).get();
                } catch (Throwable e) {
                }
                if (retryCount != null && retryCount > 0) {
                    requestBuilder.tag(HttpUtils.RetryTag.class, new HttpUtils.RetryTag(retryCount, retryPolicy.getBackoffMultiplier()));
                }
            }

            // headers() replaces any headers already on the builder, so every header must go into
            // headersBuilder first.
            requestBuilder.headers(headersBuilder.build());

            final JSONObject copyOfParams1 = copyOfParams;
            HttpUtils.getHttpClient().newCall(requestBuilder.build()).enqueue(
                    new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            // Network failures go through the logging listener from
                            // createListeners and are wrapped by deliverParseError.
                            HttpUtils.deliverParseError(errorListener, e);
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            if (response.body() == null) {
                                // A null body is reported as a server error with status -1, and
                                // parseResponse is not called.
                                HttpUtils.deliverServerError(errorListener, -1, Take3.decode(""));
                                return;
                            }
                            try {
                                parseResponse(response.body(), copyOfParams1, successCallback, errorListener);
                            } catch (Throwable e) {
                                // A throw from parseResponse goes to the listener field directly,
                                // bypassing the logging wrapper.
                                HttpUtils.deliverParseError(getErrorListener(JsonRequest2.this), e);
                            }

                        }
                    }
            );
        } catch (Throwable e) {
            // Only the listener field is in scope here, because the local logging listener was
            // declared inside the try.
            HttpUtils.deliverParseError(errorListener, e);
        }
    }

    @Override
    public void start() {
        // Threads without a Looper, and non-main Looper threads, run executeRequest at once; only
        // the main thread posts it to TaskExecutor2.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor2.postTask(this::executeRequest);
        } else {
            executeRequest();
        }
    }

    /**
     * It receives the logging listeners from executeRequest and runs on OkHttp's callback thread;
     * any throw is reported as a parse error.
     */
    public void parseResponse(@NonNull ResponseBody body, JSONObject copyOfParams, Callbacks.SuccessCallback<T> successCallback, Callbacks.ErrorListener errorListener) throws Throwable {
        return;
    }

    /**
     * 创建带日志输出的成功与失败回调
     */
    public Pair<Callbacks.SuccessCallback<T>, Callbacks.ErrorListener> createListeners(
            String rawResult,
            String methodName) {

        // The start time is taken here, before the body and headers are built, so the durations
        // logged later include that setup.
        final long startNanos = SystemClock.elapsedRealtime();
        // Both lambdas capture the same start time, methodName and rawResult, so whichever one
        // fires logs the same request.
        final Callbacks.SuccessCallback<T> successCallback = (T result) -> handleSuccess(startNanos, methodName, rawResult, result);
        final Callbacks.ErrorListener errorListener = (VolleyError error) -> handleError(startNanos, methodName, rawResult, error);

        if (Logger6.isEnabled()) {
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode(""),
                    2);
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode(""),
                    2);
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode("") + method + Take3.decode("")
                            + methodName,
                    2);
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode("") + url,
                    2);

            // When arrayBody is set, it is logged in place of the JSON body.
            if (arrayBody != null) {
                Logger6.verboseAt(
                        Take3.decode(""),
                        Take3.decode("") + arrayBody.toString(),
                        2);
            } else {
                Logger6.verboseAt(
                        Take3.decode(""),
                        Take3.decode("") + (body != null ? body.toString() : ""),
                        2);
            }
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode("") + rawResult,
                    2);
            Logger6.verboseAt(
                    Take3.decode(""),
                    Take3.decode(""),
                    2);
        }
        return new Pair<>(successCallback, errorListener);
    }


    /**
     * InstBuilder is the concrete subclass type, so the chained setters return it without further
     * casts by callers.
     */
    public static abstract class Builder<
            InstObject,
            InstBuilder extends Builder<InstObject, InstBuilder>>
            extends BaseRequest.BaseBuilder<JsonRequest2<InstObject>, InstObject> {

        private Callbacks.SuccessCallback<InstObject> successListener;
        private boolean skipConvert = false;
        private boolean nonAsciiHeaders = false;
        private boolean gzipBody = false;
        private boolean prebuiltBody = false;

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Raw-typed static getters let the JsonRequest2 constructor read the private flags
         * whatever the builder's type arguments are.
         */
        public static boolean getSkipConvert(Builder builder) {
            return builder.skipConvert;
        }

        public static boolean getGzipBody(Builder builder) {
            return builder.gzipBody;
        }

        public static boolean getPrebuiltBody(Builder builder) {
            return builder.prebuiltBody;
        }

        public static Callbacks.SuccessCallback getSuccessListener(Builder builder) {
            return builder.successListener;
        }

        public static boolean getNonAsciiHeaders(Builder builder) {
            return builder.nonAsciiHeaders;
        }

        /**
         * A null params becomes an empty JSONObject, but a missing arrayBody makes the builder
         * throw IllegalArgumentException.
         */
        public void validate() {
            if (params == null) {
                this.params = new JSONObject();
            }
            if (arrayBody == null) {
                throw new IllegalArgumentException(Take3.decode(""));
            }
        }

        /**
         * Each setter only turns its flag on; nothing resets a flag once it is set.
         */
        public InstBuilder setPrebuiltBody() {
            this.prebuiltBody = true;
            return (InstBuilder) this;
        }

        public InstBuilder setGzipBody() {
            this.gzipBody = true;
            return (InstBuilder) this;
        }

        public InstBuilder setNonAsciiHeaders() {
            this.nonAsciiHeaders = true;
            return (InstBuilder) this;
        }

        public InstBuilder setSkipConvert() {
            this.skipConvert = true;
            return (InstBuilder) this;
        }

        /**
         * Stored as given; a null listener makes handleSuccess skip delivery.
         */
        public InstBuilder setSuccessListener(Callbacks.SuccessCallback<InstObject> successListener) {
            this.successListener = successListener;
            return (InstBuilder) this;
        }
    }
}
