/*
 * Builds protobuf-bodied HTTP requests and sends them either as a Volley request through
 * createRequest or directly through the shared OkHttp client through executeAsync and
 * executeRequest. The Builder collects a prototype for the response type, the request message to
 * serialize and two flags, which the constructor copies into useProtobuf and skipAuth. On a
 * response, executeRequest either parses the whole body as the prototype type or unwraps a
 * NetProtobuf.Response envelope and parses its data only when its code is 0. Results pass through
 * timing and logging wrappers from prepareCallbacks before they reach the listeners held by the
 * base request.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Protobuf request
 */
public class ProtobufRequest<T extends Message> extends BaseRequest<ProtobufRequest<T>, T> {

    /**
     * Its newBuilderForType gives the response type that deliverParsed builds; build3 rejects a
     * null prototype, so deliverParsed can rely on it.
     */
    private final T prototype;

    /**
     * Serialized as the request body with toByteArray in executeRequest, so a null here ends in
     * the outer catch and is reported as a parse error.
     */
    private final Message requestMessage;
    /**
     * When true the params header is left off; filled from the builder's cache flag, which
     * withCache sets.
     */
    private final boolean skipAuth;
    /**
     * When true the response body is parsed straight into the prototype type with no envelope;
     * filled from the builder's skipAuth flag, which withSkipAuth sets.
     */
    private final boolean useProtobuf;

