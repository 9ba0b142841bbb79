/*
 * Polls once per second on its own HandlerThread for a marker file in the app cache directory; a
 * file found at a poll makes it ask the remote service to pause all tasks and then delete the
 * file. createCacheFile and deleteCacheFile are static, so other code can raise or clear the
 * signal without a monitor instance. startMonitoring must run before stopMonitoring or any
 * message, because both use the handler it creates.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

/**
 * 定时检查缓存目录下的标记文件，文件存在时暂停所有任务并删除该文件。
 */
public class CacheFileMonitor implements Handler.Callback {
    /**
     * 监测的文件
     */
    private static File cacheFile;

    /**
     * 标识
     */
    private static final int EMPTY_WHAT = 0;

    /**
     * 文件名字
     */
    private static final String fileName = StringCipher.decryptString("");

    /**
     * 监测间隔
     */
    private static final Long checkIntervalMillis = 1000L;

    /**
     * Receiver of pauseAllTasks; a RemoteException from it is logged, not rethrown.
     */
    private final RemoteInterfaces remoteService;

    private Handler handler;
    private HandlerThread handlerThread;

    public CacheFileMonitor(RemoteInterfaces service) {
        remoteService = service;
    }

    /**
     * 删除文件
     */
    public static void deleteCacheFile() {
        File file = getCacheFile();
        if (file.exists()) {
            Logger3.debug(CacheFileMonitor.class, StringCipher.decryptString("") + file.delete());
        }
    }

    /**
     * 监测文件存在
     */
    private static boolean cacheFileExists() {
        return getCacheFile().exists();
    }

    /**
     * 创建文件
     */
    public static void createCacheFile() {
        File file = getCacheFile();
        // Parent directories are created first because createNewFile throws IOException when they
        // are missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                boolean e = file.createNewFile();
                Logger3.debug(CacheFileMonitor.class, StringCipher.decryptString("") + file.getAbsolutePath() + " " + e);
            } catch (IOException ex) {
                Logger3.logError(CacheFileMonitor.class, StringCipher.decryptString(""), ex);
            }
        } else {
            Logger3.warn(CacheFileMonitor.class, StringCipher.decryptString("") + file.getAbsolutePath() + StringCipher.decryptString(""));
        }
    }

    /**
     * 获取文件路径
     */
    private static File getCacheFile() {
        // The path is resolved once and cached, so AppContextHolder must already hold a context at
        // the first call.
        if (cacheFile == null) {
            Context ctx = AppContextHolder.getContext();
            cacheFile = new File(ctx.getCacheDir() + File.separator + fileName);
        }
        return cacheFile;
    }

    /**
     * 结束监测
     */
    public void stopMonitoring() {
        // Pending polls are removed before the thread quits, so no further check runs.
        handler.removeMessages(EMPTY_WHAT);
        handlerThread.quit();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (cacheFileExists()) {
            try {
                remoteService.pauseAllTasks();
            } catch (RemoteException e) {
                Logger3.error(this, e, StringCipher.decryptString(""));
            } finally {
                // In finally, so the file is removed even when the pause call fails, and one file
                // does not cause a pause on every later poll.
                deleteCacheFile();
            }
        }
        // Each message schedules the next one, forming the one-second loop; the shared what value
        // lets stopMonitoring remove it.
        handler.sendEmptyMessageDelayed(EMPTY_WHAT, checkIntervalMillis);
        return true;
    }

    /**
     * 开始监测
     */
    public void startMonitoring() {
        handlerThread = new HandlerThread(StringCipher.decryptString(""));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper(), this);
        handler.sendEmptyMessageDelayed(EMPTY_WHAT, checkIntervalMillis);
    }
}
