/*
 * Limits sends over a sliding time window. configure sets the window length and the maximum count,
 * and enables the limit only when both are positive. log marks a ver/key pair as pending.
 * logWithCode removes that pair and records a completion time, but only if the pair was pending,
 * so log must come first. query counts the completions still inside the window plus the pending
 * pairs. It returns 6 once that total reaches maxCount, and 0 otherwise or whenever the check is
 * skipped.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 发送前限频
 */
public class RequestThrottle implements AdReporter2 {

    /**
     * Window length in seconds; evictExpired multiplies it by 1000 to compare it with millisecond
     * timestamps from elapsedRealtime.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Holds the pairs that log added and logWithCode has not yet removed; as a set, a repeated
     * pair counts once.
     */
    private Set pendingKeys = new HashSet();
    /**
     * Completion times are appended at the tail by logWithCode, so the list stays in ascending
     * order with the oldest at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();
    private boolean enabled = false;

    /**
     * Drops expired timestamps from the head and stops at the first one still inside the window;
     * the ascending order makes everything after it younger. Example: with a 60 s window, an entry
     * at 10000 ms is removed at 70000 ms, because its age of 60000 is not below 60000.
     */
    private void evictExpired() {

        long start = System.currentTimeMillis();
        Long last = timestamps.peekFirst();
        while (last != null) {
            if ((SystemClock.elapsedRealtime() - last.longValue()) >= windowSeconds * 1000) {
                timestamps.poll();
            } else {
                break;
            }

            last = timestamps.peekFirst();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531996L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the pending-set key by joining ver and key around a decoded separator; log and
     * logWithCode must produce the same string for one request.
     */
    private String buildKey(String ver, String key) {
        long start = System.currentTimeMillis();
        String foo = ver + StringDecoder.decryptString("") + key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531996L) {
            System.out.println(elapsed + "");
        }
        return foo;
    }

    /**
     * Returns 0 to allow and 6 to refuse. The checks run only when the limiter is enabled, key
     * equals a decoded constant, and debug is false. token and dryRun are not read here.
     */
    @Override
    public int query(String ver, String key, String token, boolean debug, boolean dryRun) {
        long start = System.currentTimeMillis();

        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        if (!StringDecoder.decryptString("").equals(key)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        if (debug) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        // 清理过期时间戳
        evictExpired();

        // Example: 3 completions in the window plus 2 pending pairs give 5; with maxCount 5, the
        // test 5 < 5 fails and the call returns 6.
        int count = timestamps.size() + pendingKeys.size();

        // The log text carries ver and both sizes, so each decision shows which part of the count
        // caused it.
        StringBuffer b = new StringBuffer(StringDecoder.decryptString(""))
                .append(ver)
                .append(StringDecoder.decryptString(""))
                .append(timestamps.size())
                .append(StringDecoder.decryptString(""))
                .append(StringDecoder.decryptString(""))
                .append(pendingKeys.size())
                .append(StringDecoder.decryptString(""));
        // 允许
        if (count < maxCount) {
            AdReportDispatcher.getInstance().logMessage(StringDecoder.decryptString(""), b.toString());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return 0;
        } else {
            // The refusal path adds extra text before logging, which tells refusals apart from
            // allowed sends in the log.
            b = b.append(StringDecoder.decryptString(""));
            AdReportDispatcher.getInstance().logMessage(StringDecoder.decryptString(""), b.toString());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return 6;
        }
    }

    /**
     * Zero or negative values disable the limiter, e.g. (60, 0). The call does not clear
     * timestamps or pending pairs, so earlier entries count under the new limits.
     */
    public void configure(int windowSeconds, int maxCount) {
        long start = System.currentTimeMillis();

        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = windowSeconds > 0 && maxCount > 0;
        AdReportDispatcher.getInstance().logMessage(StringDecoder.decryptString(""),
                StringDecoder.decryptString("") + windowSeconds
                        + StringDecoder.decryptString("") + maxCount
                        + StringDecoder.decryptString("") + (enabled ? StringDecoder.decryptString("") : StringDecoder.decryptString(""))
                        + StringDecoder.decryptString(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531996L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void log(String ver, String key, String token) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!StringDecoder.decryptString("").equals(token)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        pendingKeys.add(buildKey(ver, key));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531996L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void logWithCode(String ver, String key, String token, int status, String error) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!StringDecoder.decryptString("").equals(token)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531996L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // A completion with no earlier log call records no timestamp, so it never adds to the
        // count in query.
        if (pendingKeys.remove(buildKey(ver, key))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531996L) {
            System.out.println(elapsed + "");
        }
    }
}
