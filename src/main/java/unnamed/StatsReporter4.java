package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's config from the SDK's config server (ConfigManager5.fetchConfig and refreshIfNeeded): the device's
 * parameters go with it, and whether it is the day's refresh.
 */
public class StatsReporter4 extends RemoteConfigLoader {
    public StatsReporter4(Context context) {
        super(context);
    }

    public void collect(boolean refresh, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        JSONObject body = RequestParams.buildDeviceInfo(context);
        try {
            body.put("refresh", refresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(body, onSuccess, onError);
    }
}
