/*
 * Holds one shared copy of a remote user configuration, decides when it may be fetched, and
 * answers callers that wait for it. There are three request paths. refreshIfNeeded pulls a full
 * config that is stored, stamped for the day and sent to ConfigCallback listeners. fetchConfig and
 * fetchRemoteConfig pull results that go to Callback2 listeners. Each path has its own in-flight
 * flag, and refreshIfNeeded runs only once setLoggedIn(true), a permitted state and a started
 * state from onNetworkState have all been seen. Results pass through storeState, which updates the
 * in-memory fields, mirrors the value into the app config and persists it when asked;
 * loadFromPrefs restores those fields at construction.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager5 {

    private static volatile ConfigManager5 instance;

    /**
     * Minute after midnight, 0..9 once computed, at which the tick posted by scheduleRefresh
     * fires.
     */
    private int hourOffset;
    /**
     * True while a tick is posted and has not yet run.
     */
    private boolean scheduled;
    /**
     * In-flight flag for fetchRemoteConfig; applyResult or the error listener clears it.
     */
    private boolean updating;
    /**
     * In-flight flag for refreshIfNeeded; checkUserInfo also backs off while it is set.
     */
    private boolean requesting;
    /**
     * In-flight flag for fetchConfig; refreshIfNeeded defers to it through retryPending instead of
     * starting a parallel request.
     */
    private boolean busy;
    /**
     * Set when refreshIfNeeded was turned away by busy; applyConfigData and the fetchConfig error
     * listener check it to start the refresh once busy is cleared.
     */
    private boolean retryPending;
    /**
     * Failures seen by the refreshIfNeeded error listener; while it is 0 a failure retries instead
     * of reporting 500.
     */
    private int attempts = 0;
    /**
     * Guards loadFromPrefs so the stored fields are read from prefs once per instance.
     */
    private boolean loadedFromStore = false;
    /**
     * Last value stored by storeState or loaded from prefs; requestConfig answers from it without
     * a request when it is non-empty.
     */
    private String cachedString;
    private boolean enabled;
    /**
     * Code from the last stored result, returned by requestConfig.
     */
    public int cachedCode;
    /**
     * Also the previous value that storeState compares against to detect configured turning on.
     */
    public boolean configured;
    private PrefsStore4 prefs;
    /**
     * Set when configured turned on while tracking was enabled; the next storeState that carries
     * configured true then fetches the ad config.
     */
    private boolean fetchPending = false;

    /**
     * Built on the first loadSetting call and reused afterwards.
     */
    private SettingLoader configLoader;
    /**
     * Config from the last successful refreshIfNeeded; null before the first one, and read by
     * reportEvent for its code filter.
     */
    private ErrorInfo3 config;

    /**
     * Runs the scheduled tick on the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Paired with timestamp; while set, getConfigAsync answers from memory and same-day checks
     * skip refreshing.
     */
    private boolean hasTimestamp;
    private long timestamp;
    /**
     * setLoggedIn(true) sets this; no shown path sets it back to false.
     */
    private boolean loggedIn = false;
    /**
     * Gate opened by the permission check in the constructor or by network states 1 and 2.
     */
    private boolean permitted = false;
    /**
     * Gate opened by network states 3 and 4.
     */
    private boolean started = false;
    /**
     * Null means no override, so isEnabled uses enabled; otherwise this value wins.
     */
    public Boolean overrideFlag;
    /**
     * Set when checkUserInfo had to wait; cleared whenever Callback2 listeners are answered.
     */
    private boolean pending;
    /**
     * Set by setLoggedIn(false); online getConfigAsync calls without a stamp then answer status
     * -2.
     */
    private boolean closed;

    /**
     * Callback2 listeners waiting on fetchConfig or fetchRemoteConfig.
     */
    private List<Callback2> pendingCallbacks;

    /**
     * ConfigCallback listeners waiting on refreshIfNeeded.
     */
    private List<ConfigCallback> configCallbacks;

    /**
     * Creates the singleton lazily with double-checked locking; because the field is volatile, an
     * instance built inside the lock is fully visible to threads that read it outside the lock.
     */
    public static ConfigManager5 getInstance() {
        long l = System.currentTimeMillis();
        ConfigManager5 manager = instance;
        if (manager == null) {
            synchronized (ConfigManager5.class) {
                manager = instance;
                if (manager == null) {
                    manager = new ConfigManager5();
                    instance = manager;
                }
            }
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return manager;
    }

    private ConfigManager5() {
        // From Android Q onward the gate opens without a check; on older releases it opens only if
        // the runtime permission check returns PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permitted = true;
        } else {
            boolean hasPermission = ContextCompat.checkSelfPermission(AppBootstrap.getApplication(),
                    StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED;
            if (hasPermission) permitted = true;
        }

        // prefs must exist before loadFromPrefs runs at the end of the constructor.
        prefs = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        // Copy-on-write lists let the notify loops iterate over a snapshot, so a callback that
        // registers during delivery cannot cause a ConcurrentModificationException.
        pendingCallbacks = new CopyOnWriteArrayList<>();
        configCallbacks = new CopyOnWriteArrayList<>();

        loadFromPrefs();

    }

    /**
     * Reads the stored fields at most once, guarded by loadedFromStore, but pushes a non-empty
     * cachedString into the app config on every call, so calling it again re-syncs an app config
     * that was set later.
     */
    public void loadFromPrefs() {
        long l = System.currentTimeMillis();
        if (!loadedFromStore) {
            String value = prefs.getString(StringCipher.decryptString(""));
            // The enabled flag defaults to true when nothing has been stored yet.
            boolean valid = prefs.getBoolean(StringCipher.decryptString(""), true);
            this.cachedString = value;
            this.enabled = valid;
            this.cachedCode = prefs.getInt(StringCipher.decryptString(""));
            this.configured = prefs.getBoolean(StringCipher.decryptString(""));

            // The override is read only when its key exists; otherwise overrideFlag stays null and
            // isEnabled falls back to enabled.
            if (prefs.contains(StringCipher.decryptString(""))) {
                this.overrideFlag = prefs.getBoolean(StringCipher.decryptString(""));
            }

            loadedFromStore = true;
        }

        // Skipped when the value is empty or the app config is not there yet.
        if (!TextUtils.isEmpty(cachedString) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setCachedValue(cachedString);
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    public String getCachedString() {
        long l = System.currentTimeMillis();
        String value = cachedString;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return value;
    }

    /**
     * Passes the state to onNetworkState through TaskRunner.runDeferred instead of handling it on
     * the caller's stack.
     */
    public void onNetworkChanged(int networkState) {
        long l = System.currentTimeMillis();
        TaskRunner.runDeferred(() -> onNetworkState(networkState));
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    /**
     * Answers in one of four ways, tested in order. A stamped config is returned at once. With no
     * network the saved JSON copy is returned, or status -1 if there is none. After logout, status
     * -2 is returned. Otherwise the callback waits until doApplyConfig succeeds, a failure after
     * the retry reports 500, or setLoggedIn(false) reports -2.
     */
    public void getConfigAsync(int networkState, ConfigCallback callback) {
        long l = System.currentTimeMillis();
        if (hasTimestamp) {
            // The stamp is checked before the network, so a stamped config is answered even while
            // offline.
            callback.onConfigLoaded(config);
        } else if (!DeviceUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            ErrorInfo3 cfg = loadCachedConfig();
            if (cfg == null) {
                cfg = new ErrorInfo3();
                cfg.status = -1;
            }
            callback.onConfigLoaded(cfg);
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        } else if (closed) {
            ErrorInfo3 cfg = new ErrorInfo3();
            cfg.status = -2;
            callback.onConfigLoaded(cfg);
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        } else {
            // The callback is registered before the state is handled, so a refresh that completes
            // inside onNetworkChanged still finds it in the list.
            addConfigCallback(callback);
            onNetworkChanged(networkState);
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    /**
     * Does nothing if a config was already stamped on the current day. In the first ten minutes
     * after midnight it delays until minute hourOffset to spread requests; at any other time it
     * calls refreshIfNeeded directly.
     */
    public void scheduleRefresh() {
        long l = System.currentTimeMillis();
        if (hasTimestamp && isSameDay(System.currentTimeMillis(), timestamp)) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // The window covers 00:00 through 00:10 inclusive, by hour and minute only.
        if (hour == 0 && minute <= 10) {
            // scheduled stays true until onScheduledTick runs, so a second call inside the window
            // does not post a second tick.
            if (scheduled) {
                LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString(""));
                if (System.currentTimeMillis() - l > 1766547532237L) {
                    System.out.println(System.currentTimeMillis() - l + "");
                }
                return;
            }
            // The absolute value of the device id hash modulo 10 lies in 0..9. A result of 0 looks
            // the same as the unset value, so it is computed again on later calls and gives 0
            // again.
            if (hourOffset == 0) {
                hourOffset = Math.abs(DeviceUtils.getUniqueId(AppBootstrap.getApplication()).hashCode() % 10);
            }
            int sec = Calendar.getInstance().get(Calendar.SECOND);
            // Delay in milliseconds until minute hourOffset. Example: hourOffset 7 at 00:03 gives
            // (7 - 3) * 60 * 1000 = 240000 ms. At 00:08 hourOffset is below the minute, so the
            // tick is posted with no delay. Seconds are only logged and are not subtracted.
            long d = hourOffset < minute ? 0 : (hourOffset - minute) * 60 * 1000L;
            if (d < 0) d = 0;
            LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + minute + StringCipher.decryptString("") + sec);
            LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + d);
            long finalD = d;
            // The tick runs on the main looper; onScheduledTick clears scheduled and then calls
            // refreshIfNeeded.
            mainHandler.postDelayed(this::onScheduledTick, finalD);
            scheduled = true;
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        }

        refreshIfNeeded();
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    /**
     * Calls startAll on the AdSourceManager built from the app config when isEnabled is false;
     * when isEnabled is true it returns without touching the ad sources.
     */
    private void refreshUserState() {
        long l = System.currentTimeMillis();

        if (isEnabled()) {
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        }
        if (AppBootstrap.getConfig() != null) {
            AdSourceManager.initialize(AppBootstrap.getConfig()).startAll();
        }
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    /**
     * true records the login, re-runs a checkUserInfo that was left pending if started is already
     * set, and then tries refreshIfNeeded. false marks the manager closed and answers both waiting
     * lists with status -2.
     */
    public void setLoggedIn(boolean loggedIn) {
        long l = System.currentTimeMillis();
        if (loggedIn) {
            this.loggedIn = true;
            if (pending && started) {
                checkUserInfo();
            }
            refreshIfNeeded();
        } else {
            // closed is set before the listeners are told, so a getConfigAsync call made from
            // inside a listener already sees it.
            closed = true;
            ResultHolder c = new ResultHolder();
            c.status = -2;
            notifyPendingCallbacks(c);
            ErrorInfo3 cfg = new ErrorInfo3();
            cfg.status = -2;
            notifyConfigCallbacks(cfg);
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    /**
     * Requests a config through StatsReporter4.collect(false, ...), using busy as the re-entry
     * guard; a second call while busy returns without queuing anything. Its only caller is
     * checkUserInfo, which reaches it only while permitted is false, the case in which
     * refreshIfNeeded will not run. The parsed ErrorInfo3 stays local and goes to applyConfigData,
     * so it does not replace the config field that getConfig returns.
     */
    private void fetchConfig() {
        long l = System.currentTimeMillis();
        if (busy) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println(System.currentTimeMillis() - l + "");
            }
            return;
        }
        busy = true;
        new StatsReporter4(AppBootstrap.getApplication().getApplicationContext()).collect(false, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long l = System.currentTimeMillis();
                parseConfig((JSONObject) o);
                if (System.currentTimeMillis() - l > 1766547532236L) {
                    System.out.println(System.currentTimeMillis() - l + "");
                }
            }

            public void parseConfig(JSONObject object) {
                long l = System.currentTimeMillis();
                LogUtils.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + object);

                ErrorInfo3 cfg = ResponseParser.parseErrorInfo(object);
                // Status 200 marks the object as a successful response for the Callback2 listeners
                // that read it.
                cfg.status = 200;

                String value = cfg.value;
                boolean valid = cfg.valid;
                logRequestOf(ConfigManager5.this, StringCipher.decryptString(""), value, valid, cfg.code, cfg.configured);

                // The config is applied only after IdentifierManager reports back.
                IdentifierManager.getInstance().fetch(AppBootstrap.getApplication().getApplicationContext(), identifier -> {
                    applyLoadedConfig(cfg, identifier);
                });
                if (System.currentTimeMillis() - l > 1766547532236L) {
                    System.out.println(System.currentTimeMillis() - l + "");
                }
            }

            private void applyLoadedConfig(ErrorInfo3 cfg, String identifier) {
                long l = System.currentTimeMillis();
                // A non-empty identifier forces valid to true, whatever the response said.
                if (!TextUtils.isEmpty(identifier)) {
                    cfg.valid = true;
                }
                // When a request config exists, verify supplies the refreshed flag, which is also
                // passed on as the override for isEnabled. Without one the override is null, so
                // storeState clears overrideFlag.
                if (AppBootstrap.getConfig().getRequestConfig() != null) {
                    AppBootstrap.getConfig().getRequestConfig().verify(cfg, new AdRequestConfig.ResultCallback() {
                        @Override
                        public void onResult(boolean refreshed) {
                            long l = System.currentTimeMillis();
                            cfg.refreshed = refreshed;
                            // The apply step is handed to TaskRunner.runDeferred instead of
                            // running inside the verify callback.
                            TaskRunner.runDeferred(new Runnable() {
                                @Override
                                public void run() {
                                    long l = System.currentTimeMillis();
                                    applyConfigDataOf(ConfigManager5.this, cfg, refreshed);
                                    if (System.currentTimeMillis() - l > 1766547532235L) {
                                        System.out.println((System.currentTimeMillis() - l) + "ms)");
                                    }
                                }
                            });
                            if (System.currentTimeMillis() - l > 1766547532236L) {
                                System.out.println((System.currentTimeMillis() - l) + "ms)");
                            }
                        }
                    });
                } else {
                    applyConfigDataOf(ConfigManager5.this, cfg, null);
                }
                if (System.currentTimeMillis() - l > 1766547532236L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long l = System.currentTimeMillis();
                LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + error.getMessage());
                logEventOf(ConfigManager5.this, StringCipher.decryptString(""), error.getMessage());
                // A failed request answers the Callback2 listeners with status 500 and clears
                // busy, so a later fetchConfig can start.
                ResultHolder c = new ResultHolder();
                c.status = 500;
                notifyPendingCallbacksOf(ConfigManager5.this, c);
                setBusy(ConfigManager5.this, false);
                // If refreshIfNeeded was turned away while this request was in flight, it is tried
                // again now.
                if (isRetryPending(ConfigManager5.this)) {
                    refreshIfNeeded();
                }
                if (System.currentTimeMillis() - l > 1766547532237L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        });
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Returns without calling the listener when there is no Application. On success the listener
     * gets (true, ""), on failure (false, error message), each after StatsLogger records the
     * outcome for the key.
     */
    public void loadSetting(final String key, final ResultCallback7 listener) {
        long l = System.currentTimeMillis();
        Application appContext = AppBootstrap.getApplication();
        if (appContext == null) {
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        // Built once and reused by later calls.
        if (configLoader == null) {
            configLoader = new SettingLoader(appContext);
        }
        configLoader.load(key, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long l = System.currentTimeMillis();
                onLoaded((JSONObject) o);
                if (System.currentTimeMillis() - l > 1766547532232L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }

            public void onLoaded(JSONObject result) {
                long l = System.currentTimeMillis();
                StatsLogger.logSettingResult(key, true);
                if (listener != null) listener.onComplete(true, "");
                if (System.currentTimeMillis() - l > 1766547532232L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long l = System.currentTimeMillis();
                StatsLogger.logSettingResult(key, false);
                if (listener != null)
                    listener.onComplete(false, error.getMessage());
                if (System.currentTimeMillis() - l > 1766547532233L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        });
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Forwards the shift to a new RemoteConfigLoader on each call; does nothing when the
     * Application is missing.
     */
    public void saveIndex(int shift) {
        long l = System.currentTimeMillis();
        Application appContext = AppBootstrap.getApplication();
        if (appContext == null) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        new RemoteConfigLoader(appContext).saveIndex(shift);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * A non-null overrideFlag wins over the stored enabled flag. Example: enabled true with
     * overrideFlag FALSE returns false; with overrideFlag null it returns true.
     */
    public boolean isEnabled() {
        long l = System.currentTimeMillis();
        Boolean overrided = overrideFlag;
        if (overrided != null) {
            boolean result = overrided;
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return result;
        }
        boolean result = enabled;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return result;
    }

    /**
     * Returns at once when permitted is set or a refreshIfNeeded request is in flight. When logged
     * in and started it calls fetchConfig. Otherwise it sets pending so setLoggedIn(true) or
     * onNetworkState can call it again, and when not logged in it also calls
     * LoginService.requestUserInfo.
     */
    public void checkUserInfo() {
        long l = System.currentTimeMillis();
        if (permitted) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        if (requesting) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        if (loggedIn && started) {
            fetchConfig();
        } else {
            pending = true;
            if (!loggedIn) {
                LoginService service = ServiceLocator.get(LoginService.class);
                service.requestUserInfo(new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        long l = System.currentTimeMillis();
                        onUserInfo((UserInfo) o);
                        if (System.currentTimeMillis() - l > 1766547532234L) {
                            System.out.println((System.currentTimeMillis() - l) + "");
                        }
                    }

                    public void onUserInfo(UserInfo userInfo) {
                        long l = System.currentTimeMillis();
                        if (System.currentTimeMillis() - l > 1766547532234L) {
                            System.out.println((System.currentTimeMillis() - l) + "");
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long l = System.currentTimeMillis();
                        if (System.currentTimeMillis() - l > 1766547532234L) {
                            System.out.println((System.currentTimeMillis() - l) + "");
                        }
                    }
                });
            }
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Stamps the current time. While the stamp falls on the same day as now, refreshIfNeeded and
     * scheduleRefresh skip their work, and getConfigAsync answers from memory whenever
     * hasTimestamp is set.
     */
    public void markTimestamp() {
        long l = System.currentTimeMillis();
        this.hasTimestamp = true;
        this.timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Formats both instants with one pattern and returns true when the two texts are equal. A new
     * formatter is created on each call because SimpleDateFormat instances are not thread-safe and
     * so should not be shared.
     */
    private boolean isSameDay(long time1, long time2) {
        long l = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decryptString(""));
        String date1 = sdf.format(Long.valueOf(time1));
        String date2 = sdf.format(Long.valueOf(time2));
        boolean result = date1.equals(date2);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return result;
    }

    /**
     * A non-empty cachedString answers at once from the in-memory fields with status 200, without
     * a request. With no network the answer is status -1. Otherwise the callback is queued and
     * fetchRemoteConfig is started; if one is already running, its updating guard makes this call
     * return and the queued callback waits for the running request.
     */
    public void requestConfig(Callback2 b) {
        long l = System.currentTimeMillis();
        if (!TextUtils.isEmpty(cachedString)) {
            ResultHolder c = new ResultHolder();
            c.status = 200;
            c.value = cachedString;
            // valid in the answer is enabled, not isEnabled, so an override does not change it.
            c.valid = enabled;
            c.code = cachedCode;
            c.configured = configured;
            b.handle(c);
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        if (!DeviceUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            ResultHolder c = new ResultHolder();
            c.status = -1;
            b.handle(c);
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        addPendingCallback(b);
        fetchRemoteConfig();
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Fetches the full config at most once per stamped day. It returns while its own request is in
     * flight or while today's stamp exists, drops a stamp from an earlier day, and continues only
     * when loggedIn, permitted and started are all true.
     */
    public void refreshIfNeeded() {
        long l = System.currentTimeMillis();
        if (requesting) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        if (hasTimestamp) {
            long now = System.currentTimeMillis();
            if (isSameDay(now, timestamp)) {
                if (System.currentTimeMillis() - l > 1766547532237L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
                return;
            }
            // Dropping the old stamp also makes getConfigAsync queue its callbacks again instead
            // of answering from memory.
            hasTimestamp = false;
        }

        if (loggedIn && permitted && started) {
            // While fetchConfig is in flight this only records retryPending; the refresh starts
            // again when that request ends.
            if (busy) {
                retryPending = true;
                if (System.currentTimeMillis() - l > 1766547532237L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
                return;
            }

            LogUtils.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
            // Set before the request so calls made during it return early; doApplyConfig clears it
            // on success and the error listener clears it on failure.
            requesting = true;
        } else {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        // collect(true, ...) here, against collect(false, ...) in fetchConfig.
        new StatsReporter4(AppBootstrap.getApplication().getApplicationContext()).collect(true, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long l = System.currentTimeMillis();
                parseResponse((JSONObject) o);
                if (System.currentTimeMillis() - l > 1766547532232L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }

            public void parseResponse(JSONObject object) {
                long l = System.currentTimeMillis();
                LogUtils.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + object);

                // Unlike fetchConfig, this path stores the parsed object in the config field, so
                // getConfig and reportEvent see it, and the later steps reach it through configOf.
                setConfig(ConfigManager5.this, ResponseParser.parseErrorInfo(object));
                configOf(ConfigManager5.this).status = 200;
                logRequestOf(ConfigManager5.this, StringCipher.decryptString(""),
                        configOf(ConfigManager5.this).value,
                        configOf(ConfigManager5.this).valid,
                        configOf(ConfigManager5.this).code,
                        configOf(ConfigManager5.this).configured);

                IdentifierManager.getInstance().fetch(AppBootstrap.getApplication().getApplicationContext(),
                        identifier -> onIdentifier(identifier));
                if (System.currentTimeMillis() - l > 1766547532232L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }

            private void onIdentifier(String identifier) {
                long l = System.currentTimeMillis();
                // A non-empty identifier forces valid to true before verify or apply sees the
                // config.
                if (!TextUtils.isEmpty(identifier)) {
                    configOf(ConfigManager5.this).valid = true;
                }

                // With a request config, the refreshed flag from verify becomes the override
                // passed to doApplyConfig; without one the override is null.
                if (AppBootstrap.getConfig().getRequestConfig() != null) {
                    AppBootstrap.getConfig().getRequestConfig().verify(configOf(ConfigManager5.this), new AdRequestConfig.ResultCallback() {
                        @Override
                        public void onResult(boolean refreshed) {
                            long l = System.currentTimeMillis();
                            configOf(ConfigManager5.this).refreshed = refreshed;

                            TaskRunner.runDeferred(new Runnable() {
                                @Override
                                public void run() {
                                    long l = System.currentTimeMillis();
                                    ConfigManager5 manager = ConfigManager5.this;
                                    doApplyConfigOf(manager, configOf(manager), refreshed);
                                    if (System.currentTimeMillis() - l > 1766547532231L) {
                                        System.out.println((System.currentTimeMillis() - l) + "");
                                    }
                                }
                            });

                            if (System.currentTimeMillis() - l > 1766547532232L) {
                                System.out.println((System.currentTimeMillis() - l) + "");
                            }
                        }
                    });
                } else {
                    ConfigManager5 manager = ConfigManager5.this;
                    doApplyConfigOf(manager, configOf(manager), null);
                }

                // Logged right after verify is started or the config is applied, together with the
                // identifier that came back.
                StatsLogger.logErrorInfo(configOf(ConfigManager5.this), identifier);
                if (System.currentTimeMillis() - l > 1766547532232L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long l = System.currentTimeMillis();
                LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + error.getMessage());
                logEventOf(ConfigManager5.this, StringCipher.decryptString(""), error.getMessage());
                // requesting is cleared first so the retry below can pass the guard at the top of
                // refreshIfNeeded.
                setRequesting(ConfigManager5.this, false);

                // One retry only. The failure seen while attempts is 0 raises it to 1 and calls
                // refreshIfNeeded again; once it is 1, a failure answers the waiting
                // ConfigCallback listeners with status 500. Example: two failures in a row give
                // one retry and then a 500.
                if (getAttempts(ConfigManager5.this) == 0) {
                    nextAttempt(ConfigManager5.this);
                    LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    refreshIfNeeded();
                } else {
                    ErrorInfo3 cfg = new ErrorInfo3();
                    cfg.status = 500;
                    notifyConfigCallbacksOf(ConfigManager5.this, cfg);
                }
                if (System.currentTimeMillis() - l > 1766547532233L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        });
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /** Whether the user config lets the start go on without waiting for the startup gate's check. */
    public boolean shouldSkipCheck() {
        return !isEnabled();
    }

    /**
     * Returns the config last stored by refreshIfNeeded, or null before its first success.
     */
    public ErrorInfo3 getConfig() {
        long l = System.currentTimeMillis();
        ErrorInfo3 result = config;
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return result;
    }

    /**
     * Reads the flag that markConfigLoaded writes; false when it has never been written.
     */
    public boolean isMarkedLoaded() {
        long l = System.currentTimeMillis();
        boolean value = prefs.getBoolean(StringCipher.decryptString(""), false);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return value;
    }

    /**
     * Returns without reporting when there is no Application.
     */
    public void reportEvent(int code, String message) {
        long l = System.currentTimeMillis();
        Application appContext = AppBootstrap.getApplication();
        if (appContext == null) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }

        // A null config, a null list or an empty list lets every code through.
        if (config != null && config.allowedPositions != null) {
            // Codes are matched by their decimal text. Example: with ["3", "5"], code 4 is logged,
            // recorded through StatsLogger and not sent, while code 5 goes on to
            // RemoteConfigLoader.
            if (!config.allowedPositions.isEmpty() && !config.allowedPositions.contains(String.valueOf(code))) {
                LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + code + StringCipher.decryptString(""));
                StatsLogger.logCodeWithFlags(code, message, true, false);
                if (System.currentTimeMillis() - l > 1766547532237L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
                return;
            }
        }
        new RemoteConfigLoader(appContext).reportEvent(code, message);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Success path of refreshIfNeeded. It stamps the day, tells StartupGate, stores and persists
     * the fields, sets the isMarkedLoaded flag, passes the account's user id to LoginService and
     * answers the ConfigCallback listeners.
     */
    private void doApplyConfig(ErrorInfo3 cfg, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        // The constructor is private and getInstance is the only caller, so this stamps this same
        // instance.
        ConfigManager5.getInstance().markTimestamp();
        StartupGate.getInstance().onConfigLoaded(cfg);
        // isConfig true: every successful full config is written to prefs.
        storeState(cfg.value, cfg.valid, cfg.code, cfg.configured, true, dynamicEnabled);
        markConfigLoaded();

        LoginService service = ServiceLocator.get(LoginService.class);
        if (service != null) {
            // The user id is set only when both the service and the account exist.
            AccountInfo account = cfg.account;
            if (account != null) {
                service.setUserId(account.userId);
            }
        }

        // requesting is still set while the listeners run, so a refreshIfNeeded started from
        // inside a listener returns early; it is cleared right after.
        notifyConfigCallbacks(cfg);
        requesting = false;
        // Runs after storeState so it reads the overrideFlag just stored.
        refreshUserState();
        // Writes a JSON copy of the whole object in the background, off the caller's thread.
        saveConfigAsync(cfg);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Requests a result through RemoteConfigLoader, using updating as the re-entry guard; success
     * ends in applyResult, which clears the flag.
     */
    private void fetchRemoteConfig() {
        long l = System.currentTimeMillis();
        if (updating) {
            if (System.currentTimeMillis() - l > 1766547532237L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        updating = true;
        new RemoteConfigLoader(AppBootstrap.getApplication().getApplicationContext()).fetch(new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                long l = System.currentTimeMillis();
                parseResponse((JSONObject) o);
                if (System.currentTimeMillis() - l > 1766547532234L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }

            public void parseResponse(JSONObject object) {
                long l = System.currentTimeMillis();
                LogUtils.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + object);

                ResultHolder c = ResponseParser.parseResultHolder(object);
                // Status 200 marks the object as a successful response for the Callback2
                // listeners.
                c.status = 200;

                String value = c.value;
                boolean valid = c.valid;
                logRequestOf(ConfigManager5.this, StringCipher.decryptString(""), value, valid, c.code, c.configured);

                // When KeyChecker.FallbackChecker.matchesAnyKey is true, the result is dispatched
                // without waiting for an identifier and valid stays as parsed.
                if (KeyChecker.FallbackChecker.matchesAnyKey()) {
                    dispatchResultOf(ConfigManager5.this, c);
                } else {
                    IdentifierManager.getInstance().fetch(AppBootstrap.getApplication().getApplicationContext(),
                            identifier -> onIdentifier(c, identifier));
                }
                if (System.currentTimeMillis() - l > 1766547532234L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }

            private void onIdentifier(ResultHolder c, String identifier) {
                long l = System.currentTimeMillis();
                // A non-empty identifier forces valid to true before dispatch.
                if (!TextUtils.isEmpty(identifier)) {
                    c.valid = true;
                }
                dispatchResultOf(ConfigManager5.this, c);
                if (System.currentTimeMillis() - l > 1766547532234L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long l = System.currentTimeMillis();
                LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString("") + error.getMessage());
                logEventOf(ConfigManager5.this, StringCipher.decryptString(""), error.getMessage());
                // The failure seen while successCount is 0 raises it and retries. Later failures
                // answer the Callback2 listeners with status 500 and clear updating.
                if (getSuccessCount(ConfigManager5.this) == 0) {
                    nextSuccessCount(ConfigManager5.this);
                    LogUtils.error(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    // updating has to be cleared before the retry, or the guard at the top of
                    // fetchRemoteConfig would return at once.
                    setUpdating(ConfigManager5.this, false);
                    fetchRemoteConfigOf(ConfigManager5.this);
                } else {
                    ResultHolder c = new ResultHolder();
                    c.status = 500;
                    notifyPendingCallbacksOf(ConfigManager5.this, c);
                    setUpdating(ConfigManager5.this, false);
                }
                if (System.currentTimeMillis() - l > 1766547532235L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        });
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Returns null when nothing is stored or when fastjson throws while parsing, so getConfigAsync
     * falls back to a status -1 result.
     */
    private ErrorInfo3 loadCachedConfig() {
        long l = System.currentTimeMillis();
        try {
            String text = prefs.getString(StringCipher.decryptString(""));
            if (TextUtils.isEmpty(text)) {
                if (System.currentTimeMillis() - l > 1766547532238L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
                return null;
            }
            ErrorInfo3 parsed = JSON.parseObject(text, ErrorInfo3.class);
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return parsed;
        } catch (Exception e) {
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return null;
        }
    }

    /**
     * Apply step of fetchConfig. It does not stamp the day or set the config field, and it answers
     * Callback2 listeners; passing an ErrorInfo3 where a ResultHolder is taken compiles only
     * because ErrorInfo3 is assignable to ResultHolder.
     */
    private void applyConfigData(ErrorInfo3 cfg, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        StartupGate.getInstance().onConfigLoaded(cfg);

        markConfigLoaded();
        String value = cfg.value;
        boolean valid = cfg.valid;
        // isConfig is !valid, so the fields are persisted only for a result that is not valid; a
        // valid result changes memory only.
        storeState(value, valid, cfg.code, cfg.configured, !valid, dynamicEnabled);
        LoginService service = ServiceLocator.get(LoginService.class);
        if (service != null) {
            AccountInfo account = cfg.account;
            if (account != null) {
                service.setUserId(account.userId);
            }
        }

        notifyPendingCallbacks(cfg);
        // busy is cleared after the listeners are answered, and a refresh that was turned away is
        // restarted just below.
        busy = false;
        if (retryPending) {
            LogUtils.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
            refreshIfNeeded();
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Persistent flag that isMarkedLoaded reads; nothing shown here clears it.
     */
    private void markConfigLoaded() {
        long l = System.currentTimeMillis();
        prefs.putBoolean(StringCipher.decryptString(""), true);
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Answers each registered callback once and then empties the list, so the next result does not
     * reach callbacks that were already answered.
     */
    private void notifyConfigCallbacks(ErrorInfo3 cfg) {
        long l = System.currentTimeMillis();
        if (configCallbacks != null) {
            for (ConfigCallback callback : configCallbacks) {
                callback.onConfigLoaded(cfg);
            }
            configCallbacks.clear();
        }
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Also clears pending, so setLoggedIn(true) and onNetworkState no longer re-run checkUserInfo
     * once any result, failure or logout has reached these listeners.
     */
    private void notifyPendingCallbacks(ResultHolder c) {
        long l = System.currentTimeMillis();
        pending = false;
        if (pendingCallbacks != null) {
            for (Callback2 b : pendingCallbacks) {
                b.handle(c);
            }
            pendingCallbacks.clear();
        }
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * A null callback is ignored; the same callback added twice is answered twice.
     */
    private void addPendingCallback(Callback2 b) {
        long l = System.currentTimeMillis();
        if (b == null) {
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(b);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Same rules as addPendingCallback, for the ConfigCallback list.
     */
    private void addConfigCallback(ConfigCallback callback) {
        long l = System.currentTimeMillis();
        if (callback == null) {
            if (System.currentTimeMillis() - l > 1766547532238L) {
                System.out.println((System.currentTimeMillis() - l) + "");
            }
            return;
        }
        if (configCallbacks == null) {
            configCallbacks = new ArrayList<>();
        }
        configCallbacks.add(callback);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * With a request config, the result goes through verify and is applied with the refreshed flag
     * as the override, through TaskRunner.runDeferred; without one it is applied at once with a
     * null override.
     */
    private void dispatchResult(ResultHolder c) {
        long l = System.currentTimeMillis();
        if (AppBootstrap.getConfig().getRequestConfig() != null) {
            AppBootstrap.getConfig().getRequestConfig().verify(c, new AdRequestConfig.ResultCallback() {
                @Override
                public void onResult(boolean refreshed) {
                    long l = System.currentTimeMillis();
                    c.refreshed = refreshed;

                    TaskRunner.runDeferred(new Runnable() {
                        @Override
                        public void run() {
                            long l = System.currentTimeMillis();
                            applyResultFor(ConfigManager5.this, c, refreshed);
                            if (System.currentTimeMillis() - l > 1766547532235L) {
                                System.out.println((System.currentTimeMillis() - l) + "ms)");
                            }
                        }
                    });

                    if (System.currentTimeMillis() - l > 1766547532235L) {
                        System.out.println((System.currentTimeMillis() - l) + "ms)");
                    }
                }
            });
        } else {
            applyResult(c, null);
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Stores the fields in memory only, with isConfig false, then answers the Callback2 listeners.
     */
    private void applyResult(ResultHolder c, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        storeState(c.value, c.valid, c.code, c.configured, false, dynamicEnabled);
        // The result's timeout goes to TimeoutConfig before any listener runs, so listeners see it
        // already applied.
        TimeoutConfig.apply(c.timeout);
        notifyPendingCallbacks(c);
        // Cleared last, after the listeners; a fetchRemoteConfig call made from inside a listener
        // still returns early.
        updating = false;
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Serializes with fastjson inside TaskRunner.runInBackground. The object is serialized when
     * the task runs, so changes made to it before then are included.
     */
    private void saveConfigAsync(ErrorInfo3 cfg) {
        long l = System.currentTimeMillis();
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                long l = System.currentTimeMillis();
                getPrefs(ConfigManager5.this).putString(StringCipher.decryptString(""), JSON.toJSONString(cfg));
                if (System.currentTimeMillis() - l > 1766547532233L) {
                    System.out.println((System.currentTimeMillis() - l) + "");
                }
            }
        });
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Replaces the cached value, enabled flag, code, configured flag and override in memory,
     * mirrors a non-empty value into the app config, and writes to prefs only when isConfig is
     * true.
     */
    private void storeState(String value, boolean valid, int code, boolean configured, boolean isConfig, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        this.cachedString = value;
        this.enabled = valid;
        this.cachedCode = code;
        // Runs when configured turns on, or when an earlier ad config fetch is still owed. With
        // tracking enabled the fetch is deferred through fetchPending; otherwise it runs now and
        // the debt is cleared. Example: stored false, incoming true, tracking off: the ad config
        // is fetched once. A later incoming true with fetchPending false does nothing.
        if (configured && (!this.configured || fetchPending)) {
            if (AppBootstrap.isTrackingEnabled()) {
                fetchPending = true;
            } else {
                AdConfigManager2.getInstance().fetchConfig();
                fetchPending = false;
            }
        }
        // Assigned only after the check above, which needs the previous value.
        this.configured = configured;
        // A null dynamicEnabled clears the override in memory, but the stored key is written only
        // when it is non-null, so an older stored override comes back on the next loadFromPrefs of
        // a new instance.
        this.overrideFlag = dynamicEnabled;
        if (!TextUtils.isEmpty(value) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setCachedValue(value);
        }

        if (isConfig) {
            // An empty value leaves the stored value as it was, but the other fields are still
            // overwritten.
            if (!TextUtils.isEmpty(value)) {
                prefs.putString(StringCipher.decryptString(""), value);
            }
            prefs.putBoolean(StringCipher.decryptString(""), valid);
            prefs.putInt(StringCipher.decryptString(""), code);
            prefs.putBoolean(StringCipher.decryptString(""), configured);

            if (dynamicEnabled != null) {
                prefs.putBoolean(StringCipher.decryptString(""), dynamicEnabled);
            }
        }
        if (System.currentTimeMillis() - l > 1766547532237L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * States 1 and 2 open the permitted gate, and 3 and 4 the started gate, each only the first
     * time it arrives; other values change nothing.
     */
    private void onNetworkState(int networkState) {
        long l = System.currentTimeMillis();
        if (networkState == 1 || networkState == 2) {
            if (!permitted) {
                permitted = true;
                refreshIfNeeded();
            }
        } else if (networkState == 3 || networkState == 4) {
            if (!started) {
                started = true;
                // A checkUserInfo left pending while logged in is run again now that started is
                // set, before the refresh is tried.
                if (pending && loggedIn) {
                    checkUserInfo();
                }
                refreshIfNeeded();
            }
        }
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Clears scheduled first so a later scheduleRefresh can post again, then refreshes.
     */
    private void onScheduledTick() {
        long l = System.currentTimeMillis();
        scheduled = false;
        refreshIfNeeded();
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Static accessor used by the anonymous listeners above to read the config field.
     */
    public static ErrorInfo3 configOf(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        ErrorInfo3 cfg = xz.config;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return cfg;
    }

    /**
     * Stores the config and returns the same object.
     */
    public static ErrorInfo3 setConfig(ConfigManager5 xz, ErrorInfo3 config) {
        long l = System.currentTimeMillis();
        xz.config = config;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return config;
    }

    public static void doApplyConfigOf(ConfigManager5 xz, ErrorInfo3 cfg, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        xz.doApplyConfig(cfg, dynamicEnabled);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void applyResultFor(ConfigManager5 xz, ResultHolder c, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        xz.applyResult(c, dynamicEnabled);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static int getAttempts(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        int i = xz.attempts;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return i;
    }

    /**
     * Post-increment, so it returns the old value. Example: attempts 0 returns 0 and leaves the
     * field at 1.
     */
    public static int nextAttempt(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        int i = xz.attempts++;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return i;
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setRequesting(ConfigManager5 xz, boolean z) {
        long l = System.currentTimeMillis();
        xz.requesting = z;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return z;
    }

    public static void logEventOf(ConfigManager5 xz, String s, String s1) {
        long l = System.currentTimeMillis();
        xz.logEvent(s, s1);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void dispatchResultOf(ConfigManager5 xz, ResultHolder c) {
        long l = System.currentTimeMillis();
        xz.dispatchResult(c);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void applyConfigDataOf(ConfigManager5 xz, ErrorInfo3 cfg, Boolean dynamicEnabled) {
        long l = System.currentTimeMillis();
        xz.applyConfigData(cfg, dynamicEnabled);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void logRequestOf(ConfigManager5 xz, String source, String value, boolean valid,
                                    int code, boolean configured) {
        long l = System.currentTimeMillis();
        xz.logRequest(source, value, valid, code, configured);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void fetchRemoteConfigOf(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        xz.fetchRemoteConfig();
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void notifyConfigCallbacksOf(ConfigManager5 xz, ErrorInfo3 cfg) {
        long l = System.currentTimeMillis();
        xz.notifyConfigCallbacks(cfg);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static void notifyPendingCallbacksOf(ConfigManager5 xz, ResultHolder c) {
        long l = System.currentTimeMillis();
        xz.notifyPendingCallbacks(c);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    public static boolean setUpdating(ConfigManager5 xz, boolean z) {
        long l = System.currentTimeMillis();
        xz.updating = z;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return z;
    }

    public static boolean setBusy(ConfigManager5 xz, boolean z) {
        long l = System.currentTimeMillis();
        xz.busy = z;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return z;
    }

    public static boolean isRetryPending(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        boolean z = xz.retryPending;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return z;
    }

    /**
     * Gives the background task in saveConfigAsync access to the prefs store.
     */
    public static PrefsStore4 getPrefs(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        PrefsStore4 store = xz.prefs;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1766547532238L) {
            System.out.println(elapsed + "");
        }
        return store;
    }

    /**
     * Returns the old value, like nextAttempt.
     */
    public static int nextSuccessCount(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        int i = xz.successCount++;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return i;
    }

    /**
     * Raised by the first fetchRemoteConfig failure; while it is 0, a failure retries instead of
     * answering listeners.
     */
    private int successCount = 0;

    /**
     * Builds a two-field JSON payload, replacing a null value with a fallback string, logs it when
     * LogUtils is enabled and reports it through AdTracker.
     */
    private void logEvent(String eventName, String eventValue) {
        long l = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.decryptString(""), eventName);
            params.put(StringCipher.decryptString(""),
                    eventValue != null ? eventValue : StringCipher.decryptString(""));
        } catch (JSONException e) {
            // A JSONException is printed and the report still goes out with the fields that were
            // put before it.
            e.printStackTrace();
        }
        if (LogUtils.isEnabled()) {
            LogUtils.infoAt(StringCipher.decryptString(""), StringCipher.decryptString("")
                    + params.toString(), 2);
        }
        AdTracker.getInstance(AppBootstrap.getApplication())
                .report(StringCipher.decryptString(""), params);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Same pattern with six fields: the source, a constant entry, then value, valid, code and
     * configured; a JSONException is printed and the report is still sent.
     */
    private void logRequest(String source, String value, boolean valid,
                            int code, boolean configured) {
        long l = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.decryptString(""), source);
            params.put(StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
            params.put(StringCipher.decryptString(""), value);
            params.put(StringCipher.decryptString(""), valid);
            params.put(StringCipher.decryptString(""), code);
            params.put(StringCipher.decryptString(""), configured);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (LogUtils.isEnabled()) {
            LogUtils.infoAt(StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                            + params.toString(), 2);
        }
        AdTracker.getInstance(AppBootstrap.getApplication())
                .report(StringCipher.decryptString(""), params);
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
    }

    /**
     * Read by the fetchRemoteConfig error listener to choose between retrying and reporting
     * failure.
     */
    public static int getSuccessCount(ConfigManager5 xz) {
        long l = System.currentTimeMillis();
        int i = xz.successCount;
        if (System.currentTimeMillis() - l > 1766547532238L) {
            System.out.println((System.currentTimeMillis() - l) + "");
        }
        return i;
    }
}
