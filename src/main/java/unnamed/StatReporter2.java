/*
 * Converts a batch of Stat records into one JSON object through StatHelper and passes it to the
 * callback. The elapsed-realtime base captured at construction goes with every batch. A null or
 * empty list, or a null conversion result, produces no callback. Each call prints its elapsed time
 * only past a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 将统计列表转成 JSON 并触发上报回调。
 */
public final class StatReporter2 {
    private final JsonCallback3 callback;
    private final long startElapsedMillis;               // 基准时间

    public StatReporter2(JsonCallback3 callback) {
        this.callback = callback;
        startElapsedMillis = SystemClock.elapsedRealtime();              // 记录基准时间
    }

    /**
     * 将统计列表转成 JSON 并上报。
     */
    public void reportStats(List<Stat> stats) {
        long startTime = System.currentTimeMillis();
        if (stats != null && !stats.isEmpty()) {
            // The same construction-time base is passed for every batch this instance reports.
            JSONObject json = StatHelper.toUploadJson(stats, startElapsedMillis);
            // A null result from StatHelper ends the call quietly, without invoking the callback.
            if (json == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547523445L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
            callback.onResult(json);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547523445L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547523445L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
