/*
 * Polls for ANR traces on a schedule and hands them to a TraceReporter. The constructor schedules
 * checkTask once to clear the tracesReported flag, and schedules this object's run to repeat. Each
 * run does nothing while the flag is set, and sets it once the reporter accepts a report. The flag
 * is volatile because checkTask, run and setTracesReported all write it.
 */
package unnamed;

import java.io.File;

public class AnrWatcher implements Runnable {

    private final TraceReporter reporter;
    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            tracesReported = false;
        }
    };

    private volatile boolean tracesReported = false;
    private long lastTracesModified;

    public AnrWatcher(TraceReporter reporter) {
        this.reporter = reporter;
        lastTracesModified = getTracesLastModified();
        AnrConfig.setIntervalMillis(2L);
        TaskScheduler.getInstance().schedule(4500L, checkTask);
        TaskScheduler.getInstance().scheduleRepeating(5000L, this,
                8 * 5, 5000L);
    }

    private boolean isTracesReadable() {
        File f = new File("/data/anr/traces.txt");
        return f.exists() && f.canRead();
    }

    public static boolean setTracesReported(AnrWatcher watcher, boolean reported) {
        watcher.tracesReported = reported;
        return reported;
    }

    private long getTracesLastModified() {
        File f = new File("/data/anr/traces.txt");
        if (f.exists()) {
            return f.lastModified();
        }
        return 0L;
    }

    @Override
    public void run() {
        // Once a report succeeds, later runs skip all work until checkTask or setTracesReported
        // clears the flag.
        if (!tracesReported) {

            int maxTracerCount = 100;
            String tracesPath = null;
            // A readable traces file raises the limit from 100 to 200 and passes its path;
            // otherwise the path stays null.
            if (isTracesReadable()) {
                maxTracerCount = 200;
                tracesPath = "/data/anr/traces.txt";
            }
            if (reporter.reportTraces(maxTracerCount, tracesPath, 25)) {
                tracesReported = true;
            }
        }
    }

}
