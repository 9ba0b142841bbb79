/*
 * Static helpers wrap PackageManager, ActivityManager and Intent calls to read data about
 * installed packages (labels, icons, version name and code, first install time) and to find the
 * name of the current process. They also start activities such as a file installer, a market page,
 * a URI viewer or another app's launcher. Each action string, URI prefix, MIME type, permission
 * name and authority suffix comes from StringCipher.decryptString where it is used, so callers
 * cannot choose those targets. Every Intent built here for starting sets FLAG_ACTIVITY_NEW_TASK,
 * so a non-Activity context can start it, and several go through startActivitySafely, which turns
 * an exception into false. The only shared state is the cached first install time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppPackageUtils {
    /**
     * Zero also marks "not loaded yet", so a failed lookup leaves it at zero and the next
     * getFirstInstallTime call queries PackageManager again.
     */
    private static long cachedFirstInstallTime = 0L;


    /**
     * 创建指向该文件的Intent
     *
     * @param context context
     * @param file    目标文件
     */
    public static Intent createInstallIntent(Context context, File file) {
        long start = System.currentTimeMillis();
        // The action and the read-grant and new-task flags are set before any checks, so the early
        // return below still gives an Intent with an action and flags but no data.
        Intent intent = new Intent(StringCipher.decryptString(""));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        // A null context, a missing path or a directory returns that data-less Intent, not null.
        // The file itself must be non-null, or file.exists() throws NullPointerException to the
        // caller.
        if (context == null || !file.exists() || !file.isFile()) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return intent;
        }

        Uri uri;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + StringCipher.decryptString(""), file);
        } else {
            uri = Uri.fromFile(file);
        }

        // setDataAndType sets both parts in one call, because calling setData alone would clear
        // any type set earlier, and setType alone would clear the data.
        intent.setDataAndType(uri, StringCipher.decryptString(""));
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return intent;
    }

    /**
     * 获取与组件绑定的图标
     *
     * @param context   上下文
     * @param component 目标组件
     * @return 图标Drawable
     */
    public static Drawable getActivityIcon2(Context context, ComponentName component) {
        long start = System.currentTimeMillis();
        if (context == null || component == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return null;
        }
        Drawable res = null;
        try {
            // getActivityIcon throws NameNotFoundException for an unknown component. That
            // exception, and an OutOfMemoryError while the icon loads, both leave res at null.
            res = context.getPackageManager().getActivityIcon(component);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // 内存不足时返回null
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 获取应用程序名称
     *
     * @param appInfo 包信息
     * @return 应用程序名称
     */
    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        long start = System.currentTimeMillis();
        if (context == null || appInfo == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return "";
        }
        CharSequence label = appInfo.loadLabel(context.getPackageManager());
        // The return is never null: empty string for a null label, just as for null inputs above.
        String res = label == null ? "" : label.toString();
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }


    /**
     * 以新任务安全地启动指定action的Intent
     */
    public static void relaunchApp(Context appContext) {
        long start = System.currentTimeMillis();
        // The Intent has only a decrypted action, with no data or component. startActivitySafely
        // logs a failed start instead of throwing, and its boolean result is dropped, so the
        // caller cannot tell whether anything started.
        Intent intent = new Intent(StringCipher.decryptString(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(appContext, intent);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 获取打开其他App的Intent
     *
     * @param packageName 包名
     * @param context     context
     * @return 启动APP的Intent
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long start = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // The result is also null when the package is not installed or has no launcher activity,
        // so callers must null-check it before starting it.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return intent;
    }

    /**
     * 判断目标Activity是否存在
     *
     * @param context       上下文
     * @param componentName 目标组件
     * @return 判断结果
     */
    public static boolean isActivityExists(Context context, ComponentName componentName) {
        long start = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return false;
        }
        // res starts true and is cleared only when the query for the explicit component returns no
        // match or throws. So any resolvable component counts as existing, enabled or not being
        // checked no further than the query does.
        boolean res = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list == null || list.isEmpty())
                res = false;
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 通过反射获取进程名
     *
     * @return 当前进程名
     */
    public static String getProcessNameByReflection() {
        long start = System.currentTimeMillis();
        String processName = null;
        try {
            // The class is loaded by a decrypted name through Application's class loader without
            // running its static initializer (false). A decrypted no-argument method is then
            // invoked with a null receiver, which only works if that method is static.
            Class<?> activityThread = Class.forName(
                    StringCipher.decryptString(""), false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod(StringCipher.decryptString(""));
            method.setAccessible(true);
            Object invoke = method.invoke(null);
            // Only a String result is kept. A null or non-String result, or any Throwable from
            // loading, lookup or invocation, returns null.
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            // ignore
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return processName;
    }

    /**
     * 应用程序是否安装
     *
     * @param context 上下文
     * @param appPkg  目标的包名
     * @return 是否安装
     */
    public static boolean isPackageInstalled(Context context, String appPkg) {
        long start = System.currentTimeMillis();
        if (context == null || appPkg == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return false;
        }
        PackageInfo pi = null;
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException. The empty catch
            // leaves pi null, so the method returns false. On Android 11 and later, packages
            // hidden by package-visibility rules also read as not installed.
            pi = context.getPackageManager().getPackageInfo(appPkg, 0);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return pi != null;
    }

    /**
     * 获取当前应用程序的第一次安装时间
     *
     * @return 安装时间
     */
    public static long getFirstInstallTime(Context context) {
        long start = System.currentTimeMillis();
        // 如果非首次调用 直接返回首次安装的时间
        if (cachedFirstInstallTime != 0L) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return cachedFirstInstallTime;
        }
        // 首次调用 获取安装时间
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = info.firstInstallTime;
            // The log line joins decrypted text pieces with the first install and last update
            // times, so it is written only on the call that fills the cache.
            AdLogger.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + firstInstallTime + StringCipher.decryptString("") + info.lastUpdateTime);
            // For example, if firstInstallTime is 12345 it is stored here, and later calls return
            // 12345 from the branch above without asking PackageManager.
            cachedFirstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        // If the lookup threw, this returns 0 and the cache stays empty.
        return cachedFirstInstallTime;
    }


    /**
     * 通过intent跳转到其他浏览器或app
     *
     * @param context activity或者context
     * @param str     uri
     */
    public static boolean openUri(Context context, String str) {
        long start = System.currentTimeMillis();
        // Only a null string is rejected up front. A null context is not checked: the
        // NullPointerException from startActivity is caught below, and the method returns false.
        if (null == str) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return false;
        }
        Uri uri = Uri.parse(str);
        boolean res = false;
        // Uri.parse does not validate its input, so an empty or malformed string still yields a
        // Uri. The failure shows up only at startActivity, for example as
        // ActivityNotFoundException when no app handles it, which gives false.
        if (uri != null) {
            Intent intent = new Intent(StringCipher.decryptString(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 获取SD卡目录
     *
     * @return String
     */
    public static String getExternalStorageDir() {
        long start = System.currentTimeMillis();
        // 判断外部存储的状态
        String storageDirectory;
        // The variable first holds the storage state, which is compared case-insensitively with a
        // decrypted value. Only on a match is it replaced by the external storage root path; any
        // other state returns null.
        storageDirectory = Environment.getExternalStorageState();
        if (storageDirectory.equalsIgnoreCase(StringCipher.decryptString(""))) {
            storageDirectory = Environment.getExternalStorageDirectory().toString();
        } else {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return null;
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return storageDirectory;
    }


    /**
     * 以当前应用包名打开对应页面
     */
    public static void launchOwnAppMarket(Context context) {
        long start = System.currentTimeMillis();
        // The primary URI is a decrypted prefix followed by this app's own package name.
        Uri uri = Uri.parse(StringCipher.decryptString("") + context.getPackageName());
        Intent intent = new Intent(StringCipher.decryptString(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity checks for a handler before starting. If none is found, the same action
        // is tried with a second decrypted prefix. If neither resolves, nothing starts and the
        // caller is not told.
        if (intent.resolveActivity(context.getPackageManager()) != null) { //可以接收
            startActivitySafely(context, intent);
        } else {
            //无法处理时改用备用地址
            intent.setData(Uri.parse(StringCipher.decryptString("")
                    + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
    }


    /**
     * 获取当前运行中的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        long start = System.currentTimeMillis();
        //1)通过Application的API获取当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long end = System.currentTimeMillis();
                long useTime = end - start;
                if (useTime > 1766547536845L) {
                    System.out.println(useTime + "");
                }
                return processName;
            }
        }
        // 2)读取以pid拼接路径的文件获取当前进程名
        try {
            // The path is a decrypted prefix, then this process's pid, then a decrypted suffix.
            // The first line of that file, trimmed, is taken as the name.
            String filePath = StringCipher.decryptString("") + android.os.Process.myPid() + StringCipher.decryptString("");
            BufferedReader reader = new BufferedReader(new FileReader(new File(filePath)));
            // On an empty file readLine returns null and trim throws NullPointerException. That
            // exception, like a missing file, is caught below, and the lookup moves on to step 3.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long end = System.currentTimeMillis();
                long useTime = end - start;
                if (useTime > 1766547536845L) {
                    System.out.println(useTime + "");
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 3)通过ActivityManager获取当前进程名
        final int myPid = android.os.Process.myPid();
        // The service name is decrypted and cast to ActivityManager. A null service would throw
        // NullPointerException on the next line, and nothing catches it.
        ActivityManager am = (ActivityManager) context.getSystemService(StringCipher.decryptString(""));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // A non-null list ends the search. If no entry has this pid, null is returned and
        // reflection is never tried. Step 4 runs only when getRunningAppProcesses returns null.
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == myPid) {
                    long end = System.currentTimeMillis();
                    long useTime = end - start;
                    if (useTime > 1766547536845L) {
                        System.out.println(useTime + "");
                    }
                    return processInfo.processName;
                }
            }
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return null;
        } else {
            // 4)最后尝试一下反射获取进程名
            String processName = getProcessNameByReflection();
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return processName;
        }
    }

    /**
     * 以新任务启动指定action的页面
     *
     * @param context 上下文
     */
    public static void goToHomeScreen(Context context) {
        long start = System.currentTimeMillis();
        Intent i = new Intent(StringCipher.decryptString(""));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the helpers that use startActivitySafely, this calls startActivity directly, so
        // ActivityNotFoundException or a null context reaches the caller.
        context.startActivity(i);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
    }


    /**
     * 获取应用的版本名称
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 标准版本名称
     */
    public static String getAppVersionName(Context context, String packageName) {
        long start = System.currentTimeMillis();
        String versionName = "";
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionName can be null for a package whose manifest sets none, so a successful
            // lookup may still return null. An unknown package keeps the empty-string default.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return versionName;
    }

    /**
     * 已有权限时启动页面，否则申请权限
     *
     * @param context 上下文
     */
    public static void checkAndRequestPermission(Context context) {
        long start = System.currentTimeMillis();
        // The permission name is decrypted. When it is granted, an Intent with a decrypted action
        // is started directly, so a missing handler throws to the caller.
        if (ContextCompat.checkSelfPermission(context,
                StringCipher.decryptString(""))
                == PackageManager.PERMISSION_GRANTED) {
            //已有权限
            Intent install = new Intent(StringCipher.decryptString(""));
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        } else {
            //没有权限，先申请权限
            if (context instanceof Activity)
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{StringCipher.decryptString("")}, 1001);
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 以指定包名打开对应页面
     */
    public static void launchAppMarket(Context context, String marketPkg) {
        long start = System.currentTimeMillis();

        // This uses the same two-step resolve-then-fallback as launchOwnAppMarket, but with the
        // caller's marketPkg appended. A null marketPkg is joined as the text "null".
        Uri uri = Uri.parse(StringCipher.decryptString("") + marketPkg);
        Intent intent = new Intent(StringCipher.decryptString(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) { //可以接收
            startActivitySafely(context, intent);
        } else {
            //无法处理时改用备用地址
            intent.setData(Uri.parse(StringCipher.decryptString("")
                    + marketPkg));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * 获取App图标
     *
     * @param context 上下文
     * @param appInfo 应用信息
     * @return 图标
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo appInfo) {
        long start = System.currentTimeMillis();
        if (context == null || appInfo == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return null;
        }

        // loadIcon is not wrapped in a try here, so an exception or OutOfMemoryError reaches the
        // caller, unlike in getPackageIcon and getActivityIcon2.
        Drawable res = appInfo.loadIcon(context.getPackageManager());
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 通过应用程序的包名获取应用程序的名字
     *
     * @param mContext    上下文
     * @param packageName 包名
     * @return 应用程序名
     */
    public static String getAppNameByPackage(Context mContext, String packageName) {
        long start = System.currentTimeMillis();
        String name = "";
        try {
            PackageManager pm = mContext.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            // Any failure keeps the empty-string default. That includes an unknown package
            // (NameNotFoundException) and a null context (a caught NullPointerException).
            name = pm.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return name;
    }


    /**
     * 获取非系统预装应用的包名集合
     *
     * @param context 上下文
     * @return 包名列表
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic PackageInfo for every package visible to this app. On Android 11
        // and later, package-visibility rules can make this list shorter.
        List<PackageInfo> allPackages = packageManager.getInstalledPackages(0);
        List<String> res = new ArrayList<>();
        for (PackageInfo pi : allPackages) {
            // A package is kept only when FLAG_SYSTEM is clear. Updated system apps still carry
            // FLAG_SYSTEM, so they are left out too. A null context returns null, not an empty
            // list.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                res.add(pi.packageName);
            }
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 检测是否有页面可以处理该Intent
     *
     * @param context 上下文
     * @return 检测结果
     */
    public static boolean isMarketInstalled(Context context) {
        long start = System.currentTimeMillis();
        Uri uri = Uri.parse(StringCipher.decryptString(""));
        Intent intent = new Intent(StringCipher.decryptString(""), uri);
        // Nothing is started: the result is true when any activity resolves for the decrypted
        // action and URI. A null context throws NullPointerException.
        boolean res = intent.resolveActivity(context.getPackageManager()) != null;
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 启动应用程序
     *
     * @param context 上下文
     * @param appPkg  包名
     * @return 是否启动成功
     */
    public static boolean launchApp(Context context, String appPkg) {
        long start = System.currentTimeMillis();
        boolean flag = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null for an unknown package or one without a
            // launcher activity. flag becomes true only when startActivity returns without
            // throwing, and any exception gives false.
            Intent intent = packageManager.getLaunchIntentForPackage(appPkg);
            context.startActivity(intent);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return flag;
    }


    /**
     * 获取应用图标
     *
     * @param context 上下文
     * @param appPkg  应用包名
     * @return 图标 Drawable
     */
    public static Drawable getPackageIcon(Context context, String appPkg) {
        long start = System.currentTimeMillis();
        if (context == null || appPkg == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return null;
        }
        Drawable res = null;
        try {
            PackageManager manager = context.getPackageManager();
            // Two steps can fail in this one expression. getApplicationInfo throws
            // NameNotFoundException for an unknown package, and loadIcon may run out of memory.
            // Either case returns null.
            res = manager.getApplicationInfo(appPkg, 0).loadIcon(manager);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // 内存不足时返回null
        }

        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return res;
    }


    /**
     * 安全地启动Activity，捕获异常并打印调用堆栈
     *
     * @param context 上下文
     * @param intent  启动目标的Intent
     * @return 是否启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long start = System.currentTimeMillis();
        try {
            // A true result means startActivity returned normally, which hands the start to the
            // system; it does not prove the target screen appeared. A null context throws
            // NullPointerException here, which is caught and gives false.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536845L) {
                System.out.println(useTime + "");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return true;
    }

    /**
     * 用指向文件的Intent启动目标Activity
     *
     * @param context 上下文
     * @param apkFile 安装包文件
     * @return 是否启动成功
     */
    public static boolean installApk(Context context, File apkFile) {
        long start = System.currentTimeMillis();
        // When the file is missing, createInstallIntent returns an Intent with no data, and it is
        // still passed on to be started.
        Intent intent = createInstallIntent(context, apkFile);
        // The application context is used for the start, which is why the Intent carries
        // FLAG_ACTIVITY_NEW_TASK. context must be non-null: createInstallIntent accepts null, but
        // getApplicationContext is called here outside any try.
        boolean res = startActivitySafely(context.getApplicationContext(), intent);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }


    /**
     * 获取应用图标Id
     *
     * @param context 上下文
     * @param appPkg  应用包名
     * @return 图标res id, 若无, 则返回0。
     */
    public static int getAppIconResId(Context context, String appPkg) {
        long start = System.currentTimeMillis();
        if (context == null || appPkg == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1766547536846L) {
                System.out.println(useTime + "");
            }
            return 0;
        }
        int res = 0;
        try {
            PackageManager manager = context.getPackageManager();
            // icon is a resource id inside the target package, and 0 when that app declares none.
            // It must be resolved against that package's resources, not this app's.
            res = manager.getApplicationInfo(appPkg, 0).icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // 内存不足时返回0
        }

        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return res;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        long start = System.currentTimeMillis();
        String appName = "";

        try {
            // AppUtils from the utilcode library is tried first. An exception or an empty result
            // falls through to loading this app's own label from its ApplicationInfo.
            appName = AppUtils.getAppName();
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                // If this also throws, for example on a null context or a null label, the empty
                // string is returned.
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536846L) {
            System.out.println(useTime + "");
        }
        return appName;
    }

    /**
     * 获取应用的Code版本号
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return Code版本号
     */
    public static int getAppVersionCode(Context context, String packageName) {
        long start = System.currentTimeMillis();
        int versionCode = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionCode is the older 32-bit field. On API 28 and later, an app with a major
            // version part has a longer version code, and this field holds only its low 32 bits.
            // An unknown or null package name leaves 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1766547536845L) {
            System.out.println(useTime + "");
        }
        return versionCode;
    }


}
