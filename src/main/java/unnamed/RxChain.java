/*
 * Builds a GET request step by step. url, onSuccess and onError each store a value and return the
 * same builder. build freezes them into a Call, and start adds that Call to the queue from
 * NetworkQueues.getSslQueue. Nothing is sent until start is called.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** A GET request whose answer is read as text (ReportApiClient.fetchRemoteConfig), on the SDK's queue. */
public final class RxChain {
    private final RequestQueue queue;
    private String url;
    private Response.Listener<String> successListener;
    private Response.ErrorListener errorListener;

    private RxChain(RequestQueue queue) {
        this.queue = queue;
    }

    public static RxChain create(Context context) {
        return new RxChain(NetworkQueues.getSslQueue(context));
    }

    public RxChain url(String url) {
        this.url = url;
        return this;
    }

    public RxChain onSuccess(Response.Listener<String> successListener) {
        this.successListener = successListener;
        return this;
    }

    public RxChain onError(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Reads the fields as they stand at this call, so setting them afterwards does not change a
     * Call already built.
     */
    public Call build() {
        return new Call(queue, url, successListener, errorListener);
    }

    public static final class Call extends StringRequest {
        private final RequestQueue queue;

        Call(RequestQueue queue, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(Request.Method.GET, url, listener, errorListener);
            this.queue = queue;
        }

        /**
         * Volley's queue runs the request and hands the response text to the success listener, or
         * the failure to the error listener.
         */
        public void start() {
            queue.add(this);
        }
    }
}
