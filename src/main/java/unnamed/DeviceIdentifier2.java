/*
 * Obtains a device identifier, caches it in a preferences store and reports the first outcome as a
 * tracked event. The lazily built singleton loads the cached identifier and two persisted flags:
 * one marking that the outcome was already reported, and one asking for a retry. requestIdentifier
 * either finishes at once with the cached value or starts a timed fetch through MiitHelper or
 * IdentifierRequest. Non-silent callbacks report the result and then finish, while silent
 * refreshes only cache the new value. The static startRealtime is set when a timed fetch starts
 * and is reset to -1 when a result is reported.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备标识符获取
 */
public class DeviceIdentifier2 {
    /**
     * Guards requestOnce, so at most one silent refresh is started per instance.
     */
    private boolean requested = false;
    private PrefsStore4 store;
    private String identifier;
    /**
     * Mirrors a persisted flag; once it is true, reportResult still logs but sends no further
     * event.
     */
    private boolean hasReported;
    /**
     * Set and persisted when code 500 is reported while the network is connected;
     * requestIdentifier then skips the timed fetch.
     */
    private boolean needRetry;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DeviceIdentifier2 instance;
    /**
     * -1 means no timed fetch is running.
     */
    public static long startRealtime = -1;

    public DeviceIdentifier2(Context context) {
        store = new PrefsStore4(context, StringCipher.decryptString(""));
        identifier = store.getString(StringCipher.decryptString(""));
        hasReported = store.getBoolean(StringCipher.decryptString(""), false);
        needRetry = store.getBoolean(StringCipher.decryptString(""), false);
    }

    /**
     * These static helpers let the anonymous callbacks in fetchIdentifier reach private members;
     * setIdentifier returns the uid it stored.
     */
    public static String setIdentifier(DeviceIdentifier2 target, String uid) {
        target.identifier = uid;
        return uid;
    }

    public static void reportResultFor(DeviceIdentifier2 target, Context context, int code, String uid) {
        target.reportResult(context, code, uid);
    }

    public static PrefsStore4 getStore(DeviceIdentifier2 target) {
        return target.store;
    }

    public static void completeWith(DeviceIdentifier2 target, String uid, Runnable callback) {
        target.finishWith(uid, callback);
    }

