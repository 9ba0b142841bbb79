/*
 * Times downloads with SystemClock.elapsedRealtime, which wall-clock changes don't affect: the
 * first progress callback stamps the start, and each end state (paused, failed, finished,
 * installed) logs its name, the app and the milliseconds since, tagged with the loader's class
 * name.
 */
package unnamed;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Times the download of a CSJ ad's app, from its first progress to its end, in its loader's log. */
public class DownloadTimingListener implements TTAppDownloadListener {
    private final AdLoader loader;
    /**
     * Zero means no progress has been seen yet; nothing resets it, so a resumed download still
     * counts from its first progress.
     */
    private long startTime;

    public DownloadTimingListener(AdLoader loader) {
        this.loader = loader;
    }

    private void log(String state, String appName) {
        // Without a start stamp, 0 is logged instead of the time since boot.
        long elapsed = startTime == 0 ? 0 : SystemClock.elapsedRealtime() - startTime;
        Logger6.debug(loader.getClass().getSimpleName(), state + " " + appName + " " + elapsed + "ms");
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (startTime == 0) startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused", appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        log("failed", appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        log("finished", appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed", appName);
    }
}
