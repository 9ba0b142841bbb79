/*
 * Sends JSON payloads to an endpoint chosen by the subclass and routes the outcomes into a
 * per-instance BatchUploader. put, flush and commit forward straight to that uploader. onResult
 * issues a network request built by buildRequest: objects delivered to the builder's result
 * listener are enqueued on the uploader, and on failure the original payload is handed to the
 * uploader's updateSettings. Subclasses supply only getRequestPath, because getBaseUrl is final.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AbstractAdLoader extends ApiClient implements JsonCallback3, JsonSink {
    /**
     * Created during field initialization with this loader, so it exists before the constructor
     * body runs. Every forwarding method and both network callbacks reach this same uploader.
     */
    private final BatchUploader delegate = new BatchUploader(this);

    public AbstractAdLoader(Context context) {
        super(context);
    }

    /**
     * Static accessor that the anonymous listeners use to reach the enclosing loader's uploader;
     * it returns the field as it is.
     */
    public static BatchUploader getDelegate(AbstractAdLoader loader) {
        long startTime = System.currentTimeMillis();
        BatchUploader object = loader.delegate;

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
        return object;
    }

    /**
     * Starts the request and returns once start has been called; outcomes arrive only through the
     * listeners. json is captured so that the failure path can pass the same payload back to the
     * uploader.
     */
    @Override
    public void onResult(final JSONObject json) {
        long startTime = System.currentTimeMillis();

        ((NetRequest) buildRequest()
                .url(getRequestPath())
                .requestData(json)
                .method(1)
                .success(new NetCallbacks.SuccessListener<JSONObject>() {
                    // This listener only logs. Received objects are enqueued by the result
                    // listener that buildRequest attaches.
                    @Override
                    public void onResponse(JSONObject result) {
                        long startTime = System.currentTimeMillis();
                        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));

                        long endTime = System.currentTimeMillis();
                        long spentTime = endTime - startTime;
                        if (spentTime > 1766547523446L) System.out.println(spentTime + "");
                    }
                }).fail(new NetCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError volley) {
                        long startTime = System.currentTimeMillis();
                        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + volley.getMessage());

                        // On failure, the payload that was sent, not the error, goes to
                        // updateSettings.
                        BatchUploader batchUploader = AbstractAdLoader.getDelegate(AbstractAdLoader.this);
                        batchUploader.updateSettings(json);

                        long endTime = System.currentTimeMillis();
                        long spentTime = endTime - startTime;
                        if (spentTime > 1766547523446L) System.out.println(spentTime + "");
                    }
                }).build()).start();

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
    }

    /**
     * Final, so every subclass talks to the same host and only the path from getRequestPath
     * varies.
     */
    @Override
    public final String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringCipher.decryptString("");

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
        return result;
    }

    public abstract String getRequestPath();

    /**
     * Returns a new builder on each call, with defaults and options applied and a result listener
     * that enqueues each received JSON object on the uploader. Callers add url, data and callbacks
     * before building.
     */
    public final HttpClient.AppConfig buildRequest() {
        long startTime = System.currentTimeMillis();
        final HttpClient.AppConfig object = HttpClient.newBuilder(context).withDefaults().withOptions().resultListener(new NetCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                long startTime = System.currentTimeMillis();
                getDelegate(AbstractAdLoader.this).enqueue(result);

                long endTime = System.currentTimeMillis();
                long spentTime = endTime - startTime;
                if (spentTime > 1766547523446L) System.out.println(spentTime + "");
            }
        });

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
        return object;
    }

    /**
     * flush, commit and put only forward to the uploader; put is final, so subclasses cannot
     * intercept events before they reach it.
     */
    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        delegate.flush();

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
    }

    @Override
    public void commit() {
        long startTime = System.currentTimeMillis();
        delegate.commit();

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
    }

    @Override
    public final void put(String event, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        delegate.put(event, properties);

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547523447L) System.out.println(spentTime + "");
    }
}
