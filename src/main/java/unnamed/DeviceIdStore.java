/*
 * Stores a device identifier. Reads prefer the value from AppState's manager and fall back to a
 * preferences store opened once in the constructor. setDeviceId writes to that store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

public final class DeviceIdStore {
    private SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = s_2.s(context, "npth", 0);
    }

    public String getDeviceId() {
        String deviceId = AppState.getManager().getDeviceId();
        // An empty result or "0" counts as unset. If the store also lacks the key, "0" is
        // returned.
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            deviceId = this.prefs.getString("device_id", "0");
        }
        return deviceId;
    }

    public void setDeviceId(String str) {
        this.prefs.edit().putString("device_id", str).apply();
    }
}
