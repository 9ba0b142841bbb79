/*
 * Keeps one process-wide list of download task slots and synchronizes on that list for every scan
 * or change. Tasks enter through addTask or enqueue, which use each slot's queued mark plus a
 * contains check to keep one entry per slot. They leave through removeTask, which also routes the
 * final snapshot status to the task's callback, or through drainTo, which empties the list. The
 * query methods filter by download id, listener or running state into fresh lists that callers can
 * iterate without holding the lock.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务队列，新的任务会被放到队列中
 */
public class DownloadTaskQueue {
    private final ArrayList<DownloadTask.TaskSlot> tasks;

    private DownloadTaskQueue() {
        this.tasks = new ArrayList<>();
    }

    public static DownloadTaskQueue getInstance() {
        return DownloadTaskQueue.InstanceHolder.get();
    }

    /**
     * A task whose origin is not running is attached by default first; it is queued only if
     * notifyBegin returns true.
     */
    public void addTask(DownloadTask.TaskSlot task) {
        if (!task.getOrigin().isTaskRunning()) {
            task.attachDefault();
        }
        if (task.getMessageHandler().getCallback().notifyBegin()) {
            enqueue(task);
        }
    }

    /**
     * Keeps slots with the matching id that are not over and whose origin state is neither 0 nor
     * 10, so a state of 0 is excluded even when isOver is false.
     */
    public List<DownloadTask.TaskSlot> getAliveTasks(int downloadId) {
        List<DownloadTask.TaskSlot> taskList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.matchesId(downloadId)
                        && !task.isOver()) {
                    byte status = task.getOrigin().getState();
                    if (status != 0 && status != 10) {
                        taskList.add(task);
                    }
                }
            }
        }
        return taskList;
    }

    /**
     * Counts every matching slot, including those already over.
     */
    public int countTasks(int downloadId) {
        int count = 0;
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.matchesId(downloadId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The status is read before locking. When the removal empties the list and the foreground
     * setting is on, the foreground service is stopped inside the lock. Callbacks run only for a
     * slot that was present: status -3 calls notifyCompleted with the converted snapshot, -4, -2
     * and -1 go to warn, paused and error, and other values notify nothing; a missing slot only
     * logs an error.
     */
    public boolean removeTask(DownloadTask.TaskSlot task, MessageSnapshot snapshot) {
        byte status = snapshot.getStatus();
        boolean alive;
        synchronized (tasks) {
            alive = tasks.remove(task);
            if (alive) {
                if (tasks.size() == 0 && ServiceConfig.getInstance().isForegroundEnabled()) {
                    ForegroundServiceController.getInstance().stopForeground(true);
                }
            }
        }
        if (Logger3.enabled && tasks.size() == 0) {
            Logger3.verbose(this, StringCipher.decryptString(""), task, status, tasks.size());
        }
        if (alive) {
            DownloadCallback2 callback = task.getMessageHandler().getCallback();
            switch (status) {
                case -4:
                    callback.notifyWarn(snapshot);
                    break;
                case -3:
                    callback.notifyCompleted(MessageConverter.convert(snapshot));
                    break;
                case -2:
                    callback.notifyPaused(snapshot);
                    break;
                case -1:
                    callback.notifyError(snapshot);
                    break;
                default:
                    break;
            }
        } else {
            Logger3.logError(this, StringCipher.decryptString(""), task, status);
        }
        return alive;
    }

    public boolean isNotQueued(DownloadTask.TaskSlot task) {
        return this.tasks.isEmpty() || !this.tasks.contains(task);
    }

    public int size() {
        return tasks.size();
    }

    public boolean isEmpty() {
        return tasks.isEmpty();
    }

    /**
     * Listener match is by identity, and each matching non-running task is attached with maxCount
     * as it is collected, so this call changes tasks as well as listing them.
     */
    public List<DownloadTask.TaskSlot> getTasksByListener(int maxCount, DownloadListener listener) {
        List<DownloadTask.TaskSlot> taskList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.getOrigin().getListener() == listener && !task.getOrigin().isTaskRunning()) {
                    task.attachTo(maxCount);
                    taskList.add(task);
                }
            }
        }
        return taskList;
    }

    /**
     * Copying and clearing share one lock, so no task can be added between them; slots already in
     * the target list are not added again.
     */
    public void drainTo(List<DownloadTask.TaskSlot> taskList) {
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (!taskList.contains(task)) {
                    taskList.add(task);
                }
            }
            tasks.clear();
        }
    }

    /**
     * The queued mark gives a fast exit outside the lock; inside, the contains check catches a
     * slot already listed, which is only logged as a warning.
     */
    public void enqueue(DownloadTask.TaskSlot task) {
        if (task.isMarkedQueued()) {
            return;
        }
        synchronized (tasks) {
            if (this.tasks.contains(task)) {
                Logger3.warn(this, StringCipher.decryptString(""), task);
            } else {
                task.markQueued();
                tasks.add(task);
                if (Logger3.enabled) {
                    Logger3.verbose(this, StringCipher.decryptString(""), task, task.getOrigin().getState(), tasks.size());
                }
            }
        }
    }

    public List<DownloadTask.TaskSlot> getTasksFor(DownloadListener listener) {
        List<DownloadTask.TaskSlot> list = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.matchesListener(listener)) {
                    list.add(task);
                }
            }
        }
        return list;
    }

    public DownloadTask.TaskSlot[] toArray() {
        synchronized (tasks) {
            DownloadTask.TaskSlot[] results = new DownloadTask.TaskSlot[this.tasks.size()];
            return this.tasks.toArray(results);
        }
    }

    /**
     * Returns the first matching slot in insertion order, or null when none matches.
     */
    public DownloadTask.TaskSlot findTask(int downloadId) {
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.matchesId(downloadId)) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getAliveTasks, no origin state filter applies here.
     */
    public List<DownloadTask.TaskSlot> getRunningTasks(int downloadId) {
        List<DownloadTask.TaskSlot> list = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask.TaskSlot task : tasks) {
                if (task.matchesId(downloadId)) {
                    if (!task.isOver()) {
                        list.add(task);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The instance is created when this holder class is first loaded, so getInstance needs no
     * locking.
     */
    public static final class InstanceHolder {
        private static final DownloadTaskQueue instance = new DownloadTaskQueue();

        private InstanceHolder() {
        }

        public static DownloadTaskQueue get() {
            return instance;
        }
    }
}
