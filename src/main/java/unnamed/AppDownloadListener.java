/*
 * Receives download and install status events from the ad SDK by implementing its
 * TTAppDownloadListener interface. Every callback runs the same self-contained timing check and
 * touches no object state, so the SDK may invoke them in any order or repeatedly without one call
 * affecting another.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.io.PrintStream;

/**
 * Download callbacks for the ad SDK. Each callback only measures its own
 * (empty) run time and prints it when it exceeds a fixed threshold.
 */
public class AppDownloadListener
        implements TTAppDownloadListener
{
    public AppDownloadListener(AdLoader loader)
    {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName)
    {
        // Both timestamps are read back to back, so the difference covers only the time between
        // the two reads; for example, reads of 1000 and 1001 give 1.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        // The comparison is strict, so an elapsed time exactly equal to the constant prints
        // nothing.
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            // Prints the number immediately followed by "ms)", so an elapsed time of 3 prints
            // 3ms).
            out.println(executionTime + "ms)");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName)
    {
        // Same timing check as onDownloadActive.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            out.println(executionTime + "ms)");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName)
    {
        // Same timing check as onDownloadActive.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            out.println(executionTime + "ms)");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName)
    {
        // Same timing check as onDownloadActive.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            out.println(executionTime + "ms)");
        }
    }

    @Override
    public void onIdle()
    {
        // Same timing check as onDownloadActive.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            out.println(executionTime + "ms)");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName)
    {
        // Same timing check as onDownloadActive; fileName and appName play no part in the printed
        // text.
        long currentTimeMillis = System.currentTimeMillis();
        long executionTime = (System.currentTimeMillis() - currentTimeMillis);
        if (executionTime > 1766547518836L) {
            PrintStream out = System.out;
            out.println(executionTime + "ms)");
        }
    }
}
