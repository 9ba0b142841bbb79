/*
 * Runs a task repeatedly on a Handler. schedule() stores the task and its timings and calls
 * start(). start() posts a first run after initialDelay, or after one interval once a persisted
 * flag says a run has happened before. Each MSG_RUN runs the task and reposts itself after
 * interval, so the loop goes on until stop() removes the queued runs. The flag is kept in a
 * PreferenceStore and is set by the first delayed run or by runNow(), and the active field makes a
 * repeated start() without stop() do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 重复定时器
 * 1. 开始定时器（预先定义一个任务，设置重复时间），定时任务立刻执行的机会
 * 2. 停止定时器
 * 3. 执行定时任务
 */
public class RepeatTimer {
    public class TimerHandler extends Handler {
        /**
         * Uses the no-argument Handler constructor, so the RepeatTimer must be created on a thread
         * that has a Looper, and every run of the task happens on that thread.
         */
        private TimerHandler() {}

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    // 设置重置
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatTimer.this));
                    break;
                case 1:
                    Message msg = Message.obtain();
                    msg.what = MSG_RUN;
                    // arg1 tags this as the initial run so MSG_RUN can tell it apart from loop
                    // messages, which are sent empty and carry arg1 0.
                    msg.arg1 = (int) getInitialDelay((RepeatTimer) RepeatTimer.this);
                    sendMessageDelayed(msg, getInitialDelay((RepeatTimer) RepeatTimer.this));
                    break;
                case 2:
                    // The flag is already set, so initialDelay is skipped and the first run waits
                    // one interval.
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatTimer.this));
                    break;
                case MSG_RUN:
                    getTask(RepeatTimer.this).run();
                    if (message.arg1 == (int) getInitialDelay(RepeatTimer.this)) {
                        // 标记初始化完成
                        markInitialized(RepeatTimer.this);
                    }
                    // 执行后，设置loop重复
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatTimer.this));
                    break;
            }
        }
    }

    private static final int MSG_RESET = 0;
    private static final int MSG_SCHEDULE = 1;
    private static final int MSG_DELAY = 2;
    private static final int MSG_RUN = 3;

    private long initialDelay;
    private long interval;
    private Runnable task;

    // 记录是否已经执行过一次，是的话，启动时跳过首次延迟，直接按间隔执行
    private PreferenceStore settings;
    private boolean storedFlag;
    private Handler handler = new TimerHandler();
    /**
     * True means start() may post; start() clears it and stop() sets it again.
     */
    private boolean active = true;

    public RepeatTimer() {
        settings = new PreferenceStore(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        // Read once at construction; persistFlag() later updates both this field and the store.
        storedFlag = settings.getBoolean(StringCipher.decryptString(""), false);
    }

    public static long getInitialDelay(RepeatTimer timer) {
        return timer.initialDelay;
    }

    public static long getInterval(RepeatTimer timer) {
        return timer.interval;
    }

    public static Runnable getTask(RepeatTimer timer) {
        return timer.task;
    }

    public static void markInitialized(RepeatTimer timer) {
        timer.persistFlag();
    }

    private void persistFlag() {
        storedFlag = true;
        settings.putBoolean(StringCipher.decryptString(""), true);
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
    }

    public void stop() {
        // Removing the queued MSG_RUN messages breaks the self-reposting loop.
        handler.removeMessages(MSG_RUN);
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        active = true;
    }

    public void start() {
        if (active) {
            if (storedFlag != false) {
                handler.sendEmptyMessage(MSG_DELAY);
            } else {
                handler.sendEmptyMessage(MSG_SCHEDULE);
            }
        }
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        active = false;
    }

    public void runNow() {
        // Cancels the loop, runs the task synchronously on the calling thread and records the
        // flag. The loop is not restarted, but stop() has re-enabled active, so a later start()
        // resumes after one interval.
        stop();
        task.run();
        if (!storedFlag) {
            persistFlag();
        }
    }

    /**
     * Delays are in milliseconds, as for Handler. Once the timer has started, a second call
     * updates the task and timings but posts nothing new; the running loop picks up the new values
     * at its next repost.
     */
    public void schedule(Runnable runnable, long initialDelay, long interval) {
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.interval = interval;
        start();
    }
}
