package unnamed;

public abstract class DownloadListener {

    public DownloadListener() {
    }

    public DownloadListener(int ignored) {
        Logger3.warn(this, StringDecoder.decryptString(""));
    }

    /**
     * 开始下载任务前
     *
     * @param task 下载任务
     */
    public void onBegin(DownloadTask task) throws Throwable {

    }

    /**
     * 等待下载
     *
     * @param task           下载任务
     * @param totalBytes     任务总大小
     * @param currentOffset  当前偏移量
     */
    public abstract void onPending(DownloadTask task, final int totalBytes
            , final int currentOffset);

    /**
     * 连接建立回调
     *
     * @param task
     * @param etag
     * @param resuming
     * @param totalBytes 文件总大小
     * @param currentOffset  已下载进度
     */
    public void onConnected(DownloadTask task, final String etag,
                            final boolean resuming, final int totalBytes, final int currentOffset){

    }

    /**
     * 下载进度回调
     *
     * @param task
     * @param totalBytes    文件总大小
     * @param currentOffset 当前偏移量
     */
    public abstract void onProgress(DownloadTask task, final int totalBytes,
                                    final int currentOffset);

    /**
     * 暂停下载
     *
     * @param task
     * @param totalBytes  文件总大小
     * @param currentOffset 当前偏移量
     */
    public abstract void onPaused(DownloadTask task, final int totalBytes
            , final int currentOffset);

    /**
     * 下载完成
     *
     * @param task
     */
    public abstract void onCompleted(DownloadTask task);

    /**
     * 下载错误回调
     *
     * @param task
     * @param e    异常
     */
    public abstract void onError(DownloadTask task, Throwable e);

    /**
     * 下载warn回调
     */
    public abstract void onWarn(DownloadTask task);

    /**
     * 下载块完成回调
     *
     * @param block
     */
    public void onBlockComplete(DownloadTask block) {
    }

    public void onRetry(DownloadTask task, Throwable throwable, int retryingTimes, int totalRetryTimes){

    }

    /**
     * 是否为大文件，默认返回false
     */
    public boolean isLargeFile() {
        return false;
    }
}
