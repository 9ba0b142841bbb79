/*
 * Statistics client built on ApiClient. report posts the event to TaskExecutor2 so the caller
 * returns at once, and the posted task stores it through StatCacheManager via cacheEvent;
 * cacheEvent can also be called directly to store on the current thread. flushCache sends one
 * request for the given path through the inherited config, logging a fixed message on success. The
 * base URL comes from StringCipher.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class StatisticsReporter extends ApiClient {

    public StatisticsReporter(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523440L) {
            System.out.println("" + elapsed);
        }
        return baseUrl;
    }

    public void report(String type, JSONObject extras) {
        long start = System.currentTimeMillis();
        // The lambda captures the same JSONObject, so changes the caller makes to extras before
        // the task runs are what gets stored.
        TaskExecutor2.postTask(() -> reportInternal(type,extras));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523440L) {
            System.out.println("" + elapsed);
        }
    }

    private void reportInternal(String type, JSONObject extras) {
        long start = System.currentTimeMillis();
        cacheEvent(type, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523440L) {
            System.out.println("" + elapsed);
        }
    }

    public void cacheEvent(String type, JSONObject extras) {
        long start = System.currentTimeMillis();
        // Uses the context inherited from ApiClient to reach the cache manager instance.
        StatCacheManager.getInstance(context).saveEvent(type, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523440L) {
            System.out.println("" + elapsed);
        }
    }

    public void flushCache(String type) {
        long start = System.currentTimeMillis();
        // A single attempt: a failed request is not retried, and no error listener is set to
        // report it.
        getConfig().setPath(type)
                .setRetryCount(0)
                .setErrorListener(null)
                .setSuccessListener(res -> {
                    long innerStart = System.currentTimeMillis();
                    Logger6.infoLines(null, StringCipher.decryptString(""));
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1766547523440L) {
                        System.out.println("" + innerElapsed);
                    }
                })
                .build()
                .start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523440L) {
            System.out.println("" + elapsed);
        }
    }
}
