/*
 * Process-wide singleton that runs download tasks on a thread pool owned by TaskPool. Each
 * TaskManager method is synchronized and delegates to the pool. A submitted task is wrapped in a
 * TaskRunnable, whose cancelled flag lets cancel stop queued work for a listener before it runs.
 * reset discards the executor and its queue and builds new ones, so later submits keep working.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskManager {
    private final TaskPool pool;

    public static class InstanceHolder {
        private static final TaskManager INSTANCE = new TaskManager();

        static {
            // Runs once, when the holder class is first initialised through getInstance. A
            // TaskManager made with the public constructor does not register this listener.
            DownloadMessenger.getInstance().setListener(new DownloadMessageHandler());
        }

        private InstanceHolder() {
        }

        public static TaskManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static TaskManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public TaskManager() {
        this.pool = new TaskPool();
    }

    public synchronized void submit(DownloadEngine.Task task) {
        this.pool.submit(task);
    }

    public synchronized void remove(DownloadEngine.Task task) {
        this.pool.remove(task);
    }

    public synchronized void cancel(DownloadListener listener) {
        this.pool.cancel(listener);
    }

    public synchronized void reset() {
        this.pool.reset();
    }

    public static class TaskRunnable implements Runnable {
        private final DownloadEngine.Task task;
        /**
         * Checked only at the start of run. Cancelling after start has been called does not stop
         * the task.
         */
        private boolean cancelled;

        public TaskRunnable(DownloadEngine.Task task) {
            this.task = task;
            this.cancelled = false;
        }

        public void cancel() {
            this.cancelled = true;
        }

        /**
         * A null task never matches.
         */
        public boolean matches(DownloadListener listener) {
            return this.task != null && this.task.hasListener(listener);
        }

        @Override
        public boolean equals(Object object) {
            // True for this wrapper itself, or when the argument is the very Task object it wraps.
            return super.equals(object) || object == this.task;
        }

        @Override
        public void run() {
            if (this.cancelled) {
                return;
            }
            this.task.start();
        }
    }

    public static class TaskPool {
        private LinkedBlockingQueue<Runnable> queue;
        private ThreadPoolExecutor executor;

        public TaskPool() {
            createExecutor();
        }

        private void createExecutor() {
            this.queue = new LinkedBlockingQueue<>();
            // Each executor gets its own new queue, so the queue field always belongs to the
            // current executor. cancel and reset depend on that.
            this.executor = ThreadPoolFactory.create(3, this.queue, StringCipher.decryptString(""));
        }

        public void submit(DownloadEngine.Task task) {
            this.executor.execute(new TaskRunnable(task));
        }

        public void remove(DownloadEngine.Task runnable) {
            this.queue.remove(runnable);
        }

        public void cancel(DownloadListener listener) {
            if (listener == null) {
                Logger3.warn(this, StringCipher.decryptString(""));
                return;
            }

            List<Runnable> cancelled = new ArrayList<Runnable>();
            // Only runnables still waiting in the queue are examined, so tasks already running are
            // not affected. The cast relies on submit queuing only TaskRunnable instances.
            for (final Runnable runnable : this.queue) {
                final TaskRunnable taskRunnable = (TaskRunnable) runnable;
                if (taskRunnable.matches(listener)) {
                    taskRunnable.cancel();
                    cancelled.add(runnable);
                }
            }

            if (cancelled.isEmpty()) {
                return;
            }

            if (Logger3.enabled) {
                Logger3.debug(this, StringCipher.decryptString(""), cancelled.size(), listener);
            }

            // Removal happens after the scan so the queue is not changed while it is being
            // iterated. A runnable that a worker takes before it is removed still returns at once,
            // because its flag is already set.
            for (Runnable runnable : cancelled) {
                this.executor.remove(runnable);
            }
        }

        public void reset() {
            if (Logger3.enabled) {
                Logger3.debug(this, StringCipher.decryptString(""), this.queue.size());
            }

            // shutdownNow interrupts running workers and drops queued runnables. The fresh
            // executor and queue are then created so the pool can be used again.
            this.executor.shutdownNow();
            createExecutor();
        }
    }
}
