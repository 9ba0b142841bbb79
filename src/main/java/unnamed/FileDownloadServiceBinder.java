/*
 * Acts as the binder a download service hands to client processes. Each query or command a client
 * sends is passed straight to the DownloadTaskManager, and each MessageSnapshot from
 * DownloadMessenger is pushed to the registered remote callbacks. The constructor installs this
 * object as the messenger's listener and onDestroy sets the listener to null, so snapshots arrive
 * only between those two calls. Foreground requests reach the FileDownloadService through a weak
 * reference and are skipped once it is gone.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadServiceBinder extends RemoteInterfaces.ServiceBinderStub
  implements DownloadMessenger.SnapshotListener, ServiceLifecycle2 {

  private final DownloadTaskManager taskManager;
  /**
   * RemoteCallbackList drops a registered callback on its own when the client's process dies, so
   * dead clients need no manual cleanup.
   */
  private final RemoteCallbackList<DownloadCallback> callbacks;
  private final WeakReference<FileDownloadService> serviceReference;

  public FileDownloadServiceBinder(WeakReference<FileDownloadService> serviceWeakReference,
                                   DownloadTaskManager taskManager) {
    this.callbacks = new RemoteCallbackList<>();
    this.serviceReference = serviceWeakReference;
    this.taskManager = taskManager;
    DownloadMessenger.getInstance().setListener(this);
  }

  /**
   * Synchronized because RemoteCallbackList allows only one broadcast at a time, and calling
   * beginBroadcast during another throws IllegalStateException. The return value is the number of
   * callbacks registered when the broadcast began, not how many were reached.
   */
  private synchronized int broadcastSnapshot(MessageSnapshot snapshot) {
    final int N = callbacks.beginBroadcast();
    try {
      for (int i = 0; i < N; i++) {
        try {
          callbacks.getBroadcastItem(i).callback(snapshot);
        } catch (RemoteException e) {
          Logger3.error(this, e, StringCipher.decryptString(""));
          // the first failed callback ends the broadcast
          break;
        }
      }
    } finally {
      // finishBroadcast must follow every beginBroadcast, even after an exception, or the next
      // broadcast fails.
      callbacks.finishBroadcast();
    }
    return N;
  }

  @Override
  public boolean isDownloading(int downloadId) throws RemoteException {
    return this.taskManager.isDownloading(downloadId);
  }

  @Override
  public boolean isPaused(int downloadId) throws RemoteException {
    return this.taskManager.isPaused(downloadId);
  }

  @Override
  public boolean isFileDownloading(String path, String targetFilePath) throws RemoteException {
    return this.taskManager.isFileDownloading(path, targetFilePath);
  }

  @Override
  public void unregisterCallback(DownloadCallback callback) throws RemoteException {
    this.callbacks.unregister(callback);
  }

  @Override
  public boolean isIdle() throws RemoteException {
    return this.taskManager.isIdle();
  }

  @Override
  public void onSnapshot(MessageSnapshot snapshot) {
    // Runs on whatever thread DownloadMessenger delivers from. Because broadcastSnapshot is
    // synchronized, that thread is blocked until the broadcast ends.
    broadcastSnapshot(snapshot);
  }

  @Override
  public void onDestroy() {
    DownloadMessenger.getInstance().setListener(null);
  }

  @Override
  public void pauseAllTasks() throws RemoteException {
    this.taskManager.pauseAllTasks();
  }

  @Override
  public void startForeground(int id, Notification notification) throws RemoteException {
    // Does nothing when no reference was given or when the service has already been
    // garbage-collected.
    if (this.serviceReference == null || this.serviceReference.get() == null) {
      return;
    }
    serviceReference.get().startForeground(id, notification);
  }

  @Override
  public void stopForeground(boolean removeNotification) throws RemoteException {
    if (this.serviceReference == null || this.serviceReference.get() == null) {
      return;
    }
    serviceReference.get().stopForeground(removeNotification);
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Clients that bind to the service receive this object as their binder.
    return this;
  }

  @Override
  public void onStartCommand(Intent intent, int flags, int startId) {
  }

  @Override
  public void registerCallback(DownloadCallback callback) throws RemoteException {
    this.callbacks.register(callback);
  }

  @Override
  public long getSoFarBytes(int downloadId) throws RemoteException {
    return this.taskManager.getSoFarBytes(downloadId);
  }

  @Override
  public boolean hasTask(int downloadId) throws RemoteException {
    return this.taskManager.hasTask(downloadId);
  }

  @Override
  public void clearAllTasks() throws RemoteException {
    this.taskManager.clearAllTasks();
  }

  @Override
  public byte getTaskStatus(int downloadId) throws RemoteException {
    return this.taskManager.getTaskStatus(downloadId);
  }

  @Override
  public void startTask(String url, String path, boolean pathAsDirectory,
                        int callbackProgressTimes,
                        int callbackProgressMinIntervalMillis, int autoRetryTimes,
                        boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired)
    throws RemoteException {
    // Arguments pass through in the same order, and no validation happens at this layer.
    this.taskManager.startTask(url, path, pathAsDirectory, callbackProgressTimes,
      callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header,
      isWifiRequired);
  }

  @Override
  public long getTotalBytes(int downloadId) throws RemoteException {
    return this.taskManager.getTotalBytes(downloadId);
  }
}