    private void reportResult(Context context, int code, String uid) {
        // startRealtime is reset right after this even when no event is sent, which lets a later
        // requestIdentifier start a new timed fetch.
        long elapsed = SystemClock.elapsedRealtime() - startRealtime;
        AdLogger.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + elapsed + StringCipher.decryptString("") + code + StringCipher.decryptString("") + uid);
        startRealtime = -1;
        if (hasReported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringCipher.decryptString(""), elapsed);
            // The success flag is true only for code 200; other codes add a reason, while 200
            // records the uid instead.
            data.put(StringCipher.decryptString(""), code == 200);
            if (code != 200) {
                // Codes not listed in the switch keep this default reason.
                String reason = StringCipher.decryptString("");
                switch (code) {
                    case 1008611:
                        reason = StringCipher.decryptString("");
                        break;
                    case 1008612:
                        reason = StringCipher.decryptString("");
                        break;
                    case 1008613:
                        reason = StringCipher.decryptString("");
                        break;
                    case 1008615:
                        reason = StringCipher.decryptString("");
                        break;
                    case 500:
                        reason = StringCipher.decryptString("");
                        break;
                }
                data.put(StringCipher.decryptString(""), reason);
            } else {
                data.put(StringCipher.decryptString(""), uid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter3.getInstance().trackEvent(StringCipher.decryptString(""), data);
        // Marks the event as sent, both in memory and in the store, so it goes out only once.
        store.setBoolean(StringCipher.decryptString(""), true);
        hasReported = true;
        // Only code 500 on a connected network asks for a retry.
        if (code == 500 && DeviceInfo2.isNetworkConnected(context)) {
            needRetry = true;
            store.setBoolean(StringCipher.decryptString(""), true);
        }
    }

    private boolean isDisabled() {
        return false;
    }

    private void requestOnce(Context context) {
        if (requested) {
            return;
        }
        requested = true;
        // Silent fetch: a result updates the cached identifier without reporting or running any
        // callback.
        fetchIdentifier(context, true, null);
    }

    /**
     * The callback runs before the uid is persisted, and onNetworkChanged(3) runs last; a null
     * callback is skipped.
     */
    private void finishWith(String uid, Runnable callback) {
        AppBootstrap.getCacheForUser(uid);
        if (callback != null) {
            callback.run();
        }
        store.putString(StringCipher.decryptString(""), uid);
        ConfigManager5.getInstance().onNetworkChanged(3);
    }

    private void fetchIdentifier(final Context context, final boolean silent, final Runnable callback) {

        AdConfig6 adConfig = AppBootstrap.getConfig();

        // isDisabled returns false, so without a config or app key the identifier comes from
        // MiitHelper; otherwise IdentifierRequest is used with the app key.
        if (isDisabled() || adConfig == null || TextUtils.isEmpty(adConfig.getAppKey())) {
            String manufacturer = Build.MANUFACTURER == null ? StringCipher.decryptString("") : Build.MANUFACTURER.trim();
            // A match on either of two manufacturer names, compared case-insensitively, ends the
            // fetch, reporting code 1008611 only when not silent.
            boolean unsupport = StringCipher.decryptString("").equalsIgnoreCase(manufacturer) || StringCipher.decryptString("").equalsIgnoreCase(manufacturer);
            if (unsupport) {
                if (!silent) {
                    reportResult(context, 1008611, "");
                    ConfigManager5.getInstance().onNetworkChanged(4);
                }
                return;
            }
            new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String uid) {
                    if (silent) {
                        AppBootstrap.getCacheForUser(uid);
                        setIdentifier(DeviceIdentifier2.this, uid);
                        getStore(DeviceIdentifier2.this).putString(StringCipher.decryptString(""), uid);
                    } else {
                        reportResultFor(DeviceIdentifier2.this, context, 200, uid);
                        completeWith(DeviceIdentifier2.this, uid, callback);
                    }

                }

                @Override
                public void onFailure(int code) {
                    // Silent failures are dropped; non-silent ones report the code with an empty
                    // uid, and the callback is never run.
                    if (!silent) {
                        reportResultFor(DeviceIdentifier2.this, context, code, "");
                        ConfigManager5.getInstance().onNetworkChanged(4);
                    }
                }
            }).request(context);
        } else {
            new IdentifierRequest(new IdentifierRequest.Callback() {
                @Override
                public void onSuccess(@NonNull String uid) {
                    if (silent) {
                        AppBootstrap.getCacheForUser(uid);
                        setIdentifier(DeviceIdentifier2.this, uid);
                        getStore(DeviceIdentifier2.this).putString(StringCipher.decryptString(""), uid);
                    } else {
                        reportResultFor(DeviceIdentifier2.this, context, 200, uid);
                        completeWith(DeviceIdentifier2.this, uid, callback);
                    }
                }

                @Override
                public void onFailure(int code) {
                    if (!silent) {
                        reportResultFor(DeviceIdentifier2.this, context, code, "");
                        ConfigManager5.getInstance().onNetworkChanged(4);
                    }
                }
            }).request(context, adConfig.getAppKey());
        }
    }

    /**
     * A cached identifier finishes at once and starts a silent refresh; a pending retry skips the
     * callback and refreshes silently; a timed fetch already running makes this call a no-op,
     * dropping its callback.
     */
    public void requestIdentifier(Context context, Runnable callback) {

        if (!TextUtils.isEmpty(identifier)) {
            AdLogger.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + identifier);
            finishWith(identifier, callback);
            requestOnce(context);
            return;
        }
        if (needRetry) {
            AdLogger.warn(StringCipher.decryptString(""), StringCipher.decryptString(""));
            ConfigManager5.getInstance().onNetworkChanged(4);
            requestOnce(context);
            return;
        }
        if (startRealtime != -1) {
            return;
        }
        startRealtime = SystemClock.elapsedRealtime();
        fetchIdentifier(context, false, callback);
    }


    /**
     * Only the context passed on first use builds the instance; later contexts are ignored.
     */
    public static DeviceIdentifier2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdentifier2.class) {
                if (instance == null) {
                    instance = new DeviceIdentifier2(context);
                }
            }
        }
        return instance;
    }
}
