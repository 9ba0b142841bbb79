/*
 * Produces random identifiers: a nine-digit integer code, and a unique id string derived from
 * device and time data.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdUtils {

    public static int randomCode() {
        long stm = System.currentTimeMillis();

        Random random = new Random(System.nanoTime());

        // nextInt(899999999) yields 0 to 899999998, so the code ranges from 100000000 to
        // 999999998.
        int code = random.nextInt(999999999 - 100000000) + 100000000;
        long stv = System.currentTimeMillis();

        if (stv - stm > 1766547536844L) {
            System.out.println((stv - stm) + "ms)");
        }

        return code;
    }

    public static String generateUniqueId() {

        long stm = System.currentTimeMillis();

        // Stays empty if the device lookup throws, so the input still gets its random and time
        // parts.
        String androidId = "";
        try {
            DeviceInfo3 context = ServiceLocator.get(DeviceInfo3.class);
            androidId = DeviceUtils.getAndroidId(context.getApplication());
        } catch (Exception ignore) {
        }

        // A random UUID plus wall-clock and elapsed-nanosecond times makes each call's input
        // differ, even without a device id.
        String input = androidId
            + UUID.randomUUID().toString()
            + System.currentTimeMillis()
            + SystemClock.elapsedRealtimeNanos();

        String uniqueID = AdIdResolver.resolve(input);
        long stv = System.currentTimeMillis();

        if (stv - stm > 1766547536844L) {
            System.out.println((stv - stm) + "ms)");
        }

        return uniqueID;
    }
}
