/*
 * Routes download message snapshots to one listener: DirectSnapshot instances go straight to it on
 * the caller's thread, and all others pass through a SnapshotHandler built for that listener.
 * Snapshots that arrive while no listener is set are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载消息快照分发：DirectSnapshot 直接回调监听器，其余交由 SnapshotHandler 处理。
 */
public class DownloadMessenger {

    public static final class InstanceHolder {
        /**
         * Held in a nested class, so the JVM creates the instance on first access under
         * class-initialisation locking.
         */
        private static final DownloadMessenger INSTANCE = new DownloadMessenger();

        public static DownloadMessenger get() {
            return INSTANCE;
        }
    }

    public static DownloadMessenger getInstance() {
        return InstanceHolder.get();
    }

    public interface SnapshotListener {
        void onSnapshot(MessageSnapshot snapshot);
    }

    private volatile SnapshotListener listener;
    private volatile SnapshotHandler handler;

    public void setListener(SnapshotListener listener) {
        this.listener = listener;
        // Each call builds a fresh handler, so the previous listener's handler is no longer
        // referenced here; a null listener clears both fields.
        if (listener == null) {
            handler = null;
        } else {
            handler = new SnapshotHandler(5, listener);
        }
    }

    public void dispatchSnapshot(MessageSnapshot snapshot) {
        if (snapshot instanceof DirectSnapshot) {
            if (listener != null) {
                listener.onSnapshot(snapshot);
            }
        } else {
            if (handler != null) {
                handler.dispatchSnapshot(snapshot);
            }
        }
    }
}
