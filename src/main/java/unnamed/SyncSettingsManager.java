/*
 * Singleton that keeps a remote on/off switch and logout-tip settings in a preferences store.
 * loadSwitch answers at once when the stored flag is already true. Otherwise it requests the
 * settings through JsonRequestClient and saves the response with saveSettings before calling back.
 * checkLogoutTip uses that switch to open LogoutTipActivity after the startup gate reports a
 * hidden state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class SyncSettingsManager {

    private static final String settingKey = StringCipher.decryptString("");

    private static volatile SyncSettingsManager instance;
    private final JsonRequestClient store;

    private SyncSettingsManager(Context context) {
        store = new JsonRequestClient(context.getApplicationContext());
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's context is used, reduced
     * to its application context.
     */
    public static SyncSettingsManager getInstance(Context context) {
        if (instance != null) return instance;
        synchronized (SyncSettingsManager.class) {
            if (instance == null) instance = new SyncSettingsManager(context);
            return instance;
        }
    }

    public boolean isSwitchOn() {
        PrefsStore4 p = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        return p.getBoolean(StringCipher.decryptString(""), false);
    }

    public interface BoolCallback {
        void onResult(boolean isOn);
    }

    /**
     * A true stored flag calls cb synchronously with true and sends no request; otherwise cb is
     * called from the request's success handler, with null passed as the error listener.
     */
    public void loadSwitch( BoolCallback cb) {
        if (new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""))
                .getBoolean(StringCipher.decryptString(""), false)) {
            cb.onResult(true);
            return;
        }
        store.sendRequest(obj -> applySwitchResponse(cb, obj), null);
    }

    private void applySwitchResponse(BoolCallback cb, JSONObject obj) {
        boolean on = obj.optBoolean(StringCipher.decryptString(""), false);
        boolean logoutTipEnable = obj.optBoolean(StringCipher.decryptString(""), false);
        // The delay is read only when the switch is on; with the switch off it is stored as 0
        // whatever the response holds.
        long logoutTipDelay = on ? obj.optLong(StringCipher.decryptString(""), 0L) : 0L;
        saveSettings(on, logoutTipEnable, logoutTipDelay);
        cb.onResult(on);
    }

    public void checkLogoutTip(Activity activity) {
        StartupGate.getInstance().request(new StateListener() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onVisibilityChanged(boolean state) {
                // Acts only when the reported state is false; a true state is ignored, and
                // onFinished does nothing.
                if (state) return;
                loadSwitch(isOn -> {
                    if (isOn) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }
        });
    }

    public void fetchSettings(Callbacks.SuccessCallback<JSONObject> success,
                              Callbacks.ErrorListener error) {
        store.sendRequestWithFlag(success, error);
    }

    public void saveSettings(boolean isOn, boolean logoutTipEnable, long logoutTipDelay) {
        PrefsStore4 p = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        p.putBoolean(StringCipher.decryptString(""), isOn);
        p.putBoolean(StringCipher.decryptString(""), logoutTipEnable);
        p.putLong(StringCipher.decryptString(""), logoutTipDelay);
    }

}
