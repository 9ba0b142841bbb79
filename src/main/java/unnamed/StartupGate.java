/*
 * A process-wide singleton that decides, for each startup request, whether to block with a notice
 * or let the caller go on. Persisted flags loaded at construction give the first answers.
 * onConfigLoaded later updates those flags and answers any listeners that queued while the config
 * was awaited. Listeners may also be parked in waitingCallbacks until release runs; release either
 * hands the Activity recorded by attach to the privacy-policy check or calls onFinished on each
 * parked listener. isGated and the notified flag expose the current state to other callers.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartupGate {

	private static final String logTag = StringCipher.decryptString("");

	/**
	 * This is created lazily in getInstance under a class lock.
	 */
	private static StartupGate instance;

	private boolean loginRequired;

	/**
	 * When this is set, listeners on the logout path are parked for release, and attach records
	 * its activity.
	 */
	private boolean keepPending;

	private boolean appUnusable = false;

	/**
	 * This is set to true whenever a notice Activity is launched. Only setNotified clears it.
	 */
	private boolean notified = false;

	/**
	 * Listeners that are waiting for the remote config. flushPending answers them and empties the
	 * list.
	 */
	private List<StateListener> pendingCallbacks;

	private List<StateListener> waitingCallbacks;

	/**
	 * This is the last config with status 200. Once it is set, request stops queuing listeners,
	 * and persistFlags reads its notice title and content from it.
	 */
	private ErrorInfo3 pendingConfig;

	private LoadStateListener pendingCallback;

	private Activity currentActivity;

	/**
	 * Each flag defaults to false when absent, so with nothing stored the gate starts open.
	 */
	private StartupGate() {
		appUnusable = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""))
				.getBoolean(StringCipher.decryptString(""), false);
		PrefsStore4 prefs = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
		loginRequired = prefs.getBoolean(StringCipher.decryptString(""), false);
		keepPending = prefs.getBoolean(StringCipher.decryptString(""), false);
		pendingCallbacks = Collections.synchronizedList(new ArrayList<StateListener>());
		waitingCallbacks = Collections.synchronizedList(new ArrayList<StateListener>());
	}

	private void showLogoutTip() {
		long startTime = System.currentTimeMillis();
		Logger6.logDebug(logTag, StringCipher.decryptString(""));
		notified = true;
		LogoutTipActivity.launch(AppBootstrap.getApplication());
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	private void showUnusableNotice() {
		long startTime = System.currentTimeMillis();
		Logger6.logDebug(logTag, StringCipher.decryptString(""));
		notified = true;
		AppUnusableNoticeActivity.launch(AppBootstrap.getApplication());
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * This needs pendingConfig to be non-null, which is why onConfigLoaded assigns it before
	 * calling here.
	 */
	private void persistFlags(boolean unusable) {
		long startTime = System.currentTimeMillis();
		this.appUnusable = unusable;
		PrefsStore4 prefs = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
		prefs.putBoolean(StringCipher.decryptString(""), unusable);
		prefs.putValue(StringCipher.decryptString(""), pendingConfig.noticeTitle);
		prefs.putValue(StringCipher.decryptString(""), pendingConfig.noticeContent);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	private void applyConfig(ErrorInfo3 config) {
		long startTime = System.currentTimeMillis();
		boolean logoutRequired = config.logoutRequired;
		boolean isLogined = config.keepPending;
		// A missing delay is stored as 0.
		long syncDelayMs = config.syncDelayMs != null ? config.syncDelayMs : 0L;
		updateState(logoutRequired, isLogined, syncDelayMs);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * Every queued listener gets the same value. The list is then cleared, so a later flush
	 * reaches only listeners queued after this one.
	 */
	private void flushPending(boolean consumed) {
		long startTime = System.currentTimeMillis();
		for (StateListener listener : pendingCallbacks) {
			listener.onVisibilityChanged(consumed);
		}
		pendingCallbacks.clear();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	public static StartupGate getInstance() {
		long startTime = System.currentTimeMillis();
		if (instance == null) {
			synchronized (StartupGate.class) {
				if (instance == null) {
					instance = new StartupGate();
				}
			}
		}
		StartupGate result = instance;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
		return result;
	}

	/**
	 * The checks run in a fixed order. Unusable and then login-required launch a notice and answer
	 * true, and a skip from ConfigManager5 answers false. When online, with no config yet and no
	 * failed privacy request, the listener is queued without an answer; otherwise it gets false at
	 * once. For example, offline with no flags set, the answer is false.
	 */
	public void request(StateListener listener) {
		long startTime = System.currentTimeMillis();
		Logger6.logAtLevel(logTag,
				StringCipher.decryptString("") + appUnusable,
				2);
		if (appUnusable) {
			showUnusableNotice();
			listener.onVisibilityChanged(true);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		if (loginRequired) {
			// A parked listener is answered now and also kept for release.
			if (keepPending) {
				waitingCallbacks.add(listener);
			}
			showLogoutTip();
			listener.onVisibilityChanged(true);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		if (ConfigManager5.getInstance().shouldSkipCheck()) {
			Logger6.logDebug(logTag, StringCipher.decryptString(""));
			listener.onVisibilityChanged(false);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		if (DeviceUtils.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())
				&& pendingConfig == null
				&& !PrivacyPolicyManager.getInstance().isRequestFailed()) {
			pendingCallbacks.add(listener);
			Logger6.logDebug(logTag, StringCipher.decryptString(""));
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		Logger6.logDebug(logTag, StringCipher.decryptString(""));
		listener.onVisibilityChanged(false);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * A null config or any status other than 200 leaves every flag unchanged and releases the
	 * queued listeners with false.
	 */
	public void onConfigLoaded(ErrorInfo3 config) {
		long startTime = System.currentTimeMillis();
		if (config == null || config.status != 200) {
			flushPending(false);
			Logger6.logDebug(logTag, StringCipher.decryptString("")
					+ (config != null ? String.valueOf(config.status) : "null"));
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		pendingConfig = config;
		persistFlags(config.appUnusable);
		// applyConfig runs before the checks below so that keepPending reflects this config when
		// listeners are parked.
		applyConfig(config);
		boolean consumed = false;
		if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
			// At most one notice is shown, and an unusable app takes precedence over the logout
			// tip.
			if (config.appUnusable) {
				showUnusableNotice();
				consumed = true;
			} else if (config.logoutRequired) {
				if (keepPending) {
					for (StateListener l : pendingCallbacks) {
						waitingCallbacks.add(l);
					}
				}
				showLogoutTip();
				consumed = true;
			}
			flushPending(consumed);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	public boolean isNotified() {
		long startTime = System.currentTimeMillis();
		boolean result = notified;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
		return result;
	}

	public void setNotified(boolean notified) {
		long startTime = System.currentTimeMillis();
		this.notified = notified;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * When isLogined is false, the parked listeners are dropped without any callback. In every
	 * case the parked list and the attachment are cleared, so a second call has no effect on
	 * listeners.
	 */
	public void release(boolean isLogined) {
		long startTime = System.currentTimeMillis();
		if (isLogined) {
			if (currentActivity != null) {
				PrivacyPolicyManager.getInstance().checkAndShowPolicy(
						currentActivity, pendingCallback);
			} else {
				for (StateListener listener : waitingCallbacks) {
					listener.onFinished();
				}
			}
		}
		waitingCallbacks.clear();
		currentActivity = null;
		pendingCallback = null;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	public boolean isGated() {
		long startTime = System.currentTimeMillis();
		boolean result = appUnusable || loginRequired;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
		return result;
	}

	/**
	 * These flags also go to SyncSettingsManager together with the delay, while appUnusable is
	 * left untouched.
	 */
	public void updateState(boolean logoutRequired, boolean isLogined, long s) {
		long startTime = System.currentTimeMillis();
		this.loginRequired = logoutRequired;
		this.keepPending = isLogined;
		SyncSettingsManager.getInstance(AppBootstrap.getApplication())
				.saveSettings(logoutRequired, isLogined, s);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * The attachment is ignored when the app is unusable or keepPending is false, and release then
	 * falls back to calling onFinished.
	 */
	public void attach(Activity activity, LoadStateListener listener) {
		long startTime = System.currentTimeMillis();
		if (appUnusable) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		if (!keepPending) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1766547532248L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		currentActivity = activity;
		pendingCallback = listener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532248L) {
			System.out.println(elapsed + "");
		}
	}
}
