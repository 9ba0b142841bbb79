/*
 * Delivers DownloadCallback2 tasks by calling their reset method, either on a shared executor or
 * on the main-thread Handler. submit resets interrupted tasks directly and hands paused tasks to
 * the executor. Other tasks are posted to the main thread at once or, while batching is on,
 * queued. drainQueue moves up to batchSize queued tasks into readyList and posts it after
 * batchDelayMillis. Once the main thread has run that batch it clears the list and drains again,
 * so only one batch is in flight at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskDispatcher {
    public static final int DEFAULT_BATCH_SIZE = 5;
    public static final int DEFAULT_DELAY_MILLIS = 10;
    public static final int MSG_DELIVER = 1;
    public static final int MSG_DRAIN = 2;
    private static final Executor executor = ExecutorFactory.createExecutor(5, StringCipher.decryptString(""));
    /**
     * Read on every drain and submit. A value of 0 or below turns batching off.
     */
    public static int batchDelayMillis = 10;
    /**
     * Upper bound on tasks moved per drain. With 12 queued and a size of 5, successive drains move
     * 5, 5 and then 2.
     */
    public static int batchSize = 5;
    private final Object lock;
    private final Handler mainHandler;
    private final LinkedBlockingQueue<DownloadCallback2> pendingQueue;
    /**
     * The single in-flight batch. It is non-empty from drainQueue until the main thread clears it
     * in deliverList.
     */
    private final ArrayList<DownloadCallback2> readyList;

    public static class MainHandlerCallback implements Handler.Callback {
        private MainHandlerCallback() {
        }

        /**
         * Paused tasks go to the executor, and the rest reset here on the main thread. Clearing
         * the list afterwards lets drainQueue fill it again.
         */
        private void deliverList(ArrayList<DownloadCallback2> tasks) {
            for (DownloadCallback2 task : tasks) {
                if (executeIfAsync(task)) {
                } else {
                    task.reset();
                }
            }
            tasks.clear();
        }

        @Override
        public boolean handleMessage(Message msg) {
            // What 1 resets one task. What 2 runs a batch and then drains the next one, so batches
            // chain until the queue is empty.
            switch (msg.what) {
                case 1:
                    ((DownloadCallback2) msg.obj).reset();
                    return true;
                case 2:
                    deliverList((ArrayList) msg.obj);
                    triggerDrain(getInstance());
                    return true;
                default:
                    return true;
            }
        }
    }

    public static boolean isBatchingEnabled() {
        return batchDelayMillis > 0;
    }

    /**
     * Only paused tasks run on the executor. A false result tells the caller to deliver the task
     * itself.
     */
    private static boolean tryExecuteAsync(DownloadCallback2 task) {
        if (!task.isPaused()) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.reset();
            }
        });
        return true;
    }

    public static boolean executeIfAsync(DownloadCallback2 task) {
        return tryExecuteAsync(task);
    }

    public static void triggerDrain(TaskDispatcher dispatcher) {
        dispatcher.drainQueue();
    }

    private TaskDispatcher() {
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.readyList = new ArrayList<>();
        this.lock = new Object();
        this.mainHandler = new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }

    public static final class SingletonHolder {
        private static final TaskDispatcher instance = new TaskDispatcher();

        private SingletonHolder() {
        }

        public static TaskDispatcher getInstance() {
            return instance;
        }
    }

    public static TaskDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    private void postDeliver(DownloadCallback2 task) {
        Handler handler = this.mainHandler;
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    /**
     * Returns without posting while a batch is in flight or when nothing is queued. The delay is
     * chosen under the lock, but the message is posted after the lock is released.
     */
    private void drainQueue() {
        int delay;
        synchronized (this.lock) {
            if (this.readyList.isEmpty()) {
                if (!this.pendingQueue.isEmpty()) {
                    if (!isBatchingEnabled()) {
                        this.pendingQueue.drainTo(this.readyList);
                        delay = 0;
                    } else {
                        delay = batchDelayMillis;
                        int n = Math.min(this.pendingQueue.size(), batchSize);
                        for (int i = 0; i < n; i++) {
                            this.readyList.add(this.pendingQueue.remove());
                        }
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        Handler handler = this.mainHandler;
        // The message carries readyList itself, so the handler's clear empties this same list.
        handler.sendMessageDelayed(handler.obtainMessage(2, this.readyList), (long) delay);
    }

    /**
     * disableBatching posts this one task straight to the main thread even while batching is on.
     */
    public void submit(DownloadCallback2 task, boolean disableBatching) {
        if (task.isInterrupted()) {
            task.reset();
        } else if (tryExecuteAsync(task)) {
        } else {
            // When batching has been turned off with tasks still queued, those tasks are posted
            // first, in queue order, ahead of the new task.
            if (!isBatchingEnabled() && !this.pendingQueue.isEmpty()) {
                synchronized (this.lock) {
                    if (!this.pendingQueue.isEmpty()) {
                        Iterator it = this.pendingQueue.iterator();
                        while (it.hasNext()) {
                            postDeliver((DownloadCallback2) it.next());
                        }
                    }
                    this.pendingQueue.clear();
                }
            }
            if (!isBatchingEnabled() || disableBatching) {
                postDeliver(task);
            } else {
                enqueue(task);
            }
        }
    }

    private void enqueue(DownloadCallback2 task) {
        synchronized (this.lock) {
            this.pendingQueue.offer(task);
        }
        // Drains right after enqueuing. If a batch is in flight this does nothing, and the task
        // waits for the handler's next drain.
        drainQueue();
    }

    public void submitTask(DownloadCallback2 task) {
        submit(task, false);
    }
}
