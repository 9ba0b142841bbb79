/*
 * Keeps a persisted map from app package name to an ad click record and watches, on a background
 * handler thread, for those apps to become installed. addApp stores a record for an app not yet
 * installed and triggers an immediate check. checkInstalledApps drops expired records, reports an
 * ad show event for each newly installed app and removes it, saves the map to MMKV as JSON, and
 * checks again every minute while records remain. The constructor restores the map from MMKV, and
 * startChecking resumes the loop for those restored records.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InstalledAppTracker {

     /**
      * In the holder idiom INSTANCE is built when this class is first initialised, which the JVM
      * does once and thread-safely, on the first getInstance call.
      */
     public static class InstanceHolder {
        private static final InstalledAppTracker INSTANCE = new InstalledAppTracker();

         private InstanceHolder() {
         }

         public static InstalledAppTracker getInstance() {
             long start = System.currentTimeMillis();
             InstalledAppTracker instance = INSTANCE;
             long duration = System.currentTimeMillis() - start;
             if (duration > 1766547531993L) {
                 System.out.println(duration + "");
             }
             return instance;
         }
     }

    private static final String logTag = StringCipher.decryptString("");
    private static final String listTag = StringCipher.decryptString("");
    /**
     * Keyed by package name, so a second click on the same app replaces the earlier record.
     */
    private final Map<String, AdClick> records = new HashMap<>();
    private final MMKV kvStore;
    private static final String storageKey = StringCipher.decryptString("");
    private DelayedHandlerThread worker;

    private InstalledAppTracker() {
        kvStore = MmkvFactory.getStore(StringCipher.decryptString(""));
        LevelFilter.putLevel(StringCipher.decryptString(""), 2);
        String savedData = kvStore.decodeString(StringCipher.decryptString(""));
        // An empty or missing stored string, or JSON that parses to null, leaves the map empty.
        if (!TextUtils.isEmpty(savedData)) {
            // The anonymous TypeToken keeps the generic Map<String, AdClick> type so Gson builds
            // AdClick values rather than plain maps.
            Map<String, AdClick> savedRecords = GsonUtils.fromJson(savedData, new TypeToken<Map<String, AdClick>>() {
            }.getType());
            if (savedRecords != null) {
                records.putAll(savedRecords);
            }
        }
    }

    public static InstalledAppTracker getInstance() {
        long start = System.currentTimeMillis();
        InstalledAppTracker instance = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
        return instance;
    }

    public void addApp(AppInstallRequest request) {
        long start = System.currentTimeMillis();
        // Nothing is recorded while the config is disabled, and a null request is ignored without
        // logging.
        if (!AppBootstrap.getConfig().isEnabled()) {
         Logger6.infoLines(logTag, StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        if (request == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        addRecord(request);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }


    public void startChecking() {
        long start = System.currentTimeMillis();
        if (!AppBootstrap.getConfig().isEnabled()) {
         Logger6.infoLines(logTag, StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        // With no records there is nothing to wait for, so no worker thread is created.
        if (records.isEmpty()) {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        scheduleCheck();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }


    private void scheduleCheck() {
        long start = System.currentTimeMillis();
        // The worker thread is created and started only once; later calls reuse it.
        if (worker == null) {
            Runnable task = this::checkInstalledApps;
            worker = new DelayedHandlerThread(task);
            DelayedHandlerThread.startThread(worker);
        }
        if (!records.isEmpty()) {
         Logger6.infoLines(logTag, StringCipher.decryptString(""));
            // A delay of 0 runs a check as soon as the worker is free, and any pending minute-long
            // wait is cancelled first.
            DelayedHandlerThread.scheduleDelayed(worker, 0L);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }


    private void checkInstalledApps() {
        long start = System.currentTimeMillis();
        if (records.isEmpty()) {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        Logger6.infoLines(logTag, StringCipher.decryptString(""));
        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(logTag, StringCipher.decryptString("") + records);
        }
        // Removals are collected and applied after the loop, since removing through the map while
        // iterating its key set would throw ConcurrentModificationException.
        Iterator<String> iterator = records.keySet().iterator();
        List<String> removalList = new ArrayList<>();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            // Expiry is checked first, so an expired record is dropped without reporting even if
            // its app is now installed.
            if (records.get(packageName).isExpired()) {
                Logger6.infoLines(logTag, packageName + StringCipher.decryptString(""));
                removalList.add(packageName);
            } else if (AppUtils.isAppInstalled(packageName)) {
                Logger6.infoLines(logTag, packageName + StringCipher.decryptString(""));
                String adj = records.get(packageName).getAdName();
                if (adj != null) {
                    // The ad name holds the request extras JSON stored by addRecord, read back
                    // here as an AdPositionConfig and marked as coming from cache before the event
                    // is sent.
                    AdPositionConfig adPositionConfig = GsonUtils.fromJson(adj, AdPositionConfig.class);
                    adPositionConfig.setConfigFromCache(true);
                    EventReporter2.reportAdSimpleShow(adPositionConfig);
                }
                removalList.add(packageName);
            } else {
                Logger6.infoLines(logTag, packageName + StringCipher.decryptString(""));
            }
        }
        for (String packageName : removalList) {
            records.remove(packageName);
        }
        // Saves after every pass, even when nothing was removed, on a separate executor.
        saveInBackground();
        if (!records.isEmpty()) {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
            // Re-arms the loop one minute later; once the map is empty no check is posted, and the
            // thread idles until scheduleCheck runs again.
            DelayedHandlerThread.scheduleDelayed(worker, 60000L);
        } else {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }

    private void addRecord(AppInstallRequest request) {
        long start = System.currentTimeMillis();
        AdClick record = new AdClick();
        String packageName = request.getAdAppPackageName();
        // An app already installed at click time is never tracked, so no show event is reported
        // for it.
        if (AppUtils.isAppInstalled(packageName)) {
         Logger6.infoLines(logTag, packageName + StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531994L) {
                System.out.println(duration + "");
            }
            return;
        }
        record.setAdAppPackageName(packageName);
        record.setClickTime(request.getClickTime());
        // The extras are serialized to JSON now and parsed as AdPositionConfig only once the
        // install is seen.
        String extrasJson = GsonUtils.toJson(request.extras);

        record.setAdName(extrasJson);
        records.put(packageName, record);
        // The new record is only scheduled here; it reaches storage on the next checkInstalledApps
        // pass.
        scheduleCheck();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }

    private void saveInBackground() {
        long start = System.currentTimeMillis();
        TaskExecutor2.getInstance().execute(this::persist);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }

    private void persist() {
        long start = System.currentTimeMillis();
        // Writes the whole map as one JSON string, replacing the previous value.
        kvStore.encode(storageKey, GsonUtils.toJson(records));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547531994L) {
            System.out.println(duration + "");
        }
    }


    /**
     * HandlerThread that runs one fixed task and keeps at most one pending post of it.
     */
    public static class DelayedHandlerThread extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public DelayedHandlerThread(Runnable task) {
            super(StringCipher.decryptString(""));
            this.task = task;
        }

        public static void startThread(DelayedHandlerThread thread) {
            long start = System.currentTimeMillis();
            thread.startHandler();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531993L) {
                System.out.println(duration + "");
            }
        }

        public static void scheduleDelayed(DelayedHandlerThread thread, long delay) {
            long start = System.currentTimeMillis();
            thread.rescheduleWithDelay(delay);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531993L) {
                System.out.println(duration + "");
            }
        }

        private void rescheduleWithDelay(long delay) {
            long start = System.currentTimeMillis();
            // A null token removes every pending callback and message on this handler, so repeated
            // scheduling collapses to the latest delay.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531993L) {
                System.out.println(duration + "");
            }
        }

        private void startHandler() {
            long start = System.currentTimeMillis();
            // getLooper blocks until the started thread has prepared its looper, so the handler
            // exists when this returns; scheduleDelayed depends on it, which is why startThread
            // must run first.
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547531993L) {
                System.out.println(duration + "");
            }
        }
    }
}
