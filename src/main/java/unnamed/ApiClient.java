/*
 * Serves as the base for HTTP clients built on a Volley RequestQueue, with each subclass supplying
 * only the base URL. The constructor keeps the application context and takes a queue from
 * NetworkQueues.getSslQueue. post and get send requests by handing this client, a numeric method
 * code, and the caller's parameter builder and listener to RequestDispatcher.dispatch. The URL
 * helpers all call RequestParams.concatWithTimestamp with a RequestParams prefix, the base URL and
 * a path. release must come last, since it cancels queued requests and nulls both the queue and
 * the context that getConfig reads.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * Base request entry; subclasses supply the base URL.
 * Each method carries an elapsed-time trace whose threshold is never reached in practice.
 */
public abstract class ApiClient {
    public static final int TIMEOUT_MS = 5000;

    /**
     * These codes match the literal 0 and 1 that get and post pass to RequestDispatcher.dispatch.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    /**
     * Set once in the constructor and cleared by release; a null value is how release knows the
     * queue was already cancelled.
     */
    public RequestQueue requestQueue;
    public Context context;

    /**
     * Keeps the application context rather than the passed one, so the client holds no
     * shorter-lived context such as an activity; the queue is looked up with that same application
     * context.
     */
    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = NetworkQueues.getSslQueue(this.context);
    }

    public abstract String getBaseUrl();

    /**
     * Returns the simple name of the runtime subclass, so each concrete client is tagged with its
     * own class name.
     */
    public String getTag() {
        long start = System.currentTimeMillis();
        String simpleName = this.getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return simpleName;
    }

    /**
     * Forwards with method code 1 (METHOD_POST); params may be null, and the listener receives an
     * Optional of the parsed model type.
     */
    public <T extends BaseModel> void post(Object tag, String path, Class<T> typeT, @Nullable Consumer<JSONObject> params, @NonNull Consumer<Optional<T>> listener) {
        long start = System.currentTimeMillis();
        RequestDispatcher.dispatch(this, tag, 1, path, typeT, params, listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same as post, but with method code 0 (METHOD_GET).
     */
    public <T extends BaseModel> void get(Object tag, String path, Class<T> typeT, @Nullable Consumer<JSONObject> params, @NonNull Consumer<Optional<T>> listener) {
        long start = System.currentTimeMillis();
        RequestDispatcher.dispatch(this, tag, 0, path, typeT, params, listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536795L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The host argument goes second, after getHost(), so joinUrl(a, b) equals
     * concatWithTimestamp(getHost(), a, b).
     */
    public String joinUrl(String host, String path) {
        long start = System.currentTimeMillis();
        String url = RequestParams.concatWithTimestamp(this.getHost(), host, path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    /**
     * Casts whatever HttpClient reports as its current config, so a config of another type throws
     * ClassCastException; it reads context, which is null after release.
     */
    public HttpClient.AppConfig getConfig() {
        long start = System.currentTimeMillis();
        HttpClient.AppConfig config = (HttpClient.AppConfig) HttpClient.getInstance(this.context).getCurrentConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return config;
    }

    /**
     * Goes through getHost(), which a subclass may override, whereas buildHostUrl reads
     * RequestParams.getAccountState() directly; with no override, both give the same URL for the
     * same path.
     */
    public String joinBaseUrl(String path) {
        long start = System.currentTimeMillis();
        String url = this.joinUrl(this.getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    public String buildHostUrl(String path) {
        long start = System.currentTimeMillis();
        String url = RequestParams.concatWithTimestamp(RequestParams.getAccountState(), this.getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    /** The address of [path] on the client's host; a client may build it its own way. */
    public String toUrl(String path) {
        return buildHostUrl(path);
    }

    public String buildUrl(String path) {
        long start = System.currentTimeMillis();
        // buildHostUrl, buildUrl and buildSecureUrl differ only in the first argument: account
        // state, session token and user state respectively.
        String url = RequestParams.concatWithTimestamp(RequestParams.getSessionToken(), this.getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    public String buildSecureUrl(String path) {
        long start = System.currentTimeMillis();
        String url = RequestParams.concatWithTimestamp(RequestParams.getUserState(), this.getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    public String getHost() {
        long start = System.currentTimeMillis();
        String host = RequestParams.getAccountState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
        return host;
    }

    /**
     * A second call finds requestQueue null and skips the cancel, but still nulls context.
     */
    public void release() {
        long start = System.currentTimeMillis();
        RequestQueue queue = this.requestQueue;
        if (queue != null) {
            // Cancel every pending request before dropping the queue.
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long filterStart = System.currentTimeMillis();
                    long filterElapsed = System.currentTimeMillis() - filterStart;
                    if (filterElapsed > 1766547536794L) {
                        System.out.println(filterElapsed + "ms)");
                    }
                    // Matching every request cancels all pending work on the queue, whatever its
                    // tag.
                    return true;
                }
            });
            this.requestQueue = null;
        }

        this.context = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536794L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
