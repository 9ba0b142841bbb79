/*
 * A delayed task that, on each run, checks whether AdManager reports status 1. If it does, it adds
 * 10000 to a running total kept by PrefsCache and reads a count from the same cache. Once the
 * count reaches 15 or the total reaches one hour, it destroys the config held by AdManager2 and
 * calls onStart. Any other status logs and calls onStart straight away.
 */
package unnamed;

public class CacheCleanTask extends DelayedTask {
    private static final int MAX_RETRY_COUNT = 15;
    private static final int ONE_HOUR_MS = 3600000;

    private void cleanIfNeeded() {
        long l = System.currentTimeMillis();
        if (AdManager.getInstance().getStatus() == 1) {
            cleanCache();
        } else {
            AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            onStart();
        }
        long e = System.currentTimeMillis() - l;
        if (e > 1766547541318L) {
            System.out.println(e + "");
        }
    }

    private void cleanCache() {
        long l = System.currentTimeMillis();
        long totalDelayMs = PrefsCache.getInstance().addToTotal(10000);
        int count = PrefsCache.getInstance().getCountValue();
        AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + totalDelayMs + StringDecoder.decryptString("") + count);
        // Either limit is enough on its own: for example, the total alone reaches 3600000 after
        // 360 additions of 10000, whatever the count is.
        if (count >= MAX_RETRY_COUNT || totalDelayMs >= ONE_HOUR_MS) {
            AdManager2.getInstance().getConfig().onDestroy();
            AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            onStart();
        }
        long e = System.currentTimeMillis() - l;
        if (e > 1766547541318L) {
            System.out.println(e + "");
        }
    }

    @Override
    public void run() {
        long l = System.currentTimeMillis();
        AdLog.info(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        cleanIfNeeded();
        long e = System.currentTimeMillis() - l;
        if (e > 1766547541318L) {
            System.out.println(e + "");
        }
    }

}
