/*
 * Runs a subclass's run() repeatedly on the main thread, driven by one Handler message type.
 * Lifecycle callbacks control the loop: onStart and onPause drop the queued message, onResume
 * posts it after one interval, and onDestroy posts it after a one-off delay set by setDelay, or at
 * once when none is set. Each handled message resets that one-off delay, calls run(), and posts
 * the next message after the current interval, so the loop keeps going until its message is
 * removed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 延时后继续的任务
 */
public abstract class DelayedTask implements LifecycleListener3, Runnable {
    /**
     * Milliseconds between runs, passed as the delay to sendEmptyMessageDelayed.
     */
    public static final int DEFAULT_INTERVAL = 10000;

    /**
     * Static accessors used by the inner TaskHandler; setNextDelay returns the delay it stored.
     */
    public static long setNextDelay(DelayedTask task, long delay) {
        long startTime = System.currentTimeMillis();
        task.nextDelay = delay;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
        return delay;
    }

    public static int getInterval(DelayedTask task) {
        long startTime = System.currentTimeMillis();
        int value = task.interval;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
        return value;
    }

    /**
     * Only message code posted or removed; handleMessage does not check msg.what.
     */
    private static final int MSG_RUN = 1;

    private int interval = DEFAULT_INTERVAL;
    /**
     * 取消标记
     */
    private boolean cancelled;
    /**
     * 外部设置的下次延时时间,单位毫秒.
     */
    private long nextDelay = 0;
    /**
     * Bound to the main looper, so run() executes on the main thread whichever thread calls the
     * lifecycle methods.
     */
    public Handler handler;

    public DelayedTask(){
        this.handler = new TaskHandler(Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Drops any queued run, halting the loop until onResume or onDestroy posts again.
        this.cancelled = true;
        handler.removeMessages(MSG_RUN);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    public void setDelay(long delay) {
        long startTime = System.currentTimeMillis();
        this.nextDelay = delay;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_RUN);
        AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        // The first run comes a full interval after resume. Calling this twice queues two
        // messages, and each reschedules itself, so run() then fires twice per interval.
        handler.sendEmptyMessageDelayed(MSG_RUN, this.interval);
        AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString(""));
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();

        // A positive one-off delay is used once, e.g. setDelay(3000) then onDestroy runs after 3 s
        // and then every interval; zero or negative runs on the next looper turn.
        if (this.nextDelay > 0) {
            // 触发下一次时常
            handler.sendEmptyMessageDelayed(MSG_RUN, this.nextDelay);
            // 记录日志
            AdLog.info(StringCipher.decryptString(""),
                    StringCipher.decryptString("") + this.nextDelay);
        } else {
            handler.sendEmptyMessage(MSG_RUN);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    public void setInterval(int interval) {
        long startTime = System.currentTimeMillis();
        this.interval = interval;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541315L) {
            System.out.println(cost+"");
        }
    }

    /**
     * 在主线程上按间隔循环执行任务
     */
    public final class TaskHandler extends Handler {
        private TaskHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            // Cleared before run() so an earlier delay does not carry over to a later onDestroy;
            // run() may set a new one.
            setNextDelay(DelayedTask.this, 0);

            run();

            // Interval is read after run(), so a setInterval call inside run() governs this very
            // wait.
            sendEmptyMessageDelayed(MSG_RUN, getInterval(DelayedTask.this));
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547541315L) {
                System.out.println(cost+"");
            }
        }
    }
}
