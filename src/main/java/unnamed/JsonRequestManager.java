/*
 * Lazily created singleton that wraps an EventReporter5 built from the application object and
 * forwards JSON posts to it. postJson and requestJson replace null callbacks with no-op lambdas
 * before delegating. sendJson always passes its own empty listeners, so its result is dropped.
 * Each method times itself in wall-clock milliseconds.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestManager {

    /**
     * Volatile, so a thread whose unlocked check sees a non-null value also sees a fully
     * constructed object.
     */
    private static volatile JsonRequestManager instance;

    private JsonRequestManager() {
        // The client is built once, from whatever AppBootstrap.getApplication() returns when the
        // instance is first created.
        client = new EventReporter5(AppBootstrap.getApplication());
    }


    public static JsonRequestManager getInstance() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The unlocked check skips locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            try {
                synchronized (JsonRequestManager.class) {
                    if (instance == null) {
                        instance = new JsonRequestManager();
                    }
                }
            } catch (Throwable e) {
                long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
                if (currentCpuTimeNanos > 1766547532351L) {//超过阈值，打印耗时
                    System.out.println(currentCpuTimeNanos + "ms)");
                }
                throw e;
            }
        }

        JsonRequestManager jsonRequestManager = instance;

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532351L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return jsonRequestManager;
    }


    public void postJson(JSONObject jsonObject, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorListener errListener) {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Null callbacks become do-nothing lambdas, so client.postJson is always handed non-null
        // listeners.
        if (successCallback == null) {
            successCallback = response -> {
            };
        }

        if (errListener == null) {
            errListener = error -> {
            };
        }

        client.postJson(jsonObject, successCallback, errListener);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532351L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
    }

    public void requestJson(JSONObject jsonObject, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorListener errListener) {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Same null handling as postJson, but the request goes through postJsonWithFlag.
        if (successCallback == null) {
            successCallback = response -> {
            };
        }

        if (errListener == null) {
            errListener = error -> {
            };
        }

        client.postJsonWithFlag(jsonObject, successCallback, errListener);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532351L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
    }

    public void sendJson(String eventName, JSONObject jsonObject) {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Both outcomes are ignored: onSuccess only calls the empty handleSuccess, and onError
        // does nothing.
        client.postEvent(eventName, jsonObject, new Callbacks.SuccessCallback<JSONObject>() {
            public void handleSuccess(JSONObject result) {
            }

            @Override
            public void onSuccess(JSONObject response) {
                handleSuccess(response);
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
            }
        });

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532351L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
    }

    /**
     * Assigned only in the constructor.
     */
    private EventReporter5 client;
}
