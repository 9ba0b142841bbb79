/*
 * Starts GDTAdSdk under an AtomicBoolean guard, so calls that arrive during a start either get
 * success at once, when isInitialized holds, or are queued. The app id comes from
 * config.resolveAppId or, failing that, from the config's extra list; with no id the call fails at
 * once. Privacy switches are set to false, app install status collection is turned off and
 * multi-process mode is switched on before initWithoutStart and start run. Both start outcomes go
 * through dispatchResult to notifyResult, which clears the guard and informs the direct and queued
 * callbacks; on success, markSdkReady runs first.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdtSdkInitializer extends AdRequest2 {
    private String appId;
    /**
     * True while a start is in flight; notifyResult sets it back to false after success or
     * failure.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Callbacks from calls made while a start is in flight, locked on the set itself and run and
     * cleared by notifyResult; because it is a set, one callback object added twice runs once.
     */
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();

    @Override
    public void init(Context context, AdConfig6 config) {
        Logger6.debug(null, StringCipher.decryptString(""));
        initWithCallback(context, config, null);
    }

    @Override
    public void initWithCallback(Context context, AdConfig6 config, final InitCallback callback) {
        // If a start is already in flight, the caller's callback gets success at once when
        // isInitialized reports true and otherwise waits in pendingCallbacks; a null callback
        // simply returns.
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                if (isInitialized()) {
                    callback.onResult(true, null);
                    Logger6.debug(null, StringCipher.decryptString(""));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    Logger6.debug(null, StringCipher.decryptString(""));
                }
            }
            return;
        }

        final String wrapperType = StringCipher.decryptString("");
        appId = config.resolveAppId(getSdkName());
        // Without an id from resolveAppId, the first entry of the config's extra list is used; a
        // null or empty list leaves the id empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = config.getExtraList(wrapperType);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }

        // Failure still goes through notifyResult, which resets the in-flight flag so a later call
        // can try again, and flushes any queued callbacks.
        if (TextUtils.isEmpty(appId)) {
            StringCipher.decryptString("");
            Logger6.error(null, StringCipher.decryptString(""));
            notifyResult(false, StringCipher.decryptString(""), callback);
            return;
        }

        // Both maps use StringCipher keys and every value is false; readInfo gets two more entries
        // only when AppBootstrap.isAdReady is true.
        Map<String, Boolean> privacyConfig = new HashMap<>();
        privacyConfig.put(StringCipher.decryptString(""), false);
        GlobalSetting.setConvOptimizeInfo(privacyConfig);

        Map<String, Boolean> readInfo = new HashMap<>();
        readInfo.put(StringCipher.decryptString(""), false);
        readInfo.put(StringCipher.decryptString(""), false);
        if(AppBootstrap.isAdReady()){
            readInfo.put(StringCipher.decryptString(""), false);
            readInfo.put(StringCipher.decryptString(""), false);
        }
        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(null, StringCipher.decryptString("") + readInfo.toString());
        }
        GlobalSetting.setAgreeReadPrivacyInfo(readInfo);

        // All settings above are applied before the SDK receives the app id through
        // initWithoutStart and is started.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);

        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                // The main thread is detected by comparing the main looper with the current
                // thread's looper.
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                final String errorMsg = getTag() + StringCipher.decryptString("") + getAppIdOf(GdtSdkInitializer.this) + StringCipher.decryptString("") + isMainThread;
                Logger6.error(null, errorMsg);

                final Runnable failureTask = () -> notifyFailure(errorMsg, callback);

                // On the main thread the result is delivered inline; on any other thread it is
                // handed to TaskRunner.runAsync.
                if (isMainThread) {
                    failureTask.run();
                } else {
                    TaskRunner.runAsync(failureTask);
                }
            }

            @Override
            public void onStartSuccess() {
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                Logger6.infoLines(null, getTag() + StringCipher.decryptString("") + getAppIdOf(GdtSdkInitializer.this) + StringCipher.decryptString("") + isMainThread);

                final Runnable successTask = () -> notifySuccess(callback);

                if (isMainThread) {
                    successTask.run();
                } else {
                    TaskRunner.runAsync(successTask);
                }
            }

            private void notifySuccess(final InitCallback callback) {
                // markSdkReady runs before any callback hears of the success.
                markSdkReady();
                dispatchResult(GdtSdkInitializer.this, true, null, callback);
            }

            private void notifyFailure(final String errorMsg, final InitCallback callback) {
                dispatchResult(GdtSdkInitializer.this, false, errorMsg, callback);
            }
        });
    }

    @Override
    public String getSdkName() {
        return StringCipher.decryptString("");
    }

    @Override
    public int getSdkType() {
        return 30932;
    }

    public String getAppId() {
        Logger6.infoLines(null, getTag() + StringCipher.decryptString("") + appId);
        return appId;
    }

    @Override
    public String getTag() {
        return StringCipher.decryptString("");
    }

    /**
     * The direct callback runs first, then every queued one with the same outcome, all while the
     * pendingCallbacks lock is held; the set is then emptied.
     */
    private void notifyResult(boolean success, String msg, InitCallback callback) {
        if (AppBootstrap.isDebug()) {
            boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            Logger6.infoLines(null, getTag() + StringCipher.decryptString("") + appId + StringCipher.decryptString("") + isMainThread);
        }

        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, msg);
        }

        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback cb : pendingCallbacks) {
                    cb.onResult(success, msg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    @Override
    public void setPersonalRecommend(boolean agreed) {
        // Passes the user's consent straight to GlobalSetting.setAgreePrivacyStrategy and logs it.
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        Logger6.warn(null, getTag() + StringCipher.decryptString("") + agreed);
    }

    @Override
    public boolean isSupportedAdType(int status) {
        // Status 6 and 12 are accepted; only 6 counts as full screen.
        return status == 6 || status == 12;
    }

    @Override
    public boolean isFullScreenType(int status) {
        return status == 6;
    }

    /**
     * Static entry points the start listener uses to reach the app id and notifyResult.
     */
    public static String getAppIdOf(final GdtSdkInitializer initializer) {
        return initializer.appId;
    }

    public static void dispatchResult(final GdtSdkInitializer initializer, final boolean callbackResult, final String callbackMessage, final InitCallback callback) {
        initializer.notifyResult(callbackResult, callbackMessage, callback);
    }

    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        // Collects each permission whose check is not 0 (PackageManager.PERMISSION_GRANTED) and
        // asks for them in one request with code 1024; nothing is requested when all are granted.
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0)
            permissions.add(StringCipher.decryptString(""));
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0)
            permissions.add(StringCipher.decryptString(""));
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0)
            permissions.add(StringCipher.decryptString(""));
        if (permissions.size() > 0) {
            String[] array = new String[permissions.size()];
            permissions.toArray(array);
            activity.requestPermissions(array, 1024);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // 在安卓6.0及以上版本，请求必要权限
        if (Build.VERSION.SDK_INT >= 23) {
            // This runs on every resume, so a permission that is still not granted is asked for
            // again each time.
            requestPermissions(activity);
        }
    }
}