    /**
     * Constructor
     *
     * @param builder      Builder
     */
    @SuppressWarnings("unchecked")
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.prototype = (T) Builder.getPrototype(builder);
        // The flags are read crosswise: useProtobuf takes the builder's skipAuth value and
        // skipAuth takes its cache value, which matches what withSkipAuth and withCache describe.
        this.useProtobuf = Builder.isSkipAuth(builder);
        this.skipAuth = Builder.isCache(builder);
    }

    /**
     * Create builder
     *
     * @param context        Context
     * @param prototype      Prototype
     * @param <T>            Type
     * @return Builder
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T prototype) {
        // Starts with a null RequestQueue; despite the helper's name, the argument is stored as
        // the prototype, not as the request message.
        return Builder.setRequestMessage(new Builder<T>(context, null), prototype);
    }


    @Override
    public Request<?> createRequest(String params, JSONObject extraParams) {
        // On the Volley path the same request message, prototype and useProtobuf flag go to
        // ProtoVolleyRequest together with the base listeners.
        return new ProtoRequest.ProtoVolleyRequest<>(method, url, params, requestMessage, prototype, useProtobuf, successListener, errorListener);
    }

    /**
     * Execute request
     */
    @WorkerThread
    public void executeRequest() {
        try {
            String params = buildParams(false);
            // Callback
            Pair<Callbacks.SuccessCallback<T>, Callbacks.ErrorListener> callback = prepareCallbacks(params, null);
            // From here on the wrapped callbacks are used instead of the base listeners, so every
            // outcome of the call gets timing and logging.
            final Callbacks.SuccessCallback<T> successListener = callback.first;
            final Callbacks.ErrorListener errorListener = callback.second;
            // Request
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringCipher.decryptString("")), requestMessage.toByteArray());
            // Build
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).method(HttpUtils.describeCode(method), requestBody);
            if (!skipAuth) {
                // The params string becomes a header value; addUnsafeNonAscii lets non-ASCII
                // characters through that the regular header builder would reject.
                builder.headers(new Headers.Builder().addUnsafeNonAscii(StringCipher.decryptString(""), params).build());
            }
            // Retry policy
            if (retryPolicy != null) {
                // A timeout of zero or less adds no tag, so the client's own timeout applies.
                if (retryPolicy.getCurrentTimeout() > 0) {
                    builder.tag(HttpUtils.TimeoutTag.class, new HttpUtils.TimeoutTag(retryPolicy.getCurrentTimeout()));
                }
                // The retry count is read by reflection from a field of the retry policy. If
                // reflection throws, this 1 stays and a retry tag with count 1 is added; if the
                // field yields null, no retry tag is added.
                Integer maxRetry = 1;
                try {
                    maxRetry = (Integer) ReflectUtils.reflect(retryPolicy).field(StringCipher.decryptString("")).get();
                } catch (Throwable ignore) {
                    // Ignore
                }
                if (maxRetry != null && maxRetry > 0) {
                    builder.tag(HttpUtils.RetryTag.class, new HttpUtils.RetryTag(maxRetry, retryPolicy.getBackoffMultiplier()));
                }
            }
            // Execute
            HttpUtils.getHttpClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network-level failures such as timeouts or refused connections are reported
                    // through the parse-error path, not the server-error path.
                    HttpUtils.deliverParseError(errorListener, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.body() == null) {
                        // A response without a body is reported as a server error with code -1.
                        HttpUtils.deliverServerError(errorListener, -1, StringCipher.decryptString(""));
                        return;
                    }
                    try {
                        // In raw mode the whole body is the message and no status code is checked,
                        // so any bytes that parse count as success.
                        if (isProtobuf(ProtobufRequest.this)) {
                            // Deliver result
                            deliverBytes(ProtobufRequest.this, successListener, ByteString.copyFrom(response.body().bytes()));
                            return;
                        }
                        // Parse result
                        NetProtobuf.Response rsp = NetProtobuf.Response.parseFrom(response.body().bytes());
                        if (Logger6.isEnabled()) {
                            // Integer division sets the logging threshold: data of 7999 bytes
                            // gives 7 and is printed in full as JSON, while 8000 bytes gives 8 and
                            // only the size is logged.
                            final int size = rsp.getData().size() / 1000;
                            if (size <= 7) {
                                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + JsonFormat.printToString(rsp) + StringCipher.decryptString("") + url);
                            } else {
                                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + (size) + StringCipher.decryptString(""));
                            }
                        }
                        // Only code 0 counts as success; any other code is passed on as a server
                        // error together with the envelope's message.
                        if (rsp.getCode() == 0) {
                            // Deliver result
                            deliverBytes(ProtobufRequest.this, successListener, rsp.getData());
                        } else {
                            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                            HttpUtils.deliverServerError(errorListener, rsp.getCode(), rsp.getMsg());
                        }
                    } catch (Throwable ex) {
                        // Parse error
                        HttpUtils.deliverParseError(errorListener, ex);
                    }
                }
            });
        } catch (Throwable e) {
            // Failures while building the call, for example a null request message, go straight to
            // the base errorListener field and bypass the timing wrapper.
            HttpUtils.deliverParseError(this.errorListener, e);
        }
    }

    @Override
    public void executeAsync() {
        // On the main thread the work moves to TaskExecutor2, because executeRequest is marked for
        // worker threads and serializes the message. Any other thread, including one with its own
        // looper, runs it inline.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor2.postTask(this::executeRequest);
        } else {
            this.executeRequest();
        }
    }

    public Pair<Callbacks.SuccessCallback<T>, Callbacks.ErrorListener> prepareCallbacks(String params, JSONObject extraParams) {
        // elapsedRealtime is monotonic, so the elapsed times logged by both wrappers ignore
        // wall-clock changes; the start time is taken once here and shared by both closures.
        final long startTimeMillis = SystemClock.elapsedRealtime();
        final Callbacks.SuccessCallback<T> successListener = message -> deliverResponse(startTimeMillis, params, message);
        final Callbacks.ErrorListener errorListener = error -> deliverError(startTimeMillis, params, error);
        // Logger request
        if (Logger6.isEnabled()) {
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""), 2);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""), 2);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + method, 2);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + url, 2);
            // When the base request has a body, that body is logged in place of the protobuf
            // request message.
            if (body != null) {
                Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + body.toString(), 2);
            } else {
                Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""), 2);
            }
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + params, 2);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""), 2);
        }
        return new Pair<>(successListener, errorListener);
    }

    /**
     * Deliver successful response
     */
    @SuppressWarnings("unchecked")
    private void deliverResponse(final long startTimeMillis, String params, Message rsp) {
        if (Logger6.isEnabled()) {
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (SystemClock.elapsedRealtime() - startTimeMillis), 2);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + method);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + url);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + params);
            // Null responses and messages whose class simple name equals either of two fixed names
            // get a fixed log line instead of a JSON dump.
            if (rsp == null || rsp.getClass().getSimpleName().equals(StringCipher.decryptString("")) || rsp.getClass().getSimpleName().equals(StringCipher.decryptString(""))) {
                Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""));
            } else {
                Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + JsonFormat.printToString(rsp));
            }
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // The base success listener is cast to the raw type so it accepts a plain Message; if no
        // listener was set, nothing happens after logging.
        if (successListener != null)
            ((Callbacks.SuccessCallback) successListener).onSuccess(rsp);
    }

    /**
     * An error has been occurred
     */
    private void deliverError(final long startTimeMillis, String params, VolleyError error) {
        if (Logger6.isEnabled()) {
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (SystemClock.elapsedRealtime() - startTimeMillis));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + method);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + url);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + params);
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString("") + (error != null ? error.getMessage() : ""));
            Logger6.verboseAt(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // Without a listener the error is only logged and then dropped.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Static accessor on a raw ProtobufRequest, reached from the anonymous OkHttp callback through
     * ProtobufRequest.this.
     */
    public static boolean isProtobuf(ProtobufRequest request) {
        return request.useProtobuf;
    }

    /**
     * Forwards to the private deliverParsed so that the anonymous callback can reach it; the
     * InvalidProtocolBufferException it may throw is caught there and reported as a parse error.
     */
    public static void deliverBytes(ProtobufRequest request, Callbacks.SuccessCallback successListener, ByteString body) throws InvalidProtocolBufferException {
        request.deliverParsed(successListener, body);
    }

    private void deliverParsed(Callbacks.SuccessCallback<T> successListener, ByteString contentBytes) throws InvalidProtocolBufferException {
        // With no listener the bytes are never parsed, so malformed data raises no error in that
        // case.
        if (successListener != null) {
            // Parsing runs on the calling thread, which is the OkHttp callback thread in
            // executeRequest; mergeFrom throws on malformed bytes before anything is handed to
            // TaskRunner.
            @SuppressWarnings("unchecked") T parsed = (T) prototype.newBuilderForType().mergeFrom(contentBytes).build();
            // Success
            TaskRunner.execute(() -> successListener.onSuccess(parsed));
        }
    }

    // ==================================================
    //                    Protobuf-Builder
    // ==================================================
    public static class Builder<T extends Message> extends BaseBuilder<ProtobufRequest<T>, T> {

        /**
         * Copied into the request's prototype field; newBuilder sets it and build3 requires it.
         */
        private T prototype;
        /**
         * Message
         */
        private Message requestMessage;
        /**
         * Set by withSkipAuth; the constructor copies it into useProtobuf.
         */
        private boolean skipAuth = false;
        /**
         * Set by withCache; the constructor copies it into skipAuth.
         */
        private boolean cache;

        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public static Message getRequestMessage(Builder builder) {
            return builder.requestMessage;
        }

        public static Builder setRequestMessage(Builder builder, Message prototype) {
            // Stores the argument as the prototype and leaves requestMessage untouched.
            return builder.setPrototype(prototype);
        }

        public static boolean isSkipAuth(Builder builder) {
            return builder.skipAuth;
        }

        public static boolean isCache(Builder builder) {
            return builder.cache;
        }

        public static Message getPrototype(Builder builder) {
            return builder.prototype;
        }

        private Builder<T> setPrototype(T prototype) {
            this.prototype = prototype;
            return this;
        }

        /**
         * Set request message
         */
        public <M extends Message> Builder<T> withRequestMessage(M requestMessage) {
            this.requestMessage = requestMessage;
            return this;
        }

        // the same under the bidders' names
        public <M extends Message> Builder<T> setRequest(M requestMessage) {
            return withRequestMessage(requestMessage);
        }

        public <M extends Message> Builder<T> withRequest(M requestMessage) {
            return withRequestMessage(requestMessage);
        }

        public Builder<T> buildHostUrl(String url) {
            setUrl(url);
            return this;
        }

        public Builder<T> withSignature(String url) {
            // Only sets the URL, the same as buildHostUrl; no signature is computed here.
            return buildHostUrl(url);
        }

        /**
         * Create request
         */
        public ProtobufRequest<T> build3() {
            // A missing params object is replaced by an empty one before the request is built.
            if (params == null) {
                params = new JSONObject();
            }
            if (prototype == null) {
                // Without a prototype no response could be parsed, so building fails early with
                // IllegalArgumentException.
                throw new IllegalArgumentException(StringCipher.decryptString(""));
            }
            return new ProtobufRequest<>(this);
        }

        /**
         * Parse the response body directly as the prototype type
         * instead of unwrapping a NetProtobuf.Response
         */
        public Builder<T> withSkipAuth() {
            this.skipAuth = true;
            return this;
        }

        /**
         * Send the request without the params header
         */
        public Builder<T> withCache() {
            this.cache = true;
            return this;
        }

        @Override
        public BaseRequest build() {
            // The generic build goes through build3, so the same params default and prototype
            // check apply.
            return build3();
        }
    }
}
