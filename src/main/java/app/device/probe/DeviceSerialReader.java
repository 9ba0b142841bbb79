/*
 * Reads a string from TelephonyManager by invoking, through reflection, a method whose name is
 * decoded from hex, and passes the outcome through TextUtil.normalize. Both methods are
 * synchronized on the class, and both return the cached value first when one exists. getSerial
 * stores its result only in reflectedSerial, while getSerialAndCache writes cachedSerial, so later
 * calls of either method skip the lookup. Any failure is swallowed, and the value stored by an
 * earlier call is returned instead.
 */
package app.device.probe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class DeviceSerialReader {
    public static String reflectedSerial;
    public static String cachedSerial;

    @SuppressLint("MissingPermission")
    public static synchronized String getSerial(Context context) {
        if (cachedSerial != null) {
            return TextUtil.normalize(cachedSerial);
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing service is turned into an exception so that the shared catch handles it
            // like any other failure.
            if (tm == null) throw new NullPointerException("null TM");
            String methodName = new String(HexUtils.hexToBytes(""));
            Method method = tm.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);
            reflectedSerial = (String) method.invoke(tm);
        } catch (Throwable ignored) {
        }
        return TextUtil.normalize(reflectedSerial);
    }

    @SuppressLint("MissingPermission")
    public static synchronized String getSerialAndCache(Context context) {
        if (cachedSerial != null) {
            return TextUtil.normalize(cachedSerial);
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) throw new NullPointerException("null TM");
            String methodName = new String(HexUtils.hexToBytes(""));
            Method method = tm.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);
            cachedSerial = (String) method.invoke(tm);
        } catch (Throwable ignored) {
        }
        return TextUtil.normalize(cachedSerial);
    }
}
