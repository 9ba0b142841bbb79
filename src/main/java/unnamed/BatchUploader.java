/*
 * Batches the sending of stat events by wrapping a StatEventHandler queue and delaying its flushes
 * on a background Handler. The constructor syncs the session, sends a flush with 1, then calls
 * onStatus(1) to schedule the first delayed flush. onStatus posts at most one flush at a time,
 * guarded by flushScheduled. The posted task clears that flag before flushing, so the next status
 * can schedule again. put and the constructor feed onStatus; flush and commit flush at once and
 * leave the flag alone.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 队列上报实现: 通过后台 Handler 延迟调度事件队列的刷新。
 */
public final class BatchUploader implements JsonSink, Runnable, StatusListener {

    private static final int MAX_BATCH_SIZE = 20;
    /**
     * 15 seconds, i.e. 15000 ms, between the onStatus call that schedules a flush and the flush
     * itself.
     */
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);

    /**
     * Created with this uploader passed in beside the callback; every public method delegates its
     * work to it.
     */
    private final StatEventHandler queue;

    /**
     * Set by onStatus on the caller's thread and cleared when the posted task runs on the
     * handler's thread, hence volatile.
     */
    private volatile boolean flushScheduled;
    /**
     * Not final because cancelFlush sets it to null.
     */
    private Handler handler;

    public BatchUploader(JsonCallback3 callback) {
        this.queue = new StatEventHandler(callback, this);
        this.handler = StatHelper.newBackgroundHandler(StringCipher.decryptString(""));
        queue.requestSessionSync();
        queue.sendFlush(1);
        // Sets flushScheduled and posts this, so run flushes about 15 s after construction.
        onStatus(1);
    }

    /**
     * Runs only for status 3, and flushes with queue.flush rather than flushImmediately.
     */
    private void flushFromHandler() {
        long __jitStart = System.currentTimeMillis();
        flushScheduled = false;
        queue.flush();
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    /**
     * Schedules one delayed flush; further calls are ignored until it has run.
     */
    @Override
    public void onStatus(int status) {
        long __jitStart = System.currentTimeMillis();
        // Keeps at most one pending post: if put is called at 0 s and at 5 s, only the first
        // posts, and both items go out in the flush at 15 s.
        if (flushScheduled) {
            long __jitEnd = System.currentTimeMillis() - __jitStart;
            if (__jitEnd > 1766547523443L) {
                System.out.println(__jitEnd + "");
            }
            return;
        }
        flushScheduled = true;
        // Status 3 leads to flushFromHandler and queue.flush; any other status, such as 1 from the
        // constructor or 4 from put, leads to run and flushImmediately.
        if (status == 3) {
            handler.postDelayed(() -> flushFromHandler(), FLUSH_DELAY_MS);
        } else {
            handler.postDelayed(this, FLUSH_DELAY_MS);
        }
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    /**
     * 终止资源: 释放托管引用以便回收。
     */
    public void cancelFlush() {
        long __jitStart = System.currentTimeMillis();
        // removeCallbacksAndMessages(null) drops every pending post on this handler.
        // flushScheduled stays true, so later onStatus calls return before reaching the null
        // handler.
        if (flushScheduled && handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    @Override
    public void flush() {
        long __jitStart = System.currentTimeMillis();
        // Flushes at once without touching flushScheduled, so an already scheduled flush still
        // runs.
        queue.flushImmediately();
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    @Override
    public void run() {
        long __jitStart = System.currentTimeMillis();
        flushScheduled = false;
        queue.flushImmediately();
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    @Override
    public void commit() {
        long __jitStart = System.currentTimeMillis();
        // Uses the same queue.flush as the status-3 path.
        queue.flush();
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    public void enqueue(JSONObject item) {
        long __jitStart = System.currentTimeMillis();
        // Only queues the item; no flush is scheduled.
        queue.sendEvent(item);
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    @Override
    public void put(String key, JSONObject value) {
        long __jitStart = System.currentTimeMillis();
        queue.sendStatAsync(key, value);
        queue.sendFlush(20);
        // Schedules a delayed flushImmediately unless one is already pending.
        onStatus(4);
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

    public void updateSettings(JSONObject snapshot) {
        long __jitStart = System.currentTimeMillis();
        StatHelper.trace(StringCipher.decryptString(""));
        // Passes the snapshot on without scheduling a flush.
        queue.sendSessionJson(snapshot);
        long __jitEnd = System.currentTimeMillis() - __jitStart;
        if (__jitEnd > 1766547523443L) {
            System.out.println(__jitEnd + "");
        }
    }

}
