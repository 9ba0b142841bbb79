/*
 * Singleton that gates a storage-related runtime permission. It runs the granted callback at once
 * if access is already held, and otherwise asks through PermissionUtils while
 * PermissionTipLauncher shows a delayed tip. The constructor loads two timestamps from a
 * PrefsStore4. If the denial timestamp falls within the last day, no new request is made and a
 * dialog pointing to the app's settings is shown instead. saveTime persists timestamps and copies
 * them into the matching fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * 86,400,000 ms is the window after a recorded denial during which requestPermission makes no
     * new system request.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final String PREF_KEY = StringCipher.decryptString("");

    /**
     * Loaded once in the constructor and updated only by saveTime, and requestPermission treats 0
     * as never recorded.
     */
    private long rationaleTime;
    private long deniedTime;

    private PermissionTipLauncher recorder;

    private PermissionHelper() {
        PrefsStore4 store = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        rationaleTime = store.getLong(StringCipher.decryptString(""));
        deniedTime = store.getLong(StringCipher.decryptString(""));
        recorder = new PermissionTipLauncher();
    }

    /**
     * Created lazily on first call, and the second null check inside the lock stops two racing
     * threads from both constructing it.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The confirm action shows a toast, then starts an activity whose data URI is built from this
     * app's package name. FLAG_ACTIVITY_NEW_TASK lets it launch outside the caller's task. The
     * cancel action does nothing.
     */
    private void showPermissionTip(final Activity activity, String permissionTips) {
        new PermissionTipDialog(activity).show(StringCipher.decryptString(""), permissionTips, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringCipher.decryptString(""));
                Intent intent = new Intent(StringCipher.decryptString(""));
                intent.setData(Uri.fromParts(StringCipher.decryptString(""), activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * On Android 13+ with a target SDK of 13+, either of two permissions or all-files access
     * counts as granted, and on older setups one permission is checked. Both callbacks must be
     * non-null because every path runs one of them.
     */
    public void requestPermission(final Activity activity, String permissionTips,
                                  final Runnable onPermissionGranted, final Runnable onPermissionDenied) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED ||
                    Environment.isExternalStorageManager()) {
                onPermissionGranted.run();
                return;
            }
        } else if (ContextCompat.checkSelfPermission(activity, StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted.run();
            return;
        }
        // An empty or null tip is replaced with default text so the dialog and the delayed tip
        // always have a message.
        if (TextUtils.isEmpty(permissionTips)) {
            permissionTips = StringCipher.decryptString("");
        }
        // Denied within the last day: don't ask again, point the user to the settings instead
        if (deniedTime != 0L && (System.currentTimeMillis() - deniedTime) < ONE_DAY_MILLIS) {
            // Example: a denial saved 3 hours ago gives 10,800,000 ms, under the window, so the
            // denied callback runs and the settings dialog is shown without asking the system.
            Logger6.error(PREF_KEY, StringCipher.decryptString(""));
            onPermissionDenied.run();
            showPermissionTip(activity, permissionTips);
            return;
        }
        // The timestamp is written before the request starts. It updates rationaleTime or
        // deniedTime only if this key is one of the two keys saveTime mirrors.
        saveTime(StringCipher.decryptString(""));
        // The tip shows after a delay, and both result callbacks cancel it through resetRecorder.
        prepareRecorder(permissionTips);
        // Captured just before the request for the 500 ms check in onDenied.
        final long startTime = System.currentTimeMillis();
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
            };
        } else {
            permissions = PermissionConstants.getPermissions(StringCipher.decryptString(""));
        }
        // The local variable was reassigned above, so the anonymous callback needs this unchanged
        // copy.
        String permissionTipsFinal = permissionTips;
        PermissionUtils.permission(permissions).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                // After a rationale the request always goes ahead without asking the user first.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                resetRecorder();
                onPermissionGranted.run();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                resetRecorder();
                // Example: both lists non-empty and the callback 120 ms after startTime means the
                // settings tip is shown. The same lists at 2 s only run the denied callback.
                boolean intercepted = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                boolean hasInterceptByMiUi = permissionsDenied != null && permissionsDenied.size() > 0;
                // Denied almost instantly, so no system dialog was shown: offer the settings page
                if (intercepted && hasInterceptByMiUi && (System.currentTimeMillis() - startTime) < 500) {
                    showPermissionTip(activity, permissionTipsFinal);
                }
                onPermissionDenied.run();
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // Makes the helper activity that PermissionUtils opens for the request full
                // screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }


    /**
     * Opens a new store on each call and returns whatever it holds for the key, without touching
     * the cached fields.
     */
    public long getSavedTime(String permissionKey) {
        PrefsStore4 store = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        return store.getLong(permissionKey);
    }

    public void saveTime(String permissionKey) {
        long time = System.currentTimeMillis();
        PrefsStore4 store = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        store.putLong(permissionKey, time);
        // Only the two matching keys update the in-memory fields, and any other key is just
        // persisted.
        if (StringCipher.decryptString("").equals(permissionKey)) {
            this.rationaleTime = time;
        } else if (StringCipher.decryptString("").equals(permissionKey)) {
            this.deniedTime = time;
        }
    }

    public void resetRecorder() {
        recorder.cancel();
    }

    /**
     * Below Android 6.0 it logs and passes 1 to ConfigManager5, and on later versions it passes 2,
     * and the context is not read.
     */
    public void reportStatus(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger6.error(PREF_KEY, StringCipher.decryptString(""));
            ConfigManager5.getInstance().onNetworkChanged(1);
        } else {
            ConfigManager5.getInstance().onNetworkChanged(2);
        }
    }

    /**
     * Schedules the delayed tip that resetRecorder cancels once a result arrives.
     */
    public void prepareRecorder(String permissionTips) {
        recorder.showDelayed(permissionTips);
    }

}
