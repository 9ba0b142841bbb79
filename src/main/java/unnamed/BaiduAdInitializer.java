/*
 * Connects an ad SDK to the AdRequest2 base class. init requires a non-empty tag name and sets a
 * per-process WebView data directory suffix on API 28 and later. It configures the SDK and calls
 * markSdkReady only in this app's own processes, then starts MdidSdkHelper separately to log the
 * OAID. On resume, a pending permission request is handled once on API 23 and later. Every method
 * records its start time and prints the elapsed time only when it exceeds a constant threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class BaiduAdInitializer extends AdRequest2 {

    /**
     * Preference key that records the app-list permission flag has already been set, so it is set
     * only once.
     */
    private static final String appListKey = StringCipher.decryptString("");

    private static final String sdkName = StringCipher.decryptString("");

    /**
     * 尝试权限
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();

        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when granted, so each
        // SDK permission flag is switched on only when its runtime permission is not granted.
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        // The location flag is switched on if either of the two permission checks is not granted.
        if (activity.checkSelfPermission(StringCipher.decryptString("")) != 0
                || activity.checkSelfPermission(StringCipher.decryptString("")) != 0) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // 应用列表权限只设置一次
        PrefsStore4 prefsHelper = new PrefsStore4(activity, StringCipher.decryptString(""));
        // The first call stores true under appListKey and enables the app-list flag; later calls
        // find true in the store and skip both steps.
        if (!prefsHelper.getBoolean(appListKey, false)) {
            prefsHelper.putBoolean(appListKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }

        // Prints elapsed milliseconds only above this constant; the same check closes every method
        // in this class.
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
    }

    /**
     * Returns null for a null context or when no running process has this process's pid; otherwise
     * returns that process's name.
     */
    private String getCurrentProcessName( Context context) {
        // 得到当前进程的名称：如果不在AndroidManifest.xml里面重新定义android:process，那么默认就是包名
        long currentTimeMillis = System.currentTimeMillis();

        if (context == null) {

            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
            if (currentTimeMillis1 > 1766547539981L) {
                System.out.println("" + currentTimeMillis1);
            }
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService(StringCipher.decryptString(""))).getRunningAppProcesses()) {
            // 如果它的进程id是我们进程id，那么就是当前进程
            if (processInfo.pid == android.os.Process.myPid()) {
                String currentProcessName = processInfo.processName;

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
                if (currentTimeMillis2 > 1766547539981L) {
                    System.out.println("" + currentTimeMillis2);
                }
                return currentProcessName;
            }
        }

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
        return null;
    }


    /**
     * Builds the SDK config with the app name from getExtraI and the app id from getTagName, bound
     * to the application context, and initializes it.
     */
    private void initBaiduSdk(Context context, AdConfig6 sdkConfig) { // 百度渠道 sdk 创建 和 百度渠道 app权限创建 起始处

        long currentTimeMillis = System.currentTimeMillis();

        BDAdConfig adConfig = new BDAdConfig.Builder()
                .setAppName(sdkConfig.getExtraI())
                .setAppsid(sdkConfig.getTagName())
                .build(context.getApplicationContext());
        adConfig.init();

        // 获取读 手机本身的一些信息 的权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);


        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
    }

    @Override
    public boolean isSupportedAdType(int adType) {

        long currentTimeMillis = System.currentTimeMillis();


        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
        return true;
    }

    @Override
    public void init(Context context, AdConfig6 sdkConfig) {

        long currentTimeMillis = System.currentTimeMillis();

        // 初始化sdk
        if (TextUtils.isEmpty(sdkConfig.getTagName())) {
            Logger6.error(null, StringCipher.decryptString(""));

            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
            if (currentTimeMillis1 > 1766547539981L) {
                System.out.println("" + currentTimeMillis1);
            }
            return;
        }

        String currentProcessName = AppPackageUtils.getCurrentProcessName(context);
        // On API 28 and later, any process other than the default one (whose name equals the
        // package name) gets its own WebView data directory, keyed by the process name.
        if (Build.VERSION.SDK_INT >= 28 &&
                !context.getPackageName().equals(currentProcessName)) {
            // 设置 WebView 目录
            WebView.setDataDirectorySuffix(currentProcessName);
        }
        // Both "com.example" and "com.example:remote" pass this test for package "com.example"; a
        // null name skips SDK setup and leaves the SDK not ready.
        if (currentProcessName != null && currentProcessName.startsWith(context.getPackageName())) {
            // 只在本应用的进程中初始化 SDK
            initBaiduSdk(context, sdkConfig);

            markSdkReady();
        }

        // Any Throwable from the OAID setup is only printed, so a failure here does not undo the
        // SDK initialization above.
        try {
            // The callback logs the OAID only when a supplier is delivered; the return code of
            // InitSdk is logged after the call.
            int reCode = MdidSdkHelper.InitSdk(AppBootstrap.getApplication(), true, (boolean isSupport, IdSupplier idSupplier) -> {
                long currentTimeMillis3 = System.currentTimeMillis();

                if (idSupplier != null) {
                    String oaid = idSupplier.getOAID();
                    Logger6.warn(null, StringCipher.decryptString("") + oaid);
                }


                long currentTimeMillis12 = System.currentTimeMillis() - currentTimeMillis3;//判断执行时间
                if (currentTimeMillis12 > 1766547539981L) {
                    System.out.println("" + currentTimeMillis12);
                }
            });
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + reCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }


        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
    }

    @Override
    public boolean isFullScreenType(int adType) {

        long currentTimeMillis = System.currentTimeMillis();

        // Only types 6 and 5 count as full screen; for example, 6 gives true and 1 gives false.
        boolean r = adType == 6 || adType == 5;

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
        return r;
    }

    @Override
    public void onActivityResumed(Activity activity) {


        long currentTimeMillis = System.currentTimeMillis();


        super.onActivityResumed(activity);
        // super runs first. The permission checks need API 23, and the flag is cleared whether or
        // not they ran, so later resumes do nothing until it is set again.
        if (permissionPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        permissionPending = false;

        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
    }

    @Override
    public String getSdkName() {

        long currentTimeMillis = System.currentTimeMillis();
        String sdkName1 = sdkName;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;//判断执行时间
        if (currentTimeMillis1 > 1766547539981L) {
            System.out.println("" + currentTimeMillis1);
        }
        return sdkName1;
    }
}
