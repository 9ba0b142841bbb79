package unnamed;

import android.os.SystemClock;

/**
 * The timeout that the SDK's base config gives (ConfigManager5), and a pause that the consent dialog asks for while
 * it shows (PrivacyPolicyManager); nothing in the tree reads either.
 */
public final class TimeoutConfig {
    private static long timeoutMs;
    private static long pausedUntil;

    private TimeoutConfig() {
    }

    public static void apply(long timeout) {
        if (timeout > 0) {
            timeoutMs = timeout;
        }
    }

    public static void pause(long millis) {
        pausedUntil = SystemClock.uptimeMillis() + millis;
    }
}
