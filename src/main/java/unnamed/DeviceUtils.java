/*
 * Gathers device, app and locale details, each as a separate static helper over Android's Context,
 * Build, TelephonyManager, Locale and TimeZone. Most lookups catch their failures and return an
 * empty string, zero or a preset value instead of throwing. Lookup keys, patterns and separators
 * come from StringCipher.decryptString. The methods share no state and need no call order, and
 * createLocaleContext is the only one that builds a new Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {
    /**
     * Reads a secure setting through DeviceIdProvider2 using the context's content resolver. Any
     * exception is printed and the empty string is returned.
     */
    public static String getAndroidId(Context context) {
        String str = "";
        try {
            str = DeviceIdProvider2.getSecureSetting(context.getContentResolver(), StringCipher.decryptString(""));
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /** Whether the device names no manufacturer. */
    public static boolean isManufacturerNull() {
        return TextUtils.isEmpty(Build.MANUFACTURER);
    }

    /** Whether the device has a network connection. */
    public static boolean isNetworkConnected(Context context) {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /** An id of this device that stays the same across starts (UtilCode's unique device id). */
    public static String getUniqueId(Context context) {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }

    /**
     * Returns a value only when checkSelfPermission reports 0 (granted). API 26 and later go
     * through DeviceIdProvider2.getDeviceId, older releases through getImei. A null result, a
     * denied permission or any exception, including a failed cast of the system service, all give
     * an empty string.
     */
    public static final String getDeviceId(Context context) {
        String str = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCipher.decryptString(""));
            if (ContextCompat.checkSelfPermission(context, StringCipher.decryptString("")) == 0) {
                String imei;
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = DeviceIdProvider2.getDeviceId(telephonyManager);
                } else {
                    imei = DeviceIdProvider2.getImei(telephonyManager);
                }
                return imei != null ? imei : str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This app's own versionCode from its PackageInfo, or 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * System.getProperty returns null when no property has this key.
     */
    public static String getSystemProperty() {
        return System.getProperty(StringCipher.decryptString(""));
    }

    /**
     * The hash code picks a candidate case and equals confirms it, so a different string with the
     * same hash still falls through. With no match, c keeps 65535 and the default branch applies
     * Locale.getDefault(). For example, a string matching the 3241 case sets c to 0 and then
     * Locale.ENGLISH. A null str throws NullPointerException at hashCode.
     */
    public static Context createLocaleContext(Context context, String str) {
        Configuration configuration = context.getResources().getConfiguration();
        char c = 65535;
        switch (str.hashCode()) {
            case -1300383319:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 2;
                    break;
                }
                break;
            case -1300382868:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 1;
                    break;
                }
                break;
            case -704712386:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 4;
                    break;
                }
                break;
            case -704712234:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 5;
                    break;
                }
                break;
            case -704712075:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 6;
                    break;
                }
                break;
            case -704711897:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = '\b';
                    break;
                }
                break;
            case -704711850:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 7;
                    break;
                }
                break;
            case 3241:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 0;
                    break;
                }
                break;
            case 3886:
                if (str.equals(StringCipher.decryptString(""))) {
                    c = 3;
                    break;
                }
                break;
        }
        // Codes 0 to 8 each pick one locale. Codes 5, 6 and 8 build a Locale from a language and a
        // country taken from StringCipher rather than using a predefined constant.
        switch (c) {
            case 0:
                configuration.setLocale(Locale.ENGLISH);
                break;
            case 1:
                configuration.setLocale(Locale.US);
                break;
            case 2:
                configuration.setLocale(Locale.UK);
                break;
            case 3:
                configuration.setLocale(Locale.CHINESE);
                break;
            case 4:
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 5:
                configuration.setLocale(new Locale(StringCipher.decryptString(""), StringCipher.decryptString("")));
                break;
            case 6:
                configuration.setLocale(new Locale(StringCipher.decryptString(""), StringCipher.decryptString("")));
                break;
            case 7:
                configuration.setLocale(Locale.TRADITIONAL_CHINESE);
                break;
            case '\b':
                configuration.setLocale(new Locale(StringCipher.decryptString(""), StringCipher.decryptString("")));
                break;
            default:
                configuration.setLocale(Locale.getDefault());
                break;
        }
        // The returned context, not the one passed in, is the one whose resources follow the
        // chosen locale.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Only NameNotFoundException is caught, so an unknown package gives an empty string, while a
     * format error from the pattern propagates.
     */
    public static String getVersionName(Context context) {
        try {
            return String.format(StringCipher.decryptString(""), context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Empty string if reading the default zone's id throws.
     */
    public static String getTimeZoneId() {
        String str = "";
        try {
            return TimeZone.getDefault().getID();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Starts from a preset value. str is replaced only after getSimOperator returns, so a null
     * context or any Throwable, including a failed cast, keeps the preset.
     */
    public static String getSimOperator3(Context context) {
        String str = StringCipher.decryptString("");
        if (context != null) {
            try {
                str = ((TelephonyManager) context.getSystemService(StringCipher.decryptString(""))).getSimOperator();
            } catch (Throwable th) {
                // fall back to the default value
            }
        }
        return str;
    }

    /**
     * Style 0 is TimeZone.SHORT, and false asks for the standard-time name rather than the
     * daylight name.
     */
    public static String getTimeZoneName() {
        String str = "";
        try {
            return TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    /**
     * A locale with language "fr" and no country gives just "fr". With a country, a separator from
     * StringCipher goes between language and country.
     */
    public static String getLocaleString() {
        StringBuilder sb;
        Locale locale = Locale.getDefault();
        if (TextUtils.isEmpty(locale.getCountry())) {
            sb = new StringBuilder();
            sb.append(locale.getLanguage());
        } else {
            sb = new StringBuilder();
            sb.append(locale.getLanguage());
            sb.append(StringCipher.decryptString(""));
            sb.append(locale.getCountry());
        }
        return sb.toString();
    }

    /**
     * Width comes first, then a separator, then height, both in pixels from the current display
     * metrics.
     */
    public static String getScreenSize(Context context) {
        int i = context.getResources().getDisplayMetrics().widthPixels;
        int i2 = context.getResources().getDisplayMetrics().heightPixels;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(StringCipher.decryptString(""));
        sb.append(i2);
        return sb.toString();
    }
}
