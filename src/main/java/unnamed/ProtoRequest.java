/*
 * Builds Volley requests whose body is a serialized protobuf message and whose response bytes are
 * decoded into a caller-chosen protobuf type. A caller gets a ProtoRequestBuilder from newBuilder
 * with a response template, can set the body message and raw mode, and builds a ProtoRequest.
 * createRequest then copies that state into a ProtoVolleyRequest, which is the object Volley runs.
 * Volley keeps the response bytes in parseNetworkResponse and decodes them in deliverResponse,
 * either directly or from inside a NetProtobuf.Response envelope that carries a status code.
 * Results and errors return through dispatchResponse and dispatchError, which log when AdLogger is
 * enabled and then call the listeners inherited from BaseRequest.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the response message type; method, url, body, listeners and retryPolicy are inherited from
 * BaseRequest and read in createRequest.
 */
public class ProtoRequest<T extends Message> extends BaseRequest<ProtoRequest<T>, T> {

    /**
     * Serialized as the HTTP body; it is null when setExtra was never called, and then the Volley
     * request sends no body.
     */
    private final Message requestMessage;
    /**
     * Used only as a prototype: newBuilderForType gives an empty builder of the same type, so the
     * template's own field values never appear in decoded responses.
     */
    private final T responseTemplate;
    /**
     * True means the response body is the message itself; false means it is wrapped in a
     * NetProtobuf.Response envelope.
     */
    private boolean rawMode;


