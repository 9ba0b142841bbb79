/*
 * A lazily created singleton that decides at startup whether to show a privacy consent dialog, and
 * tracks whether it has been shown and whether consent was given. The constructor loads the shown
 * flag and a policy URL from a preferences store. checkAndShowPolicy picks a path from the startup
 * gate's state, the shown flag, the app config, blocked channels and, when nothing is cached, an
 * async user config request; the dialog path goes through StartupGate and showPrivacyDialog.
 * fetchPolicyConfig downloads remote settings from the stored URL, and the revoke dialog leads to
 * logoutAndExit, which clears preferences and ends the process. Most methods wrap their body in a
 * try/finally that prints the elapsed milliseconds when they exceed a fixed threshold; this
 * changes no result.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class PrivacyPolicyManager {
    /**
     * Volatile so that a thread reading INSTANCE outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile PrivacyPolicyManager INSTANCE;
    /**
     * Preferences store opened in the constructor; it holds the persisted shown flag, the policy
     * URL and the generated id.
     */
    private PrefsStore4 prefs;
    /**
     * Captured once at construction; its cached string is what isPolicyApplicable compares against
     * the blocked channels.
     */
    private ConfigManager5 userManager;
    /**
     * Held only in memory and starts false on every process start; nothing here writes it to
     * preferences.
     */
    private boolean privacyAgreed = false;
    /**
     * Loaded from preferences at construction and set true by markPolicyShown; once true,
     * checkAndShowPolicy skips the dialog and goes straight to onLoadStarted.
     */
    private boolean policyShown;
    /**
     * Loaded at construction, replaced by applyPolicyConfig, and used as the address that
     * fetchPolicyConfig requests.
     */
    private String policyUrl;
    private String uuid;
    /**
     * Written only in the user config request callback inside checkAndShowPolicy; stays false if
     * that request never runs.
     */
    private boolean requestFailed;

    /**
     * Private so that getInstance is the only way to build it; the store must be opened before the
     * two reads that follow.
     */
    private PrivacyPolicyManager() {
        // The start time and the finally block only measure and print; every other timed method
        // here uses the same pattern.
        long start_1766547532237L = System.currentTimeMillis();
        try {
            userManager = ConfigManager5.getInstance();
            Application app = AppBootstrap.getApplication();
            prefs = new PrefsStore4(app, StringCipher.decryptString(""));
            policyShown = prefs.getBoolean(StringCipher.decryptString(""), false);
            policyUrl = prefs.getString(StringCipher.decryptString(""));
        } finally {
            long duration_1766547532237L = System.currentTimeMillis() - start_1766547532237L;
            if (duration_1766547532237L > 1766547532234L) {
                System.out.println(duration_1766547532237L + "");
            }
        }
    }

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the instance
     * exists, and the inner check stops two threads that both passed the outer check from building
     * two instances.
     */
    public static PrivacyPolicyManager getInstance() {
        long start_1766547532238L = System.currentTimeMillis();
        try {
            if (INSTANCE == null) {
                synchronized (PrivacyPolicyManager.class) {
                    long start_1766547532239L = System.currentTimeMillis();
                    try {
                        if (INSTANCE == null) {
                            INSTANCE = new PrivacyPolicyManager();
                        }
                    } finally {
                        long duration_1766547532239L = System.currentTimeMillis() - start_1766547532239L;
                        if (duration_1766547532239L > 1766547532234L) {
                            System.out.println(duration_1766547532239L + "");
                        }
                    }
                }
            }
            return INSTANCE;
        } finally {
            long duration_1766547532238L = System.currentTimeMillis() - start_1766547532238L;
            if (duration_1766547532238L > 1766547532234L) {
                System.out.println(duration_1766547532238L + "");
            }
        }

    }
    // 传给 LoadStateListener.onStateChanged 的状态值
    private static final int DELAY_CONFIG = 0;
    /**
     * Sent from the first dialog callback, just before onLoadStarted.
     */
    private static final int DELAY_CALLBACK = 1;
    /**
     * Sent from the second dialog callback, which does not mark the policy as shown.
     */
    private static final int DELAY_MANUAL = 2;
    /**
     * Returns the in-memory flag only, so it is false after every restart until setPrivacyAgreed
     * sets it.
     */
    public boolean isPrivacyAgreed() {
        long start_1766547532240L = System.currentTimeMillis();
        try {
            return privacyAgreed;
        } finally {
            long duration_1766547532240L = System.currentTimeMillis() - start_1766547532240L;
            if (duration_1766547532240L > 1766547532234L) {
                System.out.println(duration_1766547532240L + "");
            }
        }
    }
    /**
     * Always stores the new flag, but side effects run only on a change from true to false.
     * Example: with the flag true, setPrivacyAgreed(false, true) initializes stats and flushes the
     * ad tracker with false, then calls checkUserInfo if the config is not marked loaded; from
     * false to true, only the field changes.
     */
    public void setPrivacyAgreed(boolean agreed, boolean initialize) {
        long start_1766547532241L = System.currentTimeMillis();
        try {
            boolean agreedBefore = privacyAgreed;
            this.privacyAgreed = agreed;

            if (agreedBefore && !agreed) {
                StatsReporter3.getInstance().initialize(agreed);
                AdTracker.getInstance(AppBootstrap.getApplication()).flushCache(agreed);

                // The initialize argument decides whether the user info check may run on
                // revocation.
                if (initialize && !ConfigManager5.getInstance().isMarkedLoaded()) {
                    ConfigManager5.getInstance().checkUserInfo();
                }
            }
        } finally {
            long duration_1766547532241L = System.currentTimeMillis() - start_1766547532241L;
            if (duration_1766547532241L > 1766547532234L) {
                System.out.println(duration_1766547532241L + "");
            }
        }
    }
    public boolean isPolicyShown() {
        long start_1766547532242L = System.currentTimeMillis();
        try {
            return policyShown;
        } finally {
            long duration_1766547532242L = System.currentTimeMillis() - start_1766547532242L;
            if (duration_1766547532242L > 1766547532234L) {
                System.out.println(duration_1766547532242L + "");
            }
        }
    }
    /**
     * Persists the shown flag so that the next constructor reads true, then starts stats and the
     * ad tracker with false.
     */
    private void markPolicyShown() {
        long start_1766547532243L = System.currentTimeMillis();
        try {
            policyShown = true;
            prefs.putBoolean(StringCipher.decryptString(""), true);
            StatsReporter3.getInstance().initialize(false);
            AdTracker.getInstance(AppBootstrap.getApplication()).flushCache(false);
        } finally {
            long duration_1766547532243L = System.currentTimeMillis() - start_1766547532243L;
            if (duration_1766547532243L > 1766547532234L) {
                System.out.println(duration_1766547532243L + "");
            }
        }
    }
    /**
     * Returns false when the cached string matches a blocked channel, otherwise whether the policy
     * flag is 0, and true when there is no config. Example: blocked channels "a" and "b" with
     * cached "b" gives false; cached "c" with flag 0 gives true.
     */
    public boolean isPolicyApplicable() {
        long start_1766547532244L = System.currentTimeMillis();
        try {
            AdConfig6 config = AppBootstrap.getConfig();
            if (config != null) {
                // A null channel list or an empty cached string skips the loop and falls through
                // to the flag check.
                if (config.getBlockedChannels() != null && !TextUtils.isEmpty(userManager.getCachedString())) {
                    for (String channel : config.getBlockedChannels()) {
                        if (userManager.getCachedString().equals(channel)) {
                            return false;
                        }
                    }
                }
                return config.getPolicyFlag() == 0;
            }
            return true;
        } finally {
            long duration_1766547532244L = System.currentTimeMillis() - start_1766547532244L;
            if (duration_1766547532244L > 1766547532234L) {
                System.out.println(duration_1766547532244L + "");
            }
        }
    }
    /**
     * Already shown gives false; applicable follows the result's success; not applicable always
     * gives true. This matches how the request callback in checkAndShowPolicy chooses between the
     * dialog and marking the policy as shown.
     */
    public boolean shouldShowPolicy(ResultHolder result) {
        long start_1766547532245L = System.currentTimeMillis();
        try {
            if (policyShown) {
                return false;
            } else if (isPolicyApplicable()) {
                return result.isSuccess();
            } else {
                return true;
            }
        } finally {
            long duration_1766547532245L = System.currentTimeMillis() - start_1766547532245L;
            if (duration_1766547532245L > 1766547532234L) {
                System.out.println(duration_1766547532245L + "");
            }
        }
    }
    // 检查并显示隐私政策
    public void checkAndShowPolicy(Activity activity, LoadStateListener loadListener) {
        // Branches are checked in order, so a notified startup gate wins even when the policy has
        // not yet been shown.
        long start_1766547532246L = System.currentTimeMillis();
        try {
            // When the gate is already notified, the listener is only attached and no dialog or
            // request is made.
            if (StartupGate.getInstance().isNotified()) {
                // 仅附加监听
                StartupGate.getInstance().attach(activity, loadListener);
            } else if (policyShown) {
                // Policy already shown: loading starts at once with no state changes.
                loadListener.onLoadStarted();
            } else if (AppBootstrap.getConfig().needsPrivacyFirst()) {
                // When the config asks for privacy first, the dialog is requested without any user
                // config request; this path also calls TimeoutConfig.pause(2000).
                showPrivacyDialog(activity, loadListener);

                TimeoutConfig.pause(2000);
            } else {
                // 没有缓存时先请求
                if (TextUtils.isEmpty(userManager.getCachedString())) {
                    // Asynchronous: the decision is deferred to the callback, which runs the same
                    // applicability check on the fresh result.
                    userManager.requestConfig(new Callback2() {
                        @Override
                        public void handle(ResultHolder result) {
                            long start_1766547532248L = System.currentTimeMillis();
                            try {
                                // Recorded before branching so isRequestFailed reflects the latest
                                // response whichever path follows.
                                requestFailed = !result.isSuccess();
                                if (isPolicyApplicable()) {
                                    // Applicable and successful shows the dialog; applicable but
                                    // failed marks the policy as shown without a dialog and starts
                                    // loading.
                                    if (result.isSuccess()) {
                                        // Goes through the static helper with the outer instance,
                                        // since this code runs inside the anonymous callback.
                                        showPrivacyDialogTimed(PrivacyPolicyManager.this, activity, loadListener);
                                    } else {
                                        markPolicyShownTimed(PrivacyPolicyManager.this);
                                        loadListener.onLoadStarted();
                                    }
                                } else {
                                    showPrivacyDialogTimed(PrivacyPolicyManager.this, activity, loadListener);
                                }
                            } finally {
                                long duration_1766547532248L = System.currentTimeMillis() - start_1766547532248L;
                                if (duration_1766547532248L > 1766547532234L) {
                                    System.out.println(duration_1766547532248L + "");
                                }
                            }
                        }
                    });
                } else if (isPolicyApplicable()) {
                    // With a cached string and an applicable policy, the enabled flag decides:
                    // disabled marks the policy as shown and starts loading with no dialog.
                    if (!userManager.isEnabled()) {
                        markPolicyShown();
                        loadListener.onLoadStarted();
                    } else {
                        showPrivacyDialog(activity, loadListener);
                    }
                } else {
                    // When the policy is not applicable, a cached string still leads to the
                    // dialog.
                    showPrivacyDialog(activity, loadListener);
                }
            }
        } finally {
            long duration_1766547532246L = System.currentTimeMillis() - start_1766547532246L;
            if (duration_1766547532246L > 1766547532234L) {
                System.out.println(duration_1766547532246L + "");
            }
        }
    }
    /**
     * Static pass-through that lets anonymous callbacks reach the private showPrivacyDialog
     * through an explicit instance.
     */
    public static void showPrivacyDialogTimed(PrivacyPolicyManager manager, Activity activity,
                                              LoadStateListener loadListener) {
        long start_1766547532247L = System.currentTimeMillis();
        try {
            manager.showPrivacyDialog(activity, loadListener);
        } finally {
            long duration_1766547532247L = System.currentTimeMillis() - start_1766547532247L;
            if (duration_1766547532247L > 1766547532234L) {
                System.out.println(duration_1766547532247L + "");
            }
        }
    }
    /**
     * Static pass-through to the private markPolicyShown, used from the request and dialog
     * callbacks.
     */
    public static void markPolicyShownTimed(PrivacyPolicyManager manager) {
        long start_1766547532249L = System.currentTimeMillis();
        try {
            manager.markPolicyShown();
        } finally {
            long duration_1766547532249L = System.currentTimeMillis() - start_1766547532249L;
            if (duration_1766547532249L > 1766547532234L) {
                System.out.println(duration_1766547532249L + "");
            }
        }
    }
    /**
     * Asks StartupGate for its state; the dialog itself is created only when the listener reports
     * not visible.
     */
    private void showPrivacyDialog(Activity activity, LoadStateListener loadListener) {
        long start_1766547532250L = System.currentTimeMillis();
        try {
            StartupGate.getInstance().request(new StateListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    long start_1766547532251L = System.currentTimeMillis();
                    try {
                        // A visible gate attaches the listener, as the first branch of
                        // checkAndShowPolicy does, and shows no dialog.
                        if (visible) {
                            StartupGate.getInstance().attach(activity, loadListener);
                        } else {
                            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                            // DELAY_CONFIG is reported before the dialog is shown, so the listener
                            // learns of the pause first.
                            loadListener.onStateChanged(DELAY_CONFIG);
                            dialog.show(new Runnable() {
                                @Override
                                public void run() {
                                    long start_1766547532252L = System.currentTimeMillis();
                                    try {
                                        // Marking the policy as shown comes first so the flag is
                                        // persisted before loading resumes;
                                        // setPrivacyAgreed(false, true) then has effects only if
                                        // consent was previously true.
                                        markPolicyShownTimed(PrivacyPolicyManager.this);
                                        setPrivacyAgreed(false, true);

                                        // The listener receives DELAY_CALLBACK before
                                        // onLoadStarted, then the statistics cache is flushed.
                                        loadListener.onStateChanged(DELAY_CALLBACK);
                                        loadListener.onLoadStarted();
                                        StatCacheManager.getInstance(activity).flush();
                                    } finally {
                                        long duration_1766547532252L = System.currentTimeMillis() - start_1766547532252L;
                                        if (duration_1766547532252L > 1766547532234L) {
                                            System.out.println(duration_1766547532252L + "");
                                        }
                                    }
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    long start_1766547532253L = System.currentTimeMillis();
                                    try {
                                        // Only reports DELAY_MANUAL; policyShown stays false, so a
                                        // later checkAndShowPolicy goes through the decision
                                        // again.
                                        loadListener.onStateChanged(DELAY_MANUAL);
                                    } finally {
                                        long duration_1766547532253L = System.currentTimeMillis() - start_1766547532253L;
                                        if (duration_1766547532253L > 1766547532234L) {
                                            System.out.println(duration_1766547532253L + "");
                                        }
                                    }
                                }
                            });
                        }
                    } finally {
                        long duration_1766547532251L = System.currentTimeMillis() - start_1766547532251L;
                        if (duration_1766547532251L > 1766547532234L) {
                            System.out.println(duration_1766547532251L + "");
                        }
                    }
                }

                @Override
                public void onFinished() {
                    long start_1766547532254L = System.currentTimeMillis();
                    try {
                    } finally {
                        long duration_1766547532254L = System.currentTimeMillis() - start_1766547532254L;
                        if (duration_1766547532254L > 1766547532234L) {
                            System.out.println(duration_1766547532254L + "");
                        }
                    }
                }
            });
        } finally {
            long duration_1766547532250L = System.currentTimeMillis() - start_1766547532250L;
            if (duration_1766547532250L > 1766547532234L) {
                System.out.println(duration_1766547532250L + "");
            }
        }
    }

    /**
     * Reads a show flag (default false), a URL and the content text from the response using
     * decrypted keys. optString returns an empty string for a missing key, so a response without a
     * URL replaces the stored URL with an empty one.
     */
    private void applyPolicyConfig(Activity activity, JSONObject json) {
        long start_1766547532255L = System.currentTimeMillis();
        try {
            boolean show = json.optBoolean(StringCipher.decryptString(""), false);
            String url = json.optString(StringCipher.decryptString(""));
            String content = json.optString(StringCipher.decryptString(""));
            this.policyUrl = url;
            // The change dialog appears only when the flag is true, but the URL is stored in
            // memory and in preferences either way.
            if (show) {
                PrivacyPolicyVChangeDialog.show(activity, content);
            }
            prefs.putString(StringCipher.decryptString(""), url);
        } finally {
            long duration_1766547532255L = System.currentTimeMillis() - start_1766547532255L;
            if (duration_1766547532255L > 1766547532234L) {
                System.out.println(duration_1766547532255L + "");
            }
        }
    }
    /**
     * Calls StandardGuard.markItemPassed(1) before the request whatever its outcome, then fetches
     * from the current policyUrl.
     */
    public void fetchPolicyConfig(Activity activity) {
        long start_1766547532256L = System.currentTimeMillis();
        try {
            StandardGuard.markItemPassed(1);
            // Success hands the JSON to applyPolicyConfig; the error handler does only timing, so
            // on failure the URL and preferences keep their old values.
            ReportApiClient.getInstance().fetchRemoteConfig(policyUrl,
                response -> applyPolicyConfig(activity, response),
                error -> {
                    long start_1766547532257L = System.currentTimeMillis();
                    try {

                    } finally {
                        long duration_1766547532257L = System.currentTimeMillis() - start_1766547532257L;
                        if (duration_1766547532257L > 1766547532234L) {
                            System.out.println(duration_1766547532257L + "");
                        }
                    }
            });
        } finally {
            long duration_1766547532256L = System.currentTimeMillis() - start_1766547532256L;
            if (duration_1766547532256L > 1766547532234L) {
                System.out.println(duration_1766547532256L + "");
            }
        }
    }
    /**
     * The first dialog callback does nothing beyond timing; the second runs the config's revoke
     * callback, if any, and then logs out.
     */
    public void showRevokePolicyDialog(Activity activity) {
        long start_1766547532258L = System.currentTimeMillis();
        try {
            RevokePrivacyPolicyDialog.show(activity,
                () -> {
                    long start_1766547532259L = System.currentTimeMillis();
                    try {
                    } finally {
                        long duration_1766547532259L = System.currentTimeMillis() - start_1766547532259L;
                        if (duration_1766547532259L > 1766547532234L) {
                            System.out.println(duration_1766547532259L + "");
                        }
                    }
                },
                new Runnable() {
                @Override
                public void run() {
                    long start_1766547532260L = System.currentTimeMillis();
                    try {
                        AdConfig6 config = AppBootstrap.getConfig();
                        // A missing config or missing callback skips straight to logout, so logout
                        // runs in either case.
                        if (config != null && config.getRevokeCallback() != null) {
                            config.getRevokeCallback().onRevoke();
                        }
                        // 清除用户数据并退出应用
                        PrivacyPolicyManager.logout(PrivacyPolicyManager.this, activity);
                    } finally {
                        long duration_1766547532260L = System.currentTimeMillis() - start_1766547532260L;
                        if (duration_1766547532260L > 1766547532234L) {
                            System.out.println(duration_1766547532260L + "");
                        }
                    }
                }
            });
        } finally {
            long duration_1766547532258L = System.currentTimeMillis() - start_1766547532258L;
            if (duration_1766547532258L > 1766547532234L) {
                System.out.println(duration_1766547532258L + "");
            }
        }
    }
    /**
     * Static pass-through so the anonymous Runnable can call the private logoutAndExit.
     */
    public static void logout(PrivacyPolicyManager manager, Activity activity) {
        long start_1766547532261L = System.currentTimeMillis();
        try {
            manager.logoutAndExit(activity);
        } finally {
            long duration_1766547532261L = System.currentTimeMillis() - start_1766547532261L;
            if (duration_1766547532261L > 1766547532234L) {
                System.out.println(duration_1766547532261L + "");
            }
        }
    }
    /**
     * Resets one persisted boolean to false and one persisted string to null; the in-memory
     * policyShown and policyUrl fields are left as they are because the process ends.
     */
    private void logoutAndExit(Activity activity) {
        long start_1766547532262L = System.currentTimeMillis();
        try {
            prefs.putBoolean(StringCipher.decryptString(""), false);
            prefs.putString(StringCipher.decryptString(""), null);
            // The logout tip activity is started before the gate is reset and all activities are
            // finished.
            LogoutTipActivity.start(activity);
            // The gate is marked not notified and released with false so its state no longer
            // reflects the finished session.
            StartupGate.getInstance().setNotified(false);
            StartupGate.getInstance().release(false);
            // 关闭所有Activity
            ActivityUtils.finishAllActivities();
            // 延迟退出进程
            TaskRunner.postDelayed(() -> {
                long start_1766547532263L = System.currentTimeMillis();
                try {
                    // System.exit does not return normally, so the timing code after it in this
                    // lambda does not run.
                    System.exit(0);
                } finally {
                    long duration_1766547532263L = System.currentTimeMillis() - start_1766547532263L;
                    if (duration_1766547532263L > 1766547532234L) {
                        System.out.println(duration_1766547532263L + "");
                    }
                }
            }, 100); // 延迟100ms
        } finally {
            long duration_1766547532262L = System.currentTimeMillis() - start_1766547532262L;
            if (duration_1766547532262L > 1766547532234L) {
                System.out.println(duration_1766547532262L + "");
            }
        }
    }

    /** Whether the user config's request for the consent check failed, so that the startup gate waits for none. */
    public boolean isRequestFailed() {
        return requestFailed;
    }

    /**
     * Always returns 0; no field affects the result.
     */
    public int getStatus() {
        long start_1766547532264L = System.currentTimeMillis();
        try {
            return 0;
        } finally {
            long duration_1766547532264L = System.currentTimeMillis() - start_1766547532264L;
            if (duration_1766547532264L > 1766547532234L) {
                System.out.println(duration_1766547532264L + "");
            }
        }
    }

    /**
     * Reads the stored id on every call; when it is null or empty, a new one is generated and
     * saved, so later calls return the same value. Example: first call finds nothing and saves a
     * generated id; the second call reads that saved id back.
     */
    public String getUuid() {
        long start_1766547532265L = System.currentTimeMillis();
        try {
            uuid = prefs.getString(StringCipher.decryptString(""));

            if (TextUtils.isEmpty(uuid)) {
                uuid = IdUtils.generateUniqueId();
                prefs.putString(StringCipher.decryptString(""), uuid);
            }
            return uuid;
        } finally {
            long duration_1766547532265L = System.currentTimeMillis() - start_1766547532265L;
            if (duration_1766547532265L > 1766547532234L) {
                System.out.println(duration_1766547532265L + "");
            }
        }
    }
}
