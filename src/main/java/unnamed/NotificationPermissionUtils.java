/*
 * Checks whether the app may post notifications and opens the system screen where the user can
 * change that. The device model test in isTargetModel picks the settings intent used by
 * openNotificationSettings. isNotificationEnabled chooses among three checks by Android version:
 * it returns true below KitKat, asks NotificationManagerCompat from Nougat on, and queries
 * AppOpsManager through reflection in between. The reflected method and field names are decoded
 * once into static fields when the class loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtils {
  private static final String  appOpsMethodName= StringCipher.decryptString("");
  private static final String   appOpsFieldName=StringCipher.decryptString("");

    public static boolean isTargetModel() {

        long startTime = System.currentTimeMillis();
        // Returns true only when Build.MODEL equals the decoded name exactly, including case.
        boolean ret = StringCipher.decryptString("").equals(Build.MODEL);

        long endTime =System.currentTimeMillis();
        long methsCallTm = endTime - startTime;
        // the elapsed time is printed only above a fixed threshold
        if (methsCallTm > 1766547532214L) {
            System.out.println(methsCallTm+"");
        }
    return ret;
    }


    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // The new-task flag lets startActivity work when the context is not an Activity, such as
        // an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The model check comes first, so a matching device gets the package URI intent even on
        // Oreo or later.
        if(isTargetModel()){

            intent.setAction(StringCipher.decryptString(""));
            Uri uri = Uri.fromParts(StringCipher.decryptString(""), context.getPackageName(), null);
            intent.setData(uri);

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringCipher.decryptString(""));
            intent.putExtra(StringCipher.decryptString(""), context.getPackageName());
            intent.putExtra(StringCipher.decryptString(""), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(StringCipher.decryptString(""));
            intent.putExtra(StringCipher.decryptString(""), context.getPackageName());
            intent.putExtra(StringCipher.decryptString(""), context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringCipher.decryptString(""));
            Uri uri = Uri.fromParts(StringCipher.decryptString(""), context.getPackageName(), null);
            intent.setData(uri);
        }
        context.startActivity(intent);



        long endTime =System.currentTimeMillis();
        long methsCallTm = endTime - startTime;
        if (methsCallTm > 1766547532214L) {
            System.out.println(methsCallTm+"");
        }
    }

    /**
     * The lint new-API warning is suppressed because each newer call sits behind an SDK_INT check.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long startTime = System.currentTimeMillis();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
                boolean ret = managerCompat.areNotificationsEnabled();
                long endTime =System.currentTimeMillis();
                long methsCallTm = endTime - startTime;
                if (methsCallTm > 1766547532214L) {
                    System.out.println(methsCallTm+"");
                }
                return ret;
            } else {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringCipher.decryptString(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = null;
                // the operation is looked up and checked through reflection
                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    // The reflected method is looked up by its decoded name with an (int, int,
                    // String) signature, matching the value, uid and package passed to invoke
                    // below.
                    Method opMethod = appOpsClass.getMethod(appOpsMethodName, Integer.TYPE, Integer.TYPE, String.class);
                    Field opField = appOpsClass.getDeclaredField(appOpsFieldName);

                    int value = (Integer)opField.get(Integer.class);
                    // Only a returned mode equal to MODE_ALLOWED counts as enabled; any other mode
                    // gives false.
                    boolean ret = ((Integer)opMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                    long endTime =System.currentTimeMillis();
                    long methsCallTm = endTime - startTime;
                    if (methsCallTm > 1766547532214L) {
                        System.out.println(methsCallTm+"");
                    }
                    return ret;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long endTime =System.currentTimeMillis();
                long methsCallTm = endTime - startTime;
                if (methsCallTm > 1766547532214L) {
                    System.out.println(methsCallTm+"");
                }
                return false;
            }
        } else {
            long endTime =System.currentTimeMillis();
            long methsCallTm = endTime - startTime;
            if (methsCallTm > 1766547532214L) {
                System.out.println(methsCallTm+"");
            }
            // No check is made below KitKat, so notifications are reported as enabled there.
            return true;
        }

    }
}