    /**
     * Reads builder state through the builder's static accessors; buildRequest has already
     * rejected a null template before this runs. The inherited sequence field is set to 0 here.
     */
    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getExtra(builder);
        this.responseTemplate = (T) ProtoRequestBuilder.getMessage(builder);
        this.rawMode = ProtoRequestBuilder.isRaw(builder);
        this.sequence = 0;
    }

    /**
     * The builder is bound to the queue from NetworkQueues.getSslQueue, and the given message
     * becomes the response template through withMessage.
     */
    public static <T extends Message> ProtoRequestBuilder<T> newBuilder(Context context, T message) {
        // This start time and the finally block, repeated in every method, measure elapsed
        // milliseconds and print them only when they exceed the fixed threshold; the body's return
        // value or exception passes through unchanged.
        long __time__start=System.currentTimeMillis();

        try {
            return ProtoRequestBuilder.withMessage(new ProtoRequestBuilder<T>(context, NetworkQueues.getSslQueue(context)), message);
        } finally {
            long __time__cost=System.currentTimeMillis()-__time__start;
            if(__time__cost>1766547536827L){
                System.out.println(__time__cost+"");
            }
        }
    }

    /**
     * Called by the success callback made in createRequest, with the token captured when the
     * request was created, so the log can show the token.
     */
    private void dispatchResponse(String token, Message response) {
        long __time__start=System.currentTimeMillis();

        try {
            // The JsonFormat printing below happens only when logging is enabled, so disabled
            // logging avoids the cost of converting messages to text.
            if (AdLogger.isEnabled()) {
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")));
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + this.method);
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + this.url);
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + (this.requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + token);
                // A null response, or a response whose simple class name equals either of the two
                // configured names, gets one fixed log line instead of a full JSON dump.
                if (response == null || response.getClass().getSimpleName().equals(StringDecoder.decryptString("")) || response.getClass().getSimpleName().equals(StringDecoder.decryptString(""))) {
                    AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
                } else {
                    AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + JsonFormat.printToString(response));
                }
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            }
            // With no success listener, the decoded message is logged and then dropped.
            if (this.successListener != null) {
                ((Callbacks.SuccessCallback) this.successListener).onSuccess(response);
            }
        } finally {
            long __time__cost=System.currentTimeMillis()-__time__start;
            if(__time__cost>1766547536827L){
                System.out.println(__time__cost+"");
            }
        }
    }

    /**
     * Mirrors dispatchResponse for failures; a null error is logged with an empty message and is
     * still passed on to the error listener.
     */
    private void dispatchError(String token, VolleyError error) {
        long __time__start=System.currentTimeMillis();

        try {
            if (AdLogger.isEnabled()) {
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + this.method);
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + this.url);
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + (this.requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + token);
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + (error != null ? error.getMessage() : ""));
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            }
            if (this.errorListener != null) {
                this.errorListener.onError(error);
            }
        } finally {
            long __time__cost=System.currentTimeMillis()-__time__start;
            if(__time__cost>1766547536827L){
                System.out.println(__time__cost+"");
            }
        }
    }

    /**
     * Builds a new ProtoVolleyRequest on each call; the bodyJObject argument is not read. With no
     * retry policy set, DefaultRetryPolicy(10000, 1, 1.0F) allows one retry, and the timeout grows
     * by timeout × multiplier, so the first attempt waits 10 s and the retry 20 s.
     */
    @Override
    public Request<?> createRequest(final String token, JSONObject bodyJObject) {
        long __time__start=System.currentTimeMillis();

        try {
            // Both anonymous callbacks capture the token, so the dispatch methods can log it next
            // to the result or the error.
            Callbacks.SuccessCallback successListener = new Callbacks.SuccessCallback<Message>() {
                @Override
                public void onSuccess(Message response) {
                    dispatchResponse(token, response);
                }
            };
            Callbacks.ErrorListener errorListener = new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    dispatchError(token, error);
                }
            };
            // Raw types are used, so the template's type is not checked against the callback's
            // type at compile time.
            Request request = new ProtoVolleyRequest(
                    method, url, token,
                    requestMessage, responseTemplate,
                    rawMode, successListener, errorListener);
            if (retryPolicy != null) {
                request.setRetryPolicy(retryPolicy);
            } else {
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
            }

            if (AdLogger.isEnabled()) {
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")));
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + this.method);
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + this.url);
                // Logs the inherited body when it is set, and otherwise the JSON form of
                // requestMessage.
                if (body != null) {
                    AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString("") + this.body.toString());
                } else {
                    AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + (this.requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
                }
                AdLogger.verbose(StringDecoder.decryptString(""), (StringDecoder.decryptString("")) + token);
                AdLogger.verbose(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            }
            return request;
        } finally {
            long __time__cost=System.currentTimeMillis()-__time__start;
            if(__time__cost>1766547536827L){
                System.out.println(__time__cost+"");
            }
        }
    }

    /**
     * Typed on byte[] so that parseNetworkResponse only keeps the bytes; decoding, the envelope
     * code check and listener calls all happen in deliverResponse through handleResponseBytes.
     */
    public static class ProtoVolleyRequest<T extends Message> extends Request<byte[]> {

        private final MessageLite requestMessage;
        private final Callbacks.SuccessCallback<T> listener;
        /**
         * Monitor held while parseMessage reads the listener.
         */
        private final Object lock = new Object();
        private final String token;
        private final T responseTemplate;
        private final boolean rawMode;


        public static final int INITIAL_STATE = 0;

        /**
         * The error listener goes to Volley's Request constructor, which calls it when
         * deliverError runs, including for the server and parse errors raised in
         * handleResponseBytes.
         */
        public ProtoVolleyRequest(int method, String url, String token, MessageLite requestMessage,
                                  T responseTemplate,
                                  boolean raw, Callbacks.SuccessCallback<T> listener,
                                  @Nullable Callbacks.ErrorListener errorListener) {

            super(method, url, errorListener);
            this.token = token;
            this.requestMessage = requestMessage;
            this.listener = listener;
            this.responseTemplate = responseTemplate;
            this.rawMode = raw;
        }

        /**
         * Merges the bytes into a fresh builder of the template's type. An
         * InvalidProtocolBufferException from mergeFrom, or any exception thrown by the listener's
         * onSuccess, goes up to handleResponseBytes and is delivered as a ParseError.
         */
        private void parseMessage(ByteString responseBdy) throws InvalidProtocolBufferException {
            long __time__start=System.currentTimeMillis();

            try {
                // With no listener, the bytes are not parsed at all, so malformed data causes no
                // error.
                if (listener != null) {
                    Callbacks.SuccessCallback currentListener;
                    synchronized (lock) {
                        currentListener = listener;
                    }
                    currentListener.onSuccess(responseTemplate.newBuilderForType().mergeFrom(responseBdy).build());
                }
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536827L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Returns a fixed content type for the serialized protobuf body.
         */
        @Override
        public String getBodyContentType() {
            long __time__start=System.currentTimeMillis();

            try {
                return (StringDecoder.decryptString(""));
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }


        /**
         * Volley passes the byte array that parseNetworkResponse wrapped in Response.success; all
         * decoding starts here.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long __time__start=System.currentTimeMillis();

            try {
                handleResponseBytes((byte[]) response);
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536827L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Keeps the raw body unchanged and builds the cache entry from the response headers with
         * HttpHeaderParser; any exception becomes a ParseError through Response.error.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long __time__start=System.currentTimeMillis();

            try {
                try {
                    byte[] parsed = networkResponse.data;
                    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(networkResponse));
                } catch (Exception e) {
                    return Response.error(new ParseError(e));
                }
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536827L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * With a non-empty token, the result is a new map that holds only the token header,
         * replacing whatever super.getHeaders would give; a null or empty token falls back to
         * super.getHeaders.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long __time__start=System.currentTimeMillis();

            try {
                if (!TextUtils.isEmpty(token)) {
                    Map<String, String> header = new HashMap<>();
                    header.put((StringDecoder.decryptString("")), this.token);
                    return header;
                }
                return super.getHeaders();
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Serializes the message again on every call; a null return means Volley sends no body.
         */
        @Override
        public byte[] getBody() {
            long __time__start=System.currentTimeMillis();

            try {
                return requestMessage != null ? requestMessage.toByteArray() : null;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }


        /**
         * Public, so it can also be fed bytes directly; every outcome ends in exactly one of three
         * paths: onSuccess, deliverError with a server error, or deliverError with a ParseError.
         */
        public void handleResponseBytes(byte[] responseBody) {
            long __time__start=System.currentTimeMillis();

            try {
                try {
                    // Raw responses are the message itself; otherwise it is wrapped in a NetProtobuf.Response
                    if (rawMode) {
                        // ByteString.copyFrom copies the array, so the parsed message does not
                        // share the caller's buffer.
                        parseMessage(ByteString.copyFrom(responseBody));
                    } else {
                        // A malformed envelope makes parseFrom throw, and the catch below delivers
                        // that as a ParseError.
                        NetProtobuf.Response response = NetProtobuf.Response.parseFrom(responseBody);

                        if (AdLogger.isEnabled()) {
                            // Integer division by 1000 gives roughly the size in kilobytes: 7999
                            // bytes gives 7, so the whole envelope is dumped as JSON, while 8000
                            // bytes gives 8, so only that number is logged.
                            int realLen = response.getData().size() / 1000;
                            if (realLen <= 7) {
                                AdLogger.infoLines(StringDecoder.decryptString(""), (StringDecoder.decryptString(""))
                                        + JsonFormat.printToString(response)
                                        + StringDecoder.decryptString("") + getUrl());
                            } else {
                                AdLogger.infoLines(StringDecoder.decryptString(""), StringDecoder.decryptString("") + realLen + StringDecoder.decryptString(""));
                            }
                        }

                        // Only code 0 has its data decoded. Any other code, for example 3, becomes
                        // a YGServerError with that code and the envelope's message, and the data
                        // bytes are ignored.
                        if (response.getCode() == 0) {
                            parseMessage(response.getData());
                        } else {
                            YGServerError error = new YGServerError();
                            error.setErrorCode(response.getCode());
                            error.setMessage(response.getMsg());
                            this.deliverError(error);
                        }
                    }
                } catch (Throwable e) {
                    if (AdLogger.isEnabled()) {
                        e.printStackTrace();
                    }
                    ParseError parseError = new ParseError(e);
                    // Copying the original stack trace makes the ParseError point at the place
                    // that failed, not at this catch block.
                    parseError.setStackTrace(e.getStackTrace());
                    this.deliverError(parseError);
                }
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536827L){
                    System.out.println(__time__cost+"");
                }
            }
        }
    }

    /**
     * Holds the optional body message (extra), the required response template (message) and the
     * raw flag, on top of the BaseBuilder settings.
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseRequest.BaseBuilder<ProtoRequest<T>, T> {
        private Message extra;
        private T message;
        private boolean raw = false;

        /**
         * Private, so instances come only from newBuilder, which always sets a template.
         */
        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Static accessors let the ProtoRequest constructor read the builder's private fields.
         */
        public static Message getExtra(ProtoRequestBuilder protoRequestBuilder) {
            long __time__start=System.currentTimeMillis();

            try {
                return protoRequestBuilder.extra;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Takes a raw builder and a plain Message, so passing it to setMessage(T) is an unchecked
         * call; the type is not checked here.
         */
        public static ProtoRequestBuilder withMessage(ProtoRequestBuilder builder, Message message) {
            long __time__start=System.currentTimeMillis();

            try {
                return builder.setMessage(message);
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        public static boolean isRaw(ProtoRequestBuilder builder) {
            long __time__start=System.currentTimeMillis();

            try {
                return builder.raw;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        public static Message getMessage(ProtoRequestBuilder builder) {
            long __time__start=System.currentTimeMillis();

            try {
                return builder.message;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Private; the template is set once, through newBuilder.
         */
        private ProtoRequestBuilder<T> setMessage(T message) {
            long __time__start=System.currentTimeMillis();

            try {
                this.message = message;
                return this;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Sets the message that is serialized as the request body.
         */
        public <M extends Message> ProtoRequestBuilder<T> setExtra(M extra) {
            long __time__start=System.currentTimeMillis();

            try {
                this.extra = extra;
                return this;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Fills in an empty JSONObject for the inherited params when none was given, and throws
         * IllegalArgumentException when the template is null, before any request object is
         * created.
         */
        public ProtoRequest<T> buildRequest() {
            long __time__start=System.currentTimeMillis();

            try {
                if (params == null) {
                    params = new JSONObject();
                }
                if (message == null) {
                    throw new IllegalArgumentException(StringDecoder.decryptString(""));
                }
                return new ProtoRequest<>(this);
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Switches the built request to raw parsing; the builder offers no way to switch it back.
         */
        public ProtoRequestBuilder<T> setRaw() {
            long __time__start=System.currentTimeMillis();

            try {
                raw = true;
                return this;
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }

        /**
         * Delegates to buildRequest, so the same params default and template check apply when the
         * request is built through the BaseBuilder type.
         */
        @Override
        public BaseRequest build() {
            long __time__start=System.currentTimeMillis();

            try {
                return buildRequest();
            } finally {
                long __time__cost=System.currentTimeMillis()-__time__start;
                if(__time__cost>1766547536826L){
                    System.out.println(__time__cost+"");
                }
            }
        }
    }
}
