/*
 * Reports the Android API level of the running device and the target level the app declares. It
 * also answers at-least-level questions through inclusive comparisons against
 * Build.VERSION.SDK_INT. Every member is static and holds no state, so calls may come from any
 * thread in any order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * Silences the lint check named AnnotateVersionCheck for this class.
 */
@SuppressLint({"AnnotateVersionCheck"})
public final class SdkVersion2 {
    // Named API level numbers. The isAtLeast methods below compare against literal values rather
    // than these constants, so changing a constant changes neither.
    public static final int API_LEVEL_14 = 14;
    public static final int API_LEVEL_16 = 16;
    public static final int API_LEVEL_17 = 17;
    public static final int API_LEVEL_18 = 18;
    public static final int API_LEVEL_19 = 19;
    public static final int API_LEVEL_21 = 21;
    public static final int API_LEVEL_22 = 22;
    public static final int API_LEVEL_23 = 23;
    public static final int API_LEVEL_24 = 24;
    public static final int API_LEVEL_25 = 25;
    public static final int API_LEVEL_26 = 26;
    public static final int API_LEVEL_27 = 27;
    public static final int API_LEVEL_28 = 28;
    public static final int API_LEVEL_29 = 29;
    public static final int API_LEVEL_30 = 30;
    public static final int API_LEVEL_31 = 31;
    public static final int API_LEVEL_32 = 32;
    public static final int API_LEVEL_33 = 33;

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // Returns the target level the app declares, read from its ApplicationInfo; it can differ from
    // getSdkInt, which is the device level. The context must be non-null, or the call throws
    // NullPointerException.
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    // Inclusive test: on a device at level 14 this returns true, at 13 false. Every other
    // isAtLeastApi method follows the same pattern with its own literal.
    public static boolean isAtLeastApi14() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean isAtLeastApi17() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean isAtLeastApi18() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastApi22() {
        return Build.VERSION.SDK_INT >= 22;
    }

    public static boolean isAtLeastApi23() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAtLeastApi25() {
        return Build.VERSION.SDK_INT >= 25;
    }

    public static boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastApi29() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastApi30() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
