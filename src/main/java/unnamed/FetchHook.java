package unnamed;

import android.os.SystemClock;

/** Written from its caller (AdPreLoadManager.fetchPreLoadBean): when the preload list was last asked for. */
public class FetchHook {
    public static volatile long fetchStartTime;

    public static void onFetchStart() {
        fetchStartTime = SystemClock.uptimeMillis();
    }
}
