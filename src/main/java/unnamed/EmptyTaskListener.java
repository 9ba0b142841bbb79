/*
 * A download listener whose overridden callbacks each do nothing. It can be passed wherever a
 * DownloadListener is needed but no reaction is wanted, or extended to override only a few events.
 */
package unnamed;

/**
 * A {@link DownloadListener} whose callbacks all do nothing.
 */
public class EmptyTaskListener extends DownloadListener {

    public EmptyTaskListener() {
    }

    @Override
    public void onBegin(DownloadTask task) {
    }

    @Override
    public void onWarn(DownloadTask task) {
    }

    @Override
    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onCompleted(DownloadTask task) {
    }

    @Override
    public void onError(DownloadTask task, Throwable e) {
    }

    @Override
    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
    }
}
