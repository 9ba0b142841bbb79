/*
 * Listener contract for a download task: ten callbacks each receive a MessageSnapshot of the task,
 * onHeaderReceived gets a task slot and its listener, and isRunning, isPaused and isInterrupted
 * return boolean flags.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadCallback2 {
    void onPending(MessageSnapshot task);
    void onWarn(MessageSnapshot task);

    void onStarted(MessageSnapshot task);

    void onBlockComplete(MessageSnapshot task);

    void onRetry(MessageSnapshot task);

    void onPaused(MessageSnapshot task);

    void onCompleted(MessageSnapshot task);

    void onError(MessageSnapshot task);

    void onHeaderReceived(DownloadTask.TaskSlot task, DownloadTask.TaskListener listener);

    boolean isRunning();

    void reset();

    void onBegin();

    void onConnected(MessageSnapshot task);

    void onProgress(MessageSnapshot task);

    boolean isPaused();

    boolean isInterrupted();
}
