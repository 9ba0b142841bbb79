/*
 * Implements the TokenManager callbacks for one native handle. Each setter records its value in
 * the shared CollectConfig. When the handle is not -1, the setter also forwards the value through
 * pgla.a, together with an operation code, the handle and the application context. With a handle
 * of -1, the setters, submit, dispatch and getToken skip that call, and getToken returns an empty
 * string.
 */
package app.device.probe;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class TokenSession implements TokenManager.Callback {

    private final CollectConfig config;

    private final Context context;

    private final long handle;

    public TokenSession(CollectConfig config, Context context, long handle) {
        this.config = config;
        // Keeps the application context rather than the one passed in; a null context fails here
        // with the given message.
        this.context = Objects.requireNonNull(context, "context could not be null").getApplicationContext();
        this.handle = handle;
    }

    @Override
    public final void setChannel(String serverUrl) {
        config.channel = serverUrl;
        if (handle != -1L) {
            int flag = TaskRegistry.flag;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554435, 0, handle, serverUrl, context);
        }
    }

    @Override
    public final void setRegion(String region) {
        config.region = region;
        if (handle != -1L) {
            int flag = TaskRegistry.flag;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554437, 0, handle, region, context);
        }
    }

    @Override
    public final void setScene(String scene) {
        config.scene = scene;
        if (handle != -1L) {
            int flag = TaskRegistry.flag;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554434, 0, handle, scene, context);
        }
    }

    @Override
    public final void submit(String tk) {
        // Null or empty tokens are not forwarded.
        if (handle != -1L && !TextUtils.isEmpty(tk)) {
            int flag = TaskRegistry.flag;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554433, 0, handle, tk, context);
        }
    }

    @Override
    public final Map<String, String> getPairs(String key, byte[] encryptedData) {
        HashMap<String, String> result = new HashMap<String, String>();
        // A null or empty key returns an empty map without any call. This method checks the key
        // but not the handle before calling.
        if (key != null && key.length() != 0) {
            int flag = TaskRegistry.flag;
            // the native side answers with alternating keys and values
            String[] extra = (String[]) com.volcengine.mobsecBiz.matrix.pgla.a(33554438, 0, handle, key, encryptedData);
            // A reply of odd length is ignored entirely. For ["a","1","b",null], only a=1 is kept,
            // because a pair with a null part is skipped; a repeated key keeps its last value.
            if (extra != null && extra.length % 2 == 0) {
                for (int i = 0; i < extra.length; i += 2) {
                    String k = extra[i];
                    String v = extra[i + 1];
                    if (k != null && v != null) {
                        result.put(k, v);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void dispatch(int reason) {
        if (handle != -1L) {
            int flag = TaskRegistry.flag;
            // The reason travels in the integer slot, and both object arguments are null.
            com.volcengine.mobsecBiz.matrix.pgla.a(33554441, reason, handle, null, null);
        }
    }

    @Override
    public final String getToken() {
        if (handle != -1L) {
            int flag = TaskRegistry.flag;
            // Returns whatever pgla.a gives, cast to String; the empty string below applies only
            // when the handle is -1.
            return (String) com.volcengine.mobsecBiz.matrix.pgla.a(33554439, 0, handle, null, null);
        }
        return "";
    }
}
