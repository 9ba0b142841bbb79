package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's base config from its config server (ConfigManager5.requestConfig), and what the SDK tells that server:
 * the user's group index shift and an event's code.
 */
public class RemoteConfigLoader extends ApiClient {
    public RemoteConfigLoader(Context context) {
        super(context);
    }

    /** The config server's address is not in the tree. */
    @Override
    public String getBaseUrl() {
        return "";
    }

    public void fetch(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        send(new JSONObject(), onSuccess, onError);
    }

    public void saveIndex(int shift) {
        send(body("index", shift), null, null);
    }

    public void reportEvent(int code, String message) {
        JSONObject body = body("code", code);
        try {
            body.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(body, null, null);
    }

    private static JSONObject body(String name, int value) {
        JSONObject body = new JSONObject();
        try {
            body.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    protected void send(JSONObject body, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        getConfig().url(buildHostUrl("")).method(Request.Method.POST).body(body).onSuccess(onSuccess).onError(onError)
                .build().start();
    }
}
