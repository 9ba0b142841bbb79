/*
 * Runs one-time SDK startup. init checks the app key, seeds AppBootstrap's cache from a stored
 * identifier, starts Main and asks it for a query id. The answer reaches onQueryIdReceived, which
 * retries once on an empty or all-zero id. It then sets the initialized flag, reports the outcome
 * to the AdListener, runs queued tasks and requests a device label. runWhenReady and addCallback
 * queue work until the flag or deviceLabel is set, and after that dispatch straight to TaskRunner.
 * A changed id is registered through LoginService when user info exists; otherwise it is held in
 * pendingDeviceId for retryRegister.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class SdkInitializer {
    /**
     * Volatile so that, with the double check in getInstance, another thread never sees a
     * reference to a partly built instance.
     */
    private static volatile SdkInitializer instance;

    public static SdkInitializer getInstance() {
        long bytecodeShield_start1 = System.currentTimeMillis();
        
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        long bytecodeShield_end1 = System.currentTimeMillis() - bytecodeShield_start1;
        if (bytecodeShield_end1 > 1766547532348L)
            System.out.println(bytecodeShield_end1 + "");
    
        return instance;
    }
    /**
     * Counts failed query-id answers and is never reset. The first failure bumps it to 1 and
     * re-queries; a second failure makes it 2 and falls through. So one singleton issues at most
     * two queries.
     */
    private int initAttempts = 0;

    private Context context;
    /**
     * Id that arrived while LoginService had no user info. retryRegister registers it later and
     * clears it.
     */
    private String pendingDeviceId;
    /**
     * Becomes true only after a query-id answer is fully handled, whether that answer succeeded or
     * failed.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Null until Main's label callback arrives. addCallback reads it to decide between queueing
     * and immediate dispatch.
     */
    private volatile String deviceLabel = null;
    /**
     * Copy-on-write lists let runPendingTasks and flushCallbacks iterate while other threads keep
     * adding entries.
     */
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResultCallback4<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    public void init(Application app, AdConfig6 config) {
        long bytecodeShield_start2 = System.currentTimeMillis();
        
        String actualAppKey = config.getAppKey();
        // With an empty key the listener gets false and a null id, and nothing else starts.
        // context stays unset, so no later step of this class can run.
        if (TextUtils.isEmpty(actualAppKey)) {
            AdListener listener = config.getListener();
            if (listener != null) {
                listener.onInitResult(false, null);
            }
            Logger6.warn(null,
                    StringCipher.decryptString(""));
            long bytecodeShield_end2 = System.currentTimeMillis() - bytecodeShield_start2;
            if (bytecodeShield_end2 > 1766547532348L)
                System.out.println(bytecodeShield_end2 + "");
        
            return;
        }
        // Kept for queryDeviceId, buildDeviceId and onRegistered, which all run after init
        // returns.
        this.context = app;
        
        PrefsStore4 primaryPrefs = new PrefsStore4(app, StringCipher.decryptString(""));
        String storedDeviceIdentifier = primaryPrefs.getString(StringCipher.decryptString(""));
        // Seeds AppBootstrap's cache with a previously stored identifier, if one exists, before
        // any query runs.
        if (!TextUtils.isEmpty(storedDeviceIdentifier)) {
            AppBootstrap.getOrCreateCache(storedDeviceIdentifier);
        }
        // Main has to be initialized before the setConfig calls and the query below use it.
        Main.init(app, actualAppKey);
        
        Main.setConfig(StringCipher.decryptString(""),
                StringCipher.decryptString(""));
        Main.setConfig(StringCipher.decryptString(""),
                StringCipher.decryptString(""));
        Main.setConfig(StringCipher.decryptString(""),
                StringCipher.decryptString(""));
        // Asynchronous: init returns before the id arrives, and the rest of startup continues in
        // onQueryIdReceived.
        queryDeviceId();
        long bytecodeShield_end2 = System.currentTimeMillis() - bytecodeShield_start2;
        if (bytecodeShield_end2 > 1766547532348L)
            System.out.println(bytecodeShield_end2 + "");
    
    }

    public void runWhenReady(Runnable task) {
        long bytecodeShield_start3 = System.currentTimeMillis();
        
        // Once initialized, tasks go to TaskRunner right away. Before that they wait in
        // pendingTasks until onQueryIdReceived schedules runPendingTasks.
        if (initialized.get()) {
            if (task != null) {
                TaskRunner.execute(task);
            }
        } else {
            pendingTasks.add(task);
        }
        long bytecodeShield_end3 = System.currentTimeMillis() - bytecodeShield_start3;
        if (bytecodeShield_end3 > 1766547532348L)
            System.out.println(bytecodeShield_end3 + "");
    
    }

    public void addCallback(ResultCallback4<String> callback) {
        long bytecodeShield_start4 = System.currentTimeMillis();
        
        // A non-null label means the label already arrived, so the callback is run on TaskRunner
        // with it. Otherwise it waits for flushCallbacks.
        if (deviceLabel != null) {
            if (callback != null) {
                TaskRunner.execute(() -> {
                    long bytecodeShield_start5 = System.currentTimeMillis();
                    
                    callback.onSuccess(deviceLabel);
                    long bytecodeShield_end5 = System.currentTimeMillis() - bytecodeShield_start5;
                    if (bytecodeShield_end5 > 1766547532348L)
                        System.out.println(bytecodeShield_end5 + "");
                
                });
            }
        } else {
            pendingCallbacks.add(callback);
        }
        long bytecodeShield_end4 = System.currentTimeMillis() - bytecodeShield_start4;
        if (bytecodeShield_end4 > 1766547532348L)
            System.out.println(bytecodeShield_end4 + "");
    
    }

    private void runPendingTasks() {
        long bytecodeShield_start6 = System.currentTimeMillis();
        
        if (pendingTasks.size() > 0) {
            // Runs the queued tasks in insertion order on the calling thread, which is a
            // TaskRunner thread when called from onQueryIdReceived, and then empties the list.
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
        long bytecodeShield_end6 = System.currentTimeMillis() - bytecodeShield_start6;
        if (bytecodeShield_end6 > 1766547532348L)
            System.out.println(bytecodeShield_end6 + "");
    
    }

    /**
     * The parameter shadows the field and carries the label just received, so every queued
     * callback sees that same value.
     */
    private void flushCallbacks(String deviceLabel) {
        long bytecodeShield_start7 = System.currentTimeMillis();
        
        if (pendingCallbacks.size() > 0) {
            for (ResultCallback4<String> callback : pendingCallbacks) {
                callback.onSuccess(deviceLabel);
            }
            pendingCallbacks.clear();
        }
        long bytecodeShield_end7 = System.currentTimeMillis() - bytecodeShield_start7;
        if (bytecodeShield_end7 > 1766547532348L)
            System.out.println(bytecodeShield_end7 + "");
    
    }

    private void queryDeviceId() {
        long bytecodeShield_start8 = System.currentTimeMillis();
        
        // Each call takes a fresh start time. After a retry, the total logged later measures only
        // the last attempt.
        long startTime = SystemClock.elapsedRealtime();
        // The id sent along comes from buildDeviceId and can be null if building it threw. The
        // answer is handled in onQueryIdReceived.
        Main.getQueryID(context, AppBootstrap.getDeviceIdentifier(), buildDeviceId(), 1, (result) -> {
            onQueryIdReceived(startTime, result);
        });
        long bytecodeShield_end8 = System.currentTimeMillis() - bytecodeShield_start8;
        if (bytecodeShield_end8 > 1766547532348L)
            System.out.println(bytecodeShield_end8 + "");
    
    }

    private void onQueryIdReceived(long startTime, String result) {
        long bytecodeShield_start9 = System.currentTimeMillis();
        
        // an id made only of '0' characters counts as invalid
        boolean success = false;
        // Trims first, then looks for any character other than '0'. For example, "000" fails, " 0a
        // " succeeds, and "  " trims to nothing and fails.
        if (!TextUtils.isEmpty(result)) {
            for (char c : result.trim().toCharArray()) {
                if (c != '0') {
                    success = true;
                    break;
                }
            }
        }
        Logger6.infoLines(StringCipher.decryptString(""),
                StringCipher.decryptString("") + result);
        
        if (!success) {
            String failureMessage = StringCipher.decryptString("");
            Logger6.error(StringCipher.decryptString(""), failureMessage);
            
            // The failure is reported only when AppBootstrap is in debug mode and the network is
            // connected.
            if (AppBootstrap.isDebug() && DeviceInfo2.isNetworkConnected(context)) {
                AdReporter.report(context, failureMessage, true);
            }
            // Pre-increment: the first failure gives 1, which is at most 1, so it re-queries and
            // returns before any completion step. The second failure gives 2 and continues to
            // finish startup with success false.
            if (++initAttempts <= 1) {
                queryDeviceId();
                long bytecodeShield_end9 = System.currentTimeMillis() - bytecodeShield_start9;
                if (bytecodeShield_end9 > 1766547532348L)
                    System.out.println(bytecodeShield_end9 + "");
            
                return;
            }
        } else {
            Logger6.infoLines(StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
            
            handleDeviceId(result);
        }
        // Reached after a success, or after the second failure. From here on, startup completes
        // either way.
        long endTime = SystemClock.elapsedRealtime();
        long total = endTime - startTime;
        
        Logger6.infoAt(StringCipher.decryptString(""),
                StringCipher.decryptString("") + total + StringCipher.decryptString(""), 2);
        
        MetricsSender.sendMetric(StringCipher.decryptString(""),
                AppBootstrap.getDefaultCache().getCacheKey(), total);
        // Set before the listener and the queued tasks run, so any runWhenReady call from inside
        // them dispatches directly instead of queueing.
        initialized.set(true);
        AdListener dl = AppBootstrap.getConfig().getListener();
        if (dl != null) {
            dl.onInitResult(success, AppBootstrap.getDefaultCache().getCacheKey());
        }
        
        // Queued tasks run on TaskRunner rather than on Main's callback thread.
        TaskRunner.execute(() -> runPendingTasks());
        
        AdEventLogger.logUserState(success);
        
        // The label is requested whether or not the query id succeeded.
        requestDeviceLabel();
        long bytecodeShield_end9 = System.currentTimeMillis() - bytecodeShield_start9;
        if (bytecodeShield_end9 > 1766547532348L)
            System.out.println(bytecodeShield_end9 + "");
    
    }

    private boolean isEmptyId(String id) {
        long bytecodeShield_start10 = System.currentTimeMillis();
        
        long bytecodeShield_end10 = System.currentTimeMillis() - bytecodeShield_start10;
        if (bytecodeShield_end10 > 1766547532348L)
            System.out.println(bytecodeShield_end10 + "");
    
        // Treats null, the empty string, and one fixed marker string as no id.
        return TextUtils.isEmpty(id) || StringCipher.decryptString("").equals(id);
    }

    private void handleDeviceId(String result) {
        long bytecodeShield_start11 = System.currentTimeMillis();
        
        // Only an id that differs from the current cache key is cached and registered. A repeated
        // id just logs a warning.
        if (!result.equals(AppBootstrap.getDefaultCache().getCacheKey())) {
            AppBootstrap.getOrCreateCache(result);
            
            // With no user info yet, the id is parked in pendingDeviceId and registration waits
            // for retryRegister.
            if (ServiceLocator.get(LoginService.class).getUserInfo() == null) {
                pendingDeviceId = result;
                Logger6.warn(StringCipher.decryptString(""),
                        StringCipher.decryptString(""));
                
                long bytecodeShield_end11 = System.currentTimeMillis() - bytecodeShield_start11;
                if (bytecodeShield_end11 > 1766547532348L)
                    System.out.println(bytecodeShield_end11 + "");
            
                return;
            }
            registerDevice(result);
        } else {
            Logger6.warnAt(StringCipher.decryptString(""),
                    StringCipher.decryptString(""), 2);
        }
        long bytecodeShield_end11 = System.currentTimeMillis() - bytecodeShield_start11;
        if (bytecodeShield_end11 > 1766547532348L)
            System.out.println(bytecodeShield_end11 + "");
    
    }

    private void registerDevice(String result) {
        long bytecodeShield_start12 = System.currentTimeMillis();
        
        // On success onRegistered stores the id. On failure the error's network response is only
        // logged, with no retry and no re-parking of the id.
        ServiceLocator.get(LoginService.class).requestUserInfo(result,
                (response) -> {
                    onRegistered(result, response);
                },
                (error) -> {
                    long bytecodeShield_start13 = System.currentTimeMillis();
                    
                    Logger6.infoLines(StringCipher.decryptString(""),
                            StringCipher.decryptString("") + error.networkResponse);
                
                    long bytecodeShield_end13 = System.currentTimeMillis() - bytecodeShield_start13;
                    if (bytecodeShield_end13 > 1766547532348L)
                        System.out.println(bytecodeShield_end13 + "");
                
                });
        long bytecodeShield_end12 = System.currentTimeMillis() - bytecodeShield_start12;
        if (bytecodeShield_end12 > 1766547532348L)
            System.out.println(bytecodeShield_end12 + "");
    
    }

    private void onRegistered(String result, JSONObject response) {
        long bytecodeShield_start14 = System.currentTimeMillis();
        
        // Persists the registered id in preferences; the response body is not used.
        PrefsStore4 primaryPrefs = new PrefsStore4(context, StringCipher.decryptString(""));
        primaryPrefs.putString(StringCipher.decryptString(""), result);
        
        Logger6.infoLines(StringCipher.decryptString(""),
                StringCipher.decryptString(""));
        
        long bytecodeShield_end14 = System.currentTimeMillis() - bytecodeShield_start14;
        if (bytecodeShield_end14 > 1766547532348L)
            System.out.println(bytecodeShield_end14 + "");
    
    }

    public void retryRegister() {
        long bytecodeShield_start15 = System.currentTimeMillis();
        
        // The id is cleared right after the request is sent, so a second call does nothing even if
        // this registration then fails.
        if (!TextUtils.isEmpty(pendingDeviceId)) {
            registerDevice(pendingDeviceId);
            pendingDeviceId = null;
        }
        long bytecodeShield_end15 = System.currentTimeMillis() - bytecodeShield_start15;
        if (bytecodeShield_end15 > 1766547532348L)
            System.out.println(bytecodeShield_end15 + "");
    
    }

    private String buildDeviceId() {
        long bytecodeShield_start16 = System.currentTimeMillis();
        
        try {
            // Concatenates the config token and the channel. Any exception in this block,
            // including from these calls, makes the method return null.
            String raw = AppBootstrap.getConfigToken() + AppBootstrap.resolveChannel(context);
            
            CRC32 crc = new CRC32();
            // getBytes uses the platform default charset, UTF-8 on Android. CRC32 then yields an
            // unsigned 32-bit value held in a long, from 0 to 4294967295.
            crc.update(raw.getBytes());
            long value = crc.getValue();
            
            String hex = String.format(StringCipher.decryptString(""), value);
            String lower = hex.toLowerCase();
            // The result is the lowercased checksum text, followed by the raw string it was
            // computed from, followed by a fixed suffix.
            String result = lower + raw + StringCipher.decryptString("");
            
            long bytecodeShield_end16 = System.currentTimeMillis() - bytecodeShield_start16;
            if (bytecodeShield_end16 > 1766547532348L)
                System.out.println(bytecodeShield_end16 + "");
        
            return result;
        } catch (Exception e) {
            long bytecodeShield_end16 = System.currentTimeMillis() - bytecodeShield_start16;
            if (bytecodeShield_end16 > 1766547532348L)
                System.out.println(bytecodeShield_end16 + "");
        
            return null;
        }
    }

    private void requestDeviceLabel() {
        long bytecodeShield_start17 = System.currentTimeMillis();
        
        long startTime = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, (label) -> {
            onDeviceLabelReceived(startTime, label);
        });
        long bytecodeShield_end17 = System.currentTimeMillis() - bytecodeShield_start17;
        if (bytecodeShield_end17 > 1766547532348L)
            System.out.println(bytecodeShield_end17 + "");
    
    }

    private void onDeviceLabelReceived(long startTime, String id) {
        long bytecodeShield_start18 = System.currentTimeMillis();
        
        // Stored before the callbacks are flushed, so addCallback calls from this point on
        // dispatch immediately instead of joining the queue.
        deviceLabel = id;
        long endTime = SystemClock.elapsedRealtime();
        long total = endTime - startTime;
        // Only chooses which text goes into the log message. The label is stored, sent and passed
        // to callbacks whether empty or not.
        boolean empty = isEmptyId(id);
        
        StringBuilder message = new StringBuilder();
        message.append(StringCipher.decryptString(""));
        message.append(StringCipher.decryptString(empty ? "" : ""));
        message.append(StringCipher.decryptString(""));
        message.append(id);
        message.append(StringCipher.decryptString(""));
        message.append(total);
        message.append(StringCipher.decryptString(""));
        Logger6.debug(StringCipher.decryptString(""), message.toString());
        
        // Sends the elapsed time with the label itself as the metric key.
        MetricsSender.sendMetric(StringCipher.decryptString(""), id, total);
        TaskRunner.execute(() -> {
            flushCallbacks(id);
        });
        long bytecodeShield_end18 = System.currentTimeMillis() - bytecodeShield_start18;
        if (bytecodeShield_end18 > 1766547532348L)
            System.out.println(bytecodeShield_end18 + "");
    
    }
}
