package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Loads one setting of the user's config from the SDK's config server (ConfigManager5.loadSetting). */
public class SettingLoader extends RemoteConfigLoader {
    public SettingLoader(Context context) {
        super(context);
    }

    public void load(String key, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        JSONObject body = new JSONObject();
        try {
            body.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(body, onSuccess, onError);
    }
}
