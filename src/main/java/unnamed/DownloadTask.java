/*
 * Interface for a download task that is configured through chained setters returning the task
 * itself and then launched with start, which returns an int. It exposes progress as int small-file
 * and long large-file byte counts, along with state, speed, errors, retries and tags. Nested
 * interfaces cover begin, finish and cancel callbacks, a completion listener and a numeric task
 * state. RunningTask is the queued, running side, with a key, a message handler, a lock object and
 * enqueue, finish and free steps.
 */
package unnamed;

public interface DownloadTask {
    /**
     * A shared constant of 10, named as the default retry count; the interface itself has no code
     * that applies it.
     */
    public static final int DEFAULT_RETRIES = 10;
    public static final String DEFAULT_TAG = StringDecoder.decryptString("");

    DownloadTask setPath(String path);

    DownloadTask setListener(DownloadListener listener);

    byte getState();

    int getProgress();

    boolean isExecuting();

    DownloadTask addCompletionListener(CompletionListener listener);

    DownloadTask setDirectory(String directory);

    boolean isForceReDownload();

    DownloadTask setMaxRetries(int maxRetries);

    /**
     * asDirectory marks whether path is to be taken as a directory rather than as a full file
     * path.
     */
    DownloadTask setFilePath(String path, boolean asDirectory);

    DownloadTask setForceReDownload(boolean force);

    DownloadTask setPriority(int priority);

    boolean isSyncCallback();

    int getProgressPercent();

    DownloadTask addHeader(String name, String value);

    boolean cancel();

    String getFilename();

    int getId();

    DownloadListener getListener();

    String getPath();

    /**
     * Byte counts come as int here and as long in getLargeFileSoFarBytes and
     * getLargeFileTotalBytes, with isLargeFile alongside them.
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getSpeed();

    Object getTag();

    String getTargetFilePath();

    int getTotalBytes();

    String getUrl();

    boolean isRunning();

    boolean isWifiRequired();

    TaskState getTaskState();

    /**
     * Tags come in two forms: a single object through setTagObject and getTag, and keyed values
     * through setTag(int, Object) and getTagByKey.
     */
    Object getTagByKey(int key);

    boolean removeCompletionListener(CompletionListener listener);

    DownloadTask setProgressStep(int step);

    int getStatusCode();

    boolean isAttached();

    DownloadTask prepare();

    boolean pause();

    DownloadTask setTag(int key, Object tag);

    int start();

    boolean isStarted();

    long getLargeFileSoFarBytes();

    boolean isReused();

    boolean isPaused();

    int getMaxRetries();

    DownloadTask setTagObject(Object tag);

    int getPriority();

    boolean isCompleted();

    long getLargeFileTotalBytes();

    Throwable getError();

    boolean isLargeFile();

    boolean isContinued();

    int getProgressStep();

    int getTimeout();

    Throwable getErrorCause();

    String getDirectory();

    DownloadTask setSyncCallback(boolean sync);

    DownloadTask setTimeout(int timeout);

    DownloadTask setCompletionListener(CompletionListener listener);

    DownloadTask setMimeType(String mimeType);

    DownloadTask setWifiRequired(boolean required);

    public interface TaskListener {
        void onCancel();

        void onBegin();

        void onFinish();
    }

    /**
     * Running-side view of a task: getOrigin returns the DownloadTask it serves, getKey and
     * matchesKey deal with its int key, and getLock returns its lock object.
     */
    public interface RunningTask {
        boolean isQueued();

        void startTask();

        boolean hasListener(DownloadListener listener);

        TaskMessenger.Handler getMessageHandler();

        void setKey(int key);

        void free();

        DownloadTask getOrigin();

        boolean isOver();

        int getKey();

        boolean isBound();

        void markQueued();

        void enqueue();

        boolean matchesKey(int key);

        void finish();

        Object getLock();
    }

    public interface CompletionListener {
        void onCompleted(DownloadTask task);
    }

    public interface TaskState {
        int getValue();
    }
}
