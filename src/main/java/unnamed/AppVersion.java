/*
 * Reads the app's version name from the package manager once and caches it in static fields,
 * together with its numeric major, minor and patch parts. Each part comes from splitting the name
 * on dots, so a name such as 1.0.1 gives major 1, minor 0 and patch 1.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Utils for getting current details on the app version
 */
public class AppVersion {
    private static String versionName;

    //versions like 1.0.1
    private static int majorVersion = -1;
    private static String majorMinor;
    /**
     * A value of -1 means the part has not been parsed yet or is missing from the name, and the
     * getters parse again whenever they still see -1.
     */
    private static int minorVersion = -1;
    private static int patchVersion = -1;

    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return versionName == null ? "" : versionName;
    }

    public static String getMajorMinor(Context context) {
        if (majorMinor == null || majorMinor.equals("")) {
            // A missing part shows as -1, so a version name of 2 with no dot gives 2.-1.
            majorMinor = getMajorVersion(context) + "." + getMinorVersion(context);
        }

        return majorMinor;
    }

    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String versionName = getVersionName(context);
            String[] split = versionName.split("\\.");
            // A name with fewer than three parts leaves patch at -1, and a non-numeric third part
            // makes parseInt throw NumberFormatException.
            if (split.length >= 3) {
                patchVersion = Integer.parseInt(split[2]);
            }
        }

        return patchVersion;
    }

    private static int getMajorVersion(Context context) {
        String versionName;

        if (majorVersion == -1) {
            versionName = getVersionName(context);
            String[] split = versionName.split("\\.");
            if (split.length != 0) {
                majorVersion = Integer.parseInt(split[0]);
            }
        }

        return majorVersion;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String versionName = getVersionName(context);
            String[] split = versionName.split("\\.");
            if (split.length >= 2) {
                minorVersion = Integer.parseInt(split[1]);
            }
        }

        return minorVersion;
    }
}
