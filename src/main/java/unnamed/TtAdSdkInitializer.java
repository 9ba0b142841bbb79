/*
 * Runs TTAdSdk initialization with at most one attempt in flight and sends its result to every
 * caller waiting on it. An atomic flag admits one attempt. Callers that arrive while it is set are
 * answered with success at once if the SDK is already initialized; otherwise they are queued in
 * pendingCallbacks. The SDK's start callback then goes through dispatchResult, which clears the
 * flag and answers the direct callback and then the queue. Other overrides list the supported and
 * full-screen ad types, push a personalised-recommendation setting as JSON, and request missing
 * runtime permissions on resume, while CustomController limits what device data the SDK may
 * gather.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdSdkInitializer extends AdRequest2 {
    /**
     * Callbacks from callers that arrived during a running attempt; guarded by its own monitor and
     * emptied after each result.
     */
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();
    /**
     * True only while an attempt is in flight; it is reset on both success and failure, so a later
     * call can start a new attempt.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Static entry point that lets the anonymous start callback reach the private notify method
     * with the same arguments.
     */
    public static void dispatchResult(TtAdSdkInitializer ttAdSdkInitializer, boolean z, String str, InitCallback initCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        ttAdSdkInitializer.notifyAllCallbacks(z, str, initCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
    }

    private void notifyAllCallbacks(boolean z, String str, InitCallback initCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is cleared before any callback runs, so a callback that calls initWithCallback
        // while the SDK is not ready starts a fresh attempt instead of being queued.
        this.initializing.set(false);
        if (initCallback != null) {
            initCallback.onResult(z, str);
        }
        // Queued callbacks get the same success flag and message as the direct one; the set is
        // then cleared so each is answered only once.
        synchronized (this.pendingCallbacks) {
            if (this.pendingCallbacks.size() > 0) {
                for (InitCallback initCallback2 : this.pendingCallbacks) {
                    initCallback2.onResult(z, str);
                }
                this.pendingCallbacks.clear();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518850L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isSupportedAdType(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only types 2, 4, 6, 8 and 12 are accepted; for example 5 returns false.
        boolean z = i == 2 || i == 4 || i == 6 || i == 8 || i == 12;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    @Override
    public void init(Context context, AdConfig6 appConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.debug(null, StringDecoder.decode(""));
        // With no callback of its own, this call's result reaches only callbacks queued by other
        // callers.
        initWithCallback(context, appConfig, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518850L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void initWithCallback(Context context, AdConfig6 appConfig, InitCallback initCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true runs the attempt below; every
        // other caller takes this branch.
        if (!this.initializing.compareAndSet(false, true)) {
            // Initialization already started: queue the callback, or answer at once if the SDK is ready
            if (initCallback != null && !isInitialized()) {
                synchronized (this.pendingCallbacks) {
                    this.pendingCallbacks.add(initCallback);
                }
                AdLogger.debug(null, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1766547518850L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // Reached with a non-null callback only when the SDK is already initialized, so
            // success is reported at once without a new attempt.
            if (initCallback != null) {
                initCallback.onResult(true, null);
                AdLogger.debug(null, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1766547518850L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // A null callback during a running attempt records nothing and returns.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518850L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        AdLogger.debug(null, StringDecoder.decode(""));
        String extraKey = StringDecoder.decode("");
        String appKey = appConfig.getAppKey();
        // An empty app key falls back to the first entry of the config's extra list under a key
        // from StringDecoder; an empty or null list leaves it empty.
        if (TextUtils.isEmpty(appKey)) {
            List<String> extraValues = appConfig.getExtraList(extraKey);
            if (extraValues != null && extraValues.size() > 0) {
                appKey = extraValues.get(0);
            }
        }
        // Still no key: the attempt fails at once through notifyAllCallbacks, which also clears
        // the flag and answers any queued callbacks.
        if (TextUtils.isEmpty(appKey)) {
            StringDecoder.decode("");
            AdLogger.error(null, StringDecoder.decode(""));
            notifyAllCallbacks(false, StringDecoder.decode(""), initCallback);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518850L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The SDK gets the key as app id, the title as app name, the debug setting from the app
        // config, multi-process support, notifications allowed, the listed network types for
        // direct downloads, and the custom controller below.
        TTAdConfig build = new TTAdConfig.Builder().appId(appKey).appName(appConfig.getTitle()).titleBarTheme(1).allowShowNotify(true).debug(appConfig.isDebug()).directDownloadNetworkType(4, 3, 5, 2).supportMultiProcess(true).customController(new CustomController(context)).build();
        TTAdSdk.init(context, build);
        // The result arrives later through one of these two callbacks; this method returns with
        // the flag still set until one of them runs.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The error code and message are formatted under a fixed locale, and that text is
                // both logged and passed to every callback as the failure message.
                String format = String.format(Locale.CHINA, StringDecoder.decode(""), Integer.valueOf(i), str);
                AdLogger.error(null, format);
                TtAdSdkInitializer.dispatchResult(TtAdSdkInitializer.this, false, format, initCallback);
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed2 > 1766547518848L) {
                    System.out.println(elapsed2 + "");
                }
            }

            @Override
            public void success() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The ready mark is set before the result is dispatched, so callers arriving
                // afterwards can be answered immediately.
                TtAdSdkInitializer.this.markSdkReady();
                AdLogger.debug(null, StringDecoder.decode(""));
                TtAdSdkInitializer.dispatchResult(TtAdSdkInitializer.this, true, null, initCallback);
                long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed2 > 1766547518848L) {
                    System.out.println(elapsed2 + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518850L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isFullScreenType(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only types 2 and 5 count as full screen; any other value returns false.
        boolean z = i == 2 || i == 5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    @Override
    public boolean isPreloadEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518850L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onActivityResumed(activity);
        // The pending request runs only on API 23 and above, where runtime permissions exist; the
        // flag is cleared either way, so one pending request leads to at most one attempt.
        if (this.permissionPending && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(activity);
        }
        this.permissionPending = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518850L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getSdkName() {
        long currentTimeMillis = System.currentTimeMillis();
        String sdkName = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
        return sdkName;
    }

    /**
     * Builds a JSON array holding a single object with two pairs, the second value chosen by z. If
     * a put throws, the trace is printed and the array is returned empty as "[]".
     */
    private String buildConfigJson(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray jSONArray = new JSONArray();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(z ? "" : ""));
            jSONArray.put(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jSONArray2 = jSONArray.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
        return jSONArray2;
    }

    @Override
    public void setPersonalRecommend(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        String buildConfigJson = buildConfigJson(z);
        // The update carries only the data field, so the running SDK receives just the new
        // recommendation setting.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildConfigJson).build());
        // The log line names the SDK and ends with the new boolean value.
        AdLogger.warn(null, getSdkName() + StringDecoder.decode("") + z);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
    }

    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        // checkSelfPermission returns 0 when a permission is granted, so each non-zero result adds
        // that permission to the request list.
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            arrayList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            arrayList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            arrayList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            arrayList.add(StringDecoder.decode(""));
        }
        // Nothing is requested when all four permissions are already granted; request code 1025
        // tags the answer delivered back to the activity.
        if (arrayList.size() > 0) {
            String[] strArr = new String[arrayList.size()];
            arrayList.toArray(strArr);
            activity.requestPermissions(strArr, 1025);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547518851L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Answers the SDK's questions about which device data it may collect, and supplies identifiers
     * from app helpers in place of ones the SDK would read itself.
     */
    public static final class CustomController extends TTCustomController {
        private Context appContext;

        private CustomController(Context context) {
            // Only the application context is kept, so the controller does not hold on to an
            // activity passed in at init.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            // Always returns false; the timing around it only prints past a fixed threshold.
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        @Override
        public boolean isCanUseLocation() {
            // Location use is refused to the SDK on every call.
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            // Phone-state use is refused to the SDK on every call.
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            // Android ID use is refused, so the SDK depends on getAndroidId below for that value.
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        @Override
        public String getAndroidId() {
            long currentTimeMillis = System.currentTimeMillis();
            // The Android ID slot is filled with a channel resolved from the application object,
            // not with a value read from the device.
            String resolveChannel = AppBootstrap.resolveChannel(AppBootstrap.getApplication());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return resolveChannel;
        }

        @Override
        public String getDevImei() {
            long currentTimeMillis = System.currentTimeMillis();
            // The IMEI value comes from the device helper, using the stored application context.
            String deviceId = DeviceUtils.getDeviceId(this.appContext);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return deviceId;
        }

        @Override
        public String getDevOaid() {
            long currentTimeMillis = System.currentTimeMillis();
            // The OAID is whatever the app's default cache currently holds; this method does not
            // fetch or compute it.
            String oaid = AppBootstrap.getDefaultCache().getOaid();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547518849L) {
                System.out.println(elapsed + "");
            }
            return oaid;
        }
    }
}
